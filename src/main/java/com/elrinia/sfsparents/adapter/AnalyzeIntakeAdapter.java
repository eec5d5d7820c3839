package com.elrinia.sfsparents.adapter;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.bean.analyze.AnalyzeNuitBean;
import com.elrinia.sfsparents.utils.DoubleUtil;

/**
 * Nutrients other than the four shown in the rings: name, then amount taken / recommended value
 * and unit, e.g. "钙  320/800mg".
 */
public class AnalyzeIntakeAdapter extends BaseQuickAdapter<AnalyzeNuitBean, BaseViewHolder> {

    public AnalyzeIntakeAdapter() {
        super(R.layout.item_other_nutrition);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AnalyzeNuitBean item) {
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_weight, DoubleUtil.getShow(item.getCurValue()) + "/" + DoubleUtil.getShow(item.getValue()) + item.getUnit());
    }
}
