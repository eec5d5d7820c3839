/*
 * Shows a list of strings as item_listmenu rows, one per choice.
 */
package com.elrinia.sfsparents.adapter;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elrinia.sfsparents.R;

import java.util.List;

/**
 * One text row per choice of a list menu.
 */
public class ListMenuPopAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ListMenuPopAdapter(List<String> data) {
        super(R.layout.item_listmenu);
        // Rows are set here, so the adapter is already filled when it is built.
        setNewData(data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        helper.setText(R.id.tv, item);
    }
}
