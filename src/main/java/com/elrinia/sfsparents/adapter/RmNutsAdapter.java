/*
 * Binds one NutBean per row into three columns: nutrient name, amount with unit, and remark.
 */
package com.elrinia.sfsparents.adapter;

import android.support.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.bean.NutBean;

/**
 * desc: 营养素列表
 * 套餐营养搭配-营养素列表
 */
public class RmNutsAdapter extends BaseQuickAdapter<NutBean, BaseViewHolder> {
    public RmNutsAdapter() {
        super(R.layout.item_nppinfo);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, NutBean item) {
        // A weight of zero or less shows a dash instead of an amount. A null or empty remark
        // becomes empty text, so the column is cleared on recycled rows.
        helper.setText(R.id.tv1, item.getNutName())
                .setText(R.id.tv2, item.getNutWeight() > 0 ? item.getNutWeight() + item.getNutWeightUnit() : "-")
                .setText(R.id.tv3, StringUtils.isEmpty(item.getRemark()) ? "" : item.getRemark());
    }
}
