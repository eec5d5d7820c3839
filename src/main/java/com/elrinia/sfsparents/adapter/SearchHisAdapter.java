/*
 * Shows search history as a list, one row per String, each bound to the tag text view of the
 * item_searchhis layout.
 */
package com.elrinia.sfsparents.adapter;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elrinia.sfsparents.R;

public class SearchHisAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public SearchHisAdapter() {
        super(R.layout.item_searchhis);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String s) {
        helper.setText(R.id.tag, s);
    }
}
