/*
 * Binds nutrient items into item_nppinfo rows as three text columns: the name, the amount with its
 * unit, and a remark.
 */
package com.elrinia.sfsparents.adapter;

import android.support.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.bean.nutrition.NNutrientBean;

public class NppInfoAdapter extends BaseQuickAdapter<NNutrientBean,BaseViewHolder> {
    public NppInfoAdapter() {
        super(R.layout.item_nppinfo);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, NNutrientBean item) {
        // Content and unit are joined with no space, so 12 and mg give 12mg. A null or empty
        // remark becomes an empty string.
        helper.setText(R.id.tv1,item.getNutritionalName())
                .setText(R.id.tv2,item.getContent()+item.getUnit())
                .setText(R.id.tv3,StringUtils.isEmpty(item.getRemark())?"":item.getRemark());
    }
}
