/*
 * Binds recipe content items into the same item_ncstuff layout that NcStuffAdapter uses. Each row
 * gets a title, an energy field holding a use amount and unit, up to three tag labels and an
 * image.
 */
package com.elrinia.sfsparents.adapter;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.bean.nutrition.NContentBean;
import com.elrinia.sfsparents.utils.DoubleUtil;
import com.elrinia.sfsparents.utils.GlideImgManager;

public class NrDetailAdapter extends BaseQuickAdapter<NContentBean,BaseViewHolder> {
    public NrDetailAdapter() {
        super(R.layout.item_ncstuff);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, NContentBean item) {
        // The energy field here holds the amount formatted by DoubleUtil.getShow plus the unit,
        // and the star marker is always made invisible. The tags start hidden so that a recycled
        // row drops the labels of its previous item.
        helper.setText(R.id.title,item.getConnName())
                .setVisible(R.id.tag1,false)
                .setVisible(R.id.tag2,false)
                .setVisible(R.id.tag3,false)
                .setText(R.id.energy,DoubleUtil.getShow(item.getUseAmount())+item.getUseUnit())
                .setVisible(R.id.tag,false);
        if (item.getNtagsLinks()!=null){
            // Only the first three tags are shown: with 4 tags, tag1 to tag3 get the names at
            // indexes 0 to 2. A null or empty list leaves all three hidden.
            switch (item.getNtagsLinks().size()) {
                case 0:

                    break;
                case 1:
                    helper.setVisible(R.id.tag1,true)
                            .setText(R.id.tag1,item.getNtagsLinks().get(0).getTagsName());
                    break;
                case 2:
                    helper.setVisible(R.id.tag1,true)
                            .setText(R.id.tag1,item.getNtagsLinks().get(0).getTagsName())
                            .setVisible(R.id.tag2,true)
                            .setText(R.id.tag2,item.getNtagsLinks().get(1).getTagsName());
                    break;
                default:
                    helper.setVisible(R.id.tag1,true)
                            .setText(R.id.tag1,item.getNtagsLinks().get(0).getTagsName())
                            .setVisible(R.id.tag2,true)
                            .setText(R.id.tag2,item.getNtagsLinks().get(1).getTagsName())
                            .setVisible(R.id.tag3,true)
                            .setText(R.id.tag3,item.getNtagsLinks().get(2).getTagsName());
                    break;
            }
        }
        RoundedImageView img = helper.getView(R.id.img);
        GlideImgManager.loadImage(mContext,item.getConnImg(),img);
    }
}
