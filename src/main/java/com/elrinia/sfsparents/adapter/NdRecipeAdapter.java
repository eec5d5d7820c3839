/*
 * Binds recipe items into item_ndrecipe rows with a title, summary text from getItemJj, view and
 * use counters, a star marker and an image.
 */
package com.elrinia.sfsparents.adapter;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.bean.nutrition.NRecipeBean;
import com.elrinia.sfsparents.utils.GlideImgManager;

public class NdRecipeAdapter extends BaseQuickAdapter<NRecipeBean,BaseViewHolder> {
    public NdRecipeAdapter() {
        super(R.layout.item_ndrecipe);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, NRecipeBean item) {
        // Each counter gets a label and two spaces in front of it, so a see value of 12 reads 浏览
        // 12. The star marker is shown only for a star state of "1"; otherwise it is made
        // invisible.
        helper.setText(R.id.title,item.getItemName())
                .setText(R.id.des,item.getItemJj())
                .setText(R.id.views,"浏览  "+item.getSee())
                .setText(R.id.uses,"使用  "+item.getUsed())
                .setVisible(R.id.tag,"1".equals(item.getStarState()));
        RoundedImageView img = helper.getView(R.id.img);
        GlideImgManager.loadImage(mContext,item.getItemImg(),img);
    }
}
