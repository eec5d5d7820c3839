/*
 * Binds shop rows with a fixed name, category tag, address and image. The status line alternates
 * by layout position: even rows get green 营业中 and odd rows get orange 休息中. Both branches set
 * colour and text, so a recycled row never keeps the other state's colour.
 */
package com.elrinia.sfsparents.adapter;

import android.support.annotation.NonNull;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.utils.GlideImgManager;

public class OrderShopAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public OrderShopAdapter() {
        super(R.layout.item_ordershop);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        helper.setText(R.id.name, "面点房")
                .setText(R.id.tag, "中式面点")
                .setText(R.id.address, "一个食堂二楼210号咱家菜馆");
        GlideImgManager.loadImage(mContext,
                "https://ss2.bdstatic.com/70cFvnSh_Q1YnxGkpoWK1HF6hhy/it/u=3925538719,7839163&fm=26&gp=0.jpg",
                helper.getView(R.id.img));
        // Positions 0, 2 and 4 take this branch; positions 1, 3 and 5 take the else branch.
        if (helper.getLayoutPosition() % 2 == 0) {
            helper.setTextColor(R.id.status, ColorUtils.getColor(R.color.txt_green))
                    .setText(R.id.status, "营业中");
        } else {
            helper.setTextColor(R.id.status, ColorUtils.getColor(R.color.txt_orange))
                    .setText(R.id.status, "休息中");
        }
    }
}
