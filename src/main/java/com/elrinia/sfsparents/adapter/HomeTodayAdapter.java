/*
 * Binds a cookbook dish card: name, date and meal time, energy, fat and protein figures, and its
 * picture loaded through GlideImgManager into the img view.
 */
package com.elrinia.sfsparents.adapter;

import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.bean.CookbookBean;
import com.elrinia.sfsparents.utils.GlideImgManager;

public class HomeTodayAdapter extends BaseQuickAdapter<CookbookBean, BaseViewHolder> {

    public HomeTodayAdapter() {
        super(R.layout.item_homeheader_today);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CookbookBean item) {
        // Labels and values are joined with runs of spaces for spacing. Values print exactly as
        // the bean getters return them, with no unit added.
        helper.setText(R.id.tv1, item.getName())
                .setText(R.id.tv2, "日期：" + item.getDate() + "       餐次：" + item.getMealTimesName())
                .setText(R.id.tv3, "能量：" + item.getEnergy() + "      脂肪：" + item.getFat()
                        + "       蛋白质：" + item.getProtein());


        ImageView imageView = helper.getView(R.id.img);
        GlideImgManager.loadImage(mContext, item.getPicture(), imageView);
    }
}
