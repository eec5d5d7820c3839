/*
 * Binds menu category rows whose background marks the one selected position: white for that row,
 * the ed colour for the rest.
 */
package com.elrinia.sfsparents.adapter;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elrinia.sfsparents.R;

public class SodMenuAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private int select = 0;

    public SodMenuAdapter() {
        super(R.layout.item_sod_menu);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String s) {
        helper.setText(R.id.name, "套餐类").setBackgroundRes(R.id.name, helper.getLayoutPosition() == select ? R.color.white : R.color.ed);
    }

    /**
     * Only the previously selected row and the newly selected row rebind; moving from 0 to 2 turns
     * row 0 to ed and row 2 to white.
     */
    public void setSelect(int i) {
        int s = this.select;
        this.select = i;
        notifyItemChanged(s);
        notifyItemChanged(this.select);
    }
}
