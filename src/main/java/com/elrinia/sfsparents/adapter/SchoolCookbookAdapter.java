/*
 * Shows groups of recipes, each row holding a subtitle and a nested RecyclerView fed that row's
 * list of CookbookBean through SchoolCookbookChildAdapter. A click in a nested list is passed up
 * to the single OnChildItemClicklistener as the outer row position and the inner position, which
 * tells callers which recipe in which group was tapped.
 */
package com.elrinia.sfsparents.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.bean.CookbookBean;
import com.elrinia.sfsparents.widget.display.DisplaySubtitle;

import java.util.List;

/**
 * desc: 云菜谱页面
 */
public class SchoolCookbookAdapter extends BaseQuickAdapter<List<CookbookBean>, BaseViewHolder> {
    public SchoolCookbookAdapter() {
        super(R.layout.item_schoolcookbook);
    }

    @Override
    protected void convert(@NonNull final BaseViewHolder helper, List<CookbookBean> item) {
        DisplaySubtitle ds = helper.getView(R.id.ds);
        RecyclerView rv = helper.getView(R.id.rv);

        // Only the first row gets the 本周食谱 title; every later row gets 近期食谱.
        if (helper.getLayoutPosition() == 0) {
            ds.setText("本周食谱");
        } else {
            ds.setText("近期食谱");
        }

        // A fresh child adapter and click listener are created on each bind, replacing whatever
        // the recycled row's nested list had before.
        SchoolCookbookChildAdapter cookbookChildAdapter = new SchoolCookbookChildAdapter();
        rv.setAdapter(cookbookChildAdapter);
        cookbookChildAdapter.setNewData(item);
        cookbookChildAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The outer position is read from the holder when the click happens, not captured
                // at bind time. Until setOnChildClicklistener is called, the listener is null and
                // clicks are dropped.
                if (listener != null)
                    listener.onClick(helper.getLayoutPosition(), position);
            }
        });

    }

    public interface OnChildItemClicklistener {
        void onClick(int parent, int pos);
    }

    /**
     * One listener is shared by every row, and setting it again replaces the earlier one.
     */
    private OnChildItemClicklistener listener;

    public void setOnChildClicklistener(OnChildItemClicklistener listener) {
        this.listener = listener;
    }
}
