/*
 * Binds each dish of a set meal to its name, its weight followed by the weight unit, and a rounded
 * image, and hides the tag view on every row.
 */
package com.elrinia.sfsparents.adapter;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.bean.DishesBean;
import com.elrinia.sfsparents.utils.GlideImgManager;

public class DiningSetmealDetailAdapter extends BaseQuickAdapter<DishesBean, BaseViewHolder> {

    public DiningSetmealDetailAdapter() {
        super(R.layout.item_npdetail);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DishesBean item) {

        helper.setText(R.id.title, item.getDishName())
                .setText(R.id.energy, item.getDishWeight() + item.getDishWeightCompany())
                .setVisible(R.id.tag,false);

    RoundedImageView img = helper.getView(R.id.img);
    // The first file's visit path is used as the image; a null or empty file list passes null to
    // GlideImgManager instead of indexing into it.
    GlideImgManager.loadImage(mContext,item.getDishFileInfoDtoList() == null || item.getDishFileInfoDtoList().isEmpty() ? null : item.getDishFileInfoDtoList().get(0).getVisitPath(),img);
    }
}
