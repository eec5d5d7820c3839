/*
 * Binds a list of PublicityBean items whose row layout is chosen by item type, with types 1, 2 and
 * 3 each mapped to their own layout. Only type 2 rows bind data. They host a nested RecyclerView
 * that shows the item's files as a three-column image grid through PublicityImageShowAdapter.
 */
package com.elrinia.sfsparents.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.bean.PublicityBean;

import java.util.List;

public class PublicityAdapters extends BaseMultiItemQuickAdapter<PublicityBean, BaseViewHolder> {
    public PublicityAdapters(List<PublicityBean> data) {
        super(data);

        // These keys must match the item types the beans report, because convert branches on the
        // same values through getItemViewType.
        addItemType(1, R.layout.item_publicity_1);
        addItemType(2, R.layout.item_publicity_2);
        addItemType(3, R.layout.item_publicity_3);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PublicityBean item) {
        switch (helper.getItemViewType()) {
            case 1:
                break;
            case 2:
                RecyclerView rv = helper.getView(R.id.ird_gv_img);
                // A new child adapter and GridLayoutManager are created on every bind, so a
                // recycled row replaces its previous grid rather than updating it.
                PublicityImageShowAdapter publicityImageShowAdapter = new PublicityImageShowAdapter();
                publicityImageShowAdapter.setNewData(item.getFileBeans());
                rv.setLayoutManager(new GridLayoutManager(mContext, 3));
                rv.setAdapter(publicityImageShowAdapter);
                break;
            case 3:
                break;
        }
    }

}
