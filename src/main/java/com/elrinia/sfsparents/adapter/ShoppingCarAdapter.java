/*
 * Renders shopping-cart rows, each with a header image, a fixed title, meal time and price, plus a
 * nested RecyclerView filled by a fresh ShoppingCarChildAdapter. One edit flag shared by all rows
 * toggles the ll view, and setEdit rebinds every row to apply it.
 */
package com.elrinia.sfsparents.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.utils.GlideImgManager;

import java.util.ArrayList;
import java.util.List;

public class ShoppingCarAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Read in convert through setGone(R.id.ll, !isEdit): when true the ll view is gone, and when
     * false it is shown.
     */
    private boolean isEdit = false;

    public ShoppingCarAdapter() {
        super(R.layout.item_shoppingcar);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String s) {
        RecyclerView rv = helper.getView(R.id.rv);

        helper.setText(R.id.title, "一个食堂的一个档口名称").setText(R.id.canci, "2020-3-24 星期三 午餐")
                .setText(R.id.price, "￥158.36")
                .setGone(R.id.ll, !isEdit);

        GlideImgManager.loadImage(mContext, "https://ss2.bdstatic.com/70cFvnSh_Q1YnxGkpoWK1HF6hhy/it/u=3925538719,7839163&fm=26&gp=0.jpg", helper.getView(R.id.head));
        // A new child adapter and a three-entry list are built on every bind, so the nested list
        // always holds three rows whatever the parent item is.
        ShoppingCarChildAdapter adapter = new ShoppingCarChildAdapter();
        rv.setAdapter(adapter);
        List<String> list = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            list.add("");
        }
        adapter.setNewData(list);
    }

    public void setEdit(boolean isEdit) {
        this.isEdit = isEdit;
        // A full rebind is needed because every visible row reads isEdit in convert.
        notifyDataSetChanged();
    }
}
