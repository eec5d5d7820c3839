/*
 * Binds dish items into item_npdetail rows with the dish name, its weight and unit, a flow of two
 * tags and a background image loaded through GlideImgManager.
 */
package com.elrinia.sfsparents.adapter;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.bean.nutrition.NDishesBean;
import com.elrinia.sfsparents.utils.DoubleUtil;
import com.elrinia.sfsparents.utils.GlideImgManager;
import com.elrinia.sfsparents.widget.display.DisplayFlowTag;

public class NpDetailAdapter extends BaseQuickAdapter<NDishesBean,BaseViewHolder> {
    public NpDetailAdapter() {
        super(R.layout.item_npdetail);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, NDishesBean item) {
        DisplayFlowTag flowtag = helper.getView(R.id.flowtag);
        helper.setText(R.id.title,item.getDishName())
                .setText(R.id.energy,DoubleUtil.getShow(item.getDishWeight())+item.getDishWeightCompany());
        // The flow tag is cleared first because rows are recycled. It is then refilled with
        // exactly this dish's class name and eating type, instead of adding them to the tags of
        // the dish the row showed before.
        flowtag.clearData();
        flowtag.addData(item.getDishClassName());
        flowtag.addData(item.getWaysEatingTypeValue());
        RoundedImageView img = helper.getView(R.id.img);
        GlideImgManager.loadImage(mContext,item.getBackImg(),img);

    }
}
