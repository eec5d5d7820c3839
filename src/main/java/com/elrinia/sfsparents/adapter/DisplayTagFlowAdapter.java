/*
 * Binds each string of the tag list to the tv view of one item_flowtag cell.
 */
package com.elrinia.sfsparents.adapter;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elrinia.sfsparents.R;

/**
 * One tag of a flowing tag list.
 */
public class DisplayTagFlowAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public DisplayTagFlowAdapter() {
        super(R.layout.item_flowtag);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        // The string is shown as given, with no trimming or formatting.
        helper.setText(R.id.tv, item);
    }
}
