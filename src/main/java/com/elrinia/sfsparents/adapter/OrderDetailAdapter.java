/*
 * Binds order detail rows with a fixed name, quantity, price and image, then alternates the extra
 * line by row parity. Even layout positions show the tag view and hide the info view, and odd
 * positions do the reverse. Each branch sets both views so a recycled row never keeps the other
 * branch's visibility.
 */
package com.elrinia.sfsparents.adapter;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.utils.GlideImgManager;

public class OrderDetailAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public OrderDetailAdapter() {
        super(R.layout.item_orderdetail);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        helper.setText(R.id.name, "番茄炒蛋")
                .setText(R.id.num, "×1")
                .setText(R.id.price, "￥67.46");
        GlideImgManager.loadImage(mContext,
                "https://ss2.bdstatic.com/70cFvnSh_Q1YnxGkpoWK1HF6hhy/it/u=3925538719,7839163&fm=26&gp=0.jpg",
                helper.getView(R.id.img));
        // Position 0 is even, so the first row shows the tag, the second shows the info text, and
        // the pattern repeats.
        if (helper.getLayoutPosition() % 2 == 0) {
            helper.setGone(R.id.tag, true)
                    .setGone(R.id.info, false)
                    .setText(R.id.tag, "规格型号");
        } else {
            helper.setGone(R.id.info, true)
                    .setGone(R.id.tag, false)
                    .setText(R.id.info, "番茄炒鸡蛋+2两米饭+番茄鸡蛋汤");
        }
    }
}
