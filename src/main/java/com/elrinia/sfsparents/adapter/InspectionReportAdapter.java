/*
 * Shows a quality-testing report row with the material name, enterprise name and a thumbnail.
 */
package com.elrinia.sfsparents.adapter;

import android.support.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.bean.QualityTestingBean;
import com.elrinia.sfsparents.utils.GlideImgManager;

public class InspectionReportAdapter extends BaseQuickAdapter<QualityTestingBean, BaseViewHolder> {

    public InspectionReportAdapter() {
        super(R.layout.item_irl);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, QualityTestingBean item) {
        helper.setText(R.id.name, item.getMaterialName())
                .setText(R.id.company, item.getEnterpriseName());

        // A null or empty thumbnail string falls back to the bundled zanwu drawable, passed by
        // resource id to the GlideImgManager overload. Otherwise the string is loaded as the image
        // source.
        if (StringUtils.isEmpty(item.getThumbnail())) {
            GlideImgManager.loadImage(mContext, R.drawable.zanwu, (RoundedImageView) helper.getView(R.id.img));
        } else {
            GlideImgManager.loadImage(mContext, item.getThumbnail(), (RoundedImageView) helper.getView(R.id.img));
        }
    }
}
