/*
 * Shows a nutrition package card: name, view and use figures, summary, nutritionist name, cover
 * image, nutritionist head and a star rating.
 */
package com.elrinia.sfsparents.adapter;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.ornolfr.ratingview.RatingView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.bean.nutrition.NPackBean;
import com.elrinia.sfsparents.utils.GlideImgManager;

public class NcPackAdapter extends BaseQuickAdapter<NPackBean, BaseViewHolder> {

    public NcPackAdapter() {
        super(R.layout.item_ncpack);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, NPackBean item) {
        // tag is visible only when getStarState is "1". setVisible hides it as INVISIBLE, so the
        // tag keeps its space in the layout either way.
        helper.setText(R.id.title, item.getItemName())
                .setText(R.id.views, item.getSee())
                .setText(R.id.uses, item.getUsed())
                .setText(R.id.des, item.getItemJj())
                .setText(R.id.name, item.getNutritionistName())
                .setVisible(R.id.tag, "1".equals(item.getStarState()));

        RoundedImageView img = helper.getView(R.id.img);
        RoundedImageView head = helper.getView(R.id.head);
        RatingView star = helper.getView(R.id.star);

        GlideImgManager.loadImage(mContext, item.getBackImg(), img);
        // The head goes through the overload that takes def_head twice, while the cover above uses
        // the plain load.
        GlideImgManager.loadImage(mContext, item.getItemImg(), R.drawable.def_head, R.drawable.def_head, head);
        star.setRating(item.getHasStars());
    }
}
