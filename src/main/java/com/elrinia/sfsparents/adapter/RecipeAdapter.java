/*
 * Creates rows from the item_recipe layout for a list of strings; convert sets no values, so each
 * row shows only what the layout itself defines.
 */
package com.elrinia.sfsparents.adapter;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elrinia.sfsparents.R;

public class RecipeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public RecipeAdapter() {
        super(R.layout.item_recipe);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String item) {

    }
}
