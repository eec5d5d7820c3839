/*
 * Binds NStuffCollocationBean pairs into item_nsswxk rows: the food name, the name it is compared
 * with, and an introduction.
 */
package com.elrinia.sfsparents.adapter;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.bean.nutrition.NStuffCollocationBean;
import com.elrinia.sfsparents.utils.XUtils;

public class XkAdapter extends BaseQuickAdapter<NStuffCollocationBean, BaseViewHolder> {
    public XkAdapter() {
        super(R.layout.item_nsswxk);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, NStuffCollocationBean s) {
        helper.setText(R.id.name1, s.getFoodName()).setText(R.id.name2, s.getCompareName())
                .setText(R.id.des, s.getIntroduce());
        // The description view is passed to XUtils.setTextMarquee only after its text has been
        // set.
        XUtils.setTextMarquee(helper.getView(R.id.des));
    }
}
