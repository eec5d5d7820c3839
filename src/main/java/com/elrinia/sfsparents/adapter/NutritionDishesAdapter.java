/*
 * Binds dish items into item_nutritiondishes rows with a name, summary text from getItemJj, a view
 * count, a star marker, an image and a star rating.
 */
package com.elrinia.sfsparents.adapter;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.ornolfr.ratingview.RatingView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.bean.nutrition.NDishesBean;
import com.elrinia.sfsparents.utils.GlideImgManager;

public class NutritionDishesAdapter extends BaseQuickAdapter<NDishesBean,BaseViewHolder> {
    public NutritionDishesAdapter() {
        super(R.layout.item_nutritiondishes);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, NDishesBean item) {
        // The star marker shows only when getStarState equals "1". Otherwise setVisible(false)
        // hides it but keeps its space, which also clears it on a recycled row.
        helper.setText(R.id.title,item.getItemName())
                .setText(R.id.des,item.getItemJj())
                .setText(R.id.views,item.getSee())
                .setVisible(R.id.tag,"1".equals(item.getStarState()));
        RoundedImageView img = helper.getView(R.id.img);
        GlideImgManager.loadImage(mContext,item.getItemImg(),img);
        RatingView star = helper.getView(R.id.star);
        // The rating bar is set from getHasStars on every bind, so a recycled row always shows the
        // current dish's rating.
        star.setRating(item.getHasStars());

    }
}
