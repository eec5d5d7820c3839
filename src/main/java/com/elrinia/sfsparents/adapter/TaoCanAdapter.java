/*
 * Supplies item_taocan rows for a String list; convert binds nothing, so each row shows the layout
 * exactly as inflated.
 */
package com.elrinia.sfsparents.adapter;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elrinia.sfsparents.R;

public class TaoCanAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public TaoCanAdapter() {
        super(R.layout.item_taocan);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String s) {

    }
}
