/*
 * Binds nutritionist items into item_ndnutritionist rows, setting the name and title text and
 * loading the head image through GlideImgManager.
 */
package com.elrinia.sfsparents.adapter;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.bean.nutrition.NutritionistBean;
import com.elrinia.sfsparents.utils.GlideImgManager;

public class NdNutritionistAdapter extends BaseQuickAdapter<NutritionistBean,BaseViewHolder> {
    public NdNutritionistAdapter() {
        super(R.layout.item_ndnutritionist);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, NutritionistBean item) {
        helper.setText(R.id.name,item.getName())
                .setText(R.id.tag,item.getTitle());
        RoundedImageView head = helper.getView(R.id.head);
        // def_head is passed for both drawable slots of this overload, so a missing or failed head
        // image still shows the default head.
        GlideImgManager.loadImage(mContext,item.getHeadImg(),R.drawable.def_head,R.drawable.def_head,head);
    }
}
