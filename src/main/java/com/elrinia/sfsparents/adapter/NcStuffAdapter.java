/*
 * Binds ingredient items into item_ncstuff rows for a RecyclerView through BaseQuickAdapter, which
 * calls convert once for each bound row. Each row gets the ingredient name, an energy line, a star
 * marker, up to three tag labels and an image loaded through GlideImgManager.
 */
package com.elrinia.sfsparents.adapter;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.bean.nutrition.NStuffBean;
import com.elrinia.sfsparents.utils.GlideImgManager;

public class NcStuffAdapter extends BaseQuickAdapter<NStuffBean,BaseViewHolder> {
    public NcStuffAdapter() {
        super(R.layout.item_ncstuff);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, NStuffBean item) {
        // All three tag labels are hidden first and shown again only as the tag list needs, so a
        // recycled row drops the labels of the item it showed before. Energy reads as the value
        // followed by 千卡/100g. The star marker shows only when getStarState equals "1";
        // setVisible(false) makes a view invisible but keeps its space.
        helper.setText(R.id.title,item.getIngredientsName())
                .setVisible(R.id.tag1,false)
                .setVisible(R.id.tag2,false)
                .setVisible(R.id.tag3,false)
                .setText(R.id.energy,item.getEnergy()+"千卡/100g")
                .setVisible(R.id.tag,"1".equals(item.getStarState()));
        if (item.getNtagsLinks()!=null){
            // The size decides how many labels are filled. With 5 tags the default branch shows
            // the first three names and leaves out the other two. A null list or a size of 0
            // leaves all three labels hidden.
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
        GlideImgManager.loadImage(mContext,item.getIngredientsImg(),img);
    }
}
