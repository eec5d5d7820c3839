/*
 * Binds the food name, the compared name and the introduction into item_nsswxy rows, and registers
 * the bt button for clicks.
 */
package com.elrinia.sfsparents.adapter;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.bean.nutrition.NStuffCollocationBean;
import com.elrinia.sfsparents.utils.XUtils;

public class XyAdapter extends BaseQuickAdapter<NStuffCollocationBean, BaseViewHolder> {
    public XyAdapter() {
        super(R.layout.item_nsswxy);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, NStuffCollocationBean s) {
        helper.setText(R.id.name1, s.getFoodName()).setText(R.id.name2, s.getCompareName())
                .setText(R.id.des, s.getIntroduce())
                .addOnClickListener(R.id.bt);
        XUtils.setTextMarquee(helper.getView(R.id.des));
    }
}
