/*
 * Lists nutritionists, showing the name, a follow count, counts of recommended recipes, packages
 * and dishes, and a head image.
 */
package com.elrinia.sfsparents.adapter;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.bean.nutrition.NutritionistBean;
import com.elrinia.sfsparents.utils.GlideImgManager;

public class MoreNutritionistAdapter extends BaseQuickAdapter<NutritionistBean, BaseViewHolder> {

    public MoreNutritionistAdapter() {
        super(R.layout.item_morenutrition);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, NutritionistBean item) {
        // The follow count comes from getStars. The 使用 label is joined with an empty string, so it
        // shows with no number.
        helper.setText(R.id.title, item.getName())
                .setText(R.id.views, "关注  " + item.getStars())
                .setText(R.id.uses, "使用  " + "")
                .setText(R.id.content, "推荐食谱  " + item.getCpCount() + "    推荐套餐  " + item.getTcCount() + "    推荐菜肴  " + item.getCyCount());

        RoundedImageView img = helper.getView(R.id.img);
        // The same def_head drawable is passed for both drawable arguments of this GlideImgManager
        // overload.
        GlideImgManager.loadImage(mContext, item.getHeadImg(), R.drawable.def_head, R.drawable.def_head, img);
    }
}
