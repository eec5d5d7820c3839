/*
 * Binds dish rows with a fixed name, tags, prices and image, and sets the quantity controls from
 * the row's layout position.
 */
package com.elrinia.sfsparents.adapter;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.utils.GlideImgManager;

public class SodDishesAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public SodDishesAdapter() {
        super(R.layout.item_sod_dishes);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String s) {
        int i = helper.getLayoutPosition();
        helper.setText(R.id.name, "燕麦粥").setText(R.id.tag1, "热菜").setText(R.id.tag2, "素菜").setText(R.id.tag3, "约100g")
                .setText(R.id.price, "￥9.99/份").setText(R.id.orgprice, "￥15.00");
        GlideImgManager.loadImage(mContext, "https://ss2.bdstatic.com/70cFvnSh_Q1YnxGkpoWK1HF6hhy/it/u=3925538719,7839163&fm=26&gp=0.jpg", helper.getView(R.id.img));
        // From position 1 onward the jian, jia and num views are all shown and num displays the
        // position, so row 3 reads 3; row 0 hides jian and num and keeps only jia.
        if (i > 0) {
            helper.setText(R.id.num, i + "").setGone(R.id.jian, true).setGone(R.id.jia, true).setGone(R.id.num, true);
        } else {
            helper.setGone(R.id.jian, false).setGone(R.id.jia, true).setGone(R.id.num, false);
        }
    }
}
