/*
 * Inflates item_ingredients for each string in the list. convert binds nothing, so every row shows
 * the layout as inflated.
 */
package com.elrinia.sfsparents.adapter;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elrinia.sfsparents.R;

public class IngredientsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public IngredientsAdapter() {
        super(R.layout.item_ingredients);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
    }
}
