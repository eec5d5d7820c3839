/*
 * Binds each accompany-dinner record to an item_accmeal row, showing only the person's name, the
 * post and the meal out of the bean's fields.
 */
package com.elrinia.sfsparents.adapter;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.bean.AccMealBean;

/**
 * Accompany-dinner row: who ate, in which post, at which meal.
 */
public class AccMealAdapter extends BaseQuickAdapter<AccMealBean, BaseViewHolder> {
    public AccMealAdapter() {
        super(R.layout.item_accmeal);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AccMealBean item) {
        // Every bind sets all three texts, so a recycled row never keeps an earlier record's
        // values.
        helper.setText(R.id.name, item.getAccPeopleName())
                .setText(R.id.post, item.getPostName())
                .setText(R.id.meal, item.getSeparationName());
    }
}
