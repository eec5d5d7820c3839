/*
 * Inflates item_deishes rows for a list of strings; convert binds nothing, so each row shows the
 * layout exactly as inflated.
 */
package com.elrinia.sfsparents.adapter;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elrinia.sfsparents.R;

public class DishesAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public DishesAdapter() {
        super(R.layout.item_deishes);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String s) {

    }
}
