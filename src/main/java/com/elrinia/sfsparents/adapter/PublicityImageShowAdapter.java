/*
 * Shows each FileBean as a rounded image inside the publicity grid, loading either a local
 * drawable or the bean's visit path through GlideImgManager.
 */
package com.elrinia.sfsparents.adapter;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.bean.FileBean;
import com.elrinia.sfsparents.utils.GlideImgManager;

public class PublicityImageShowAdapter extends BaseQuickAdapter<FileBean, BaseViewHolder> {
    public PublicityImageShowAdapter() {
        super(R.layout.item_publicty_image);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FileBean item) {
        RoundedImageView ri = helper.getView(R.id.img);
        // Only null triggers the local star drawable; an empty path is still passed to the loader
        // as a path.
        if(item.getVisitPath()==null){
            GlideImgManager.loadImage(mContext, R.drawable.ic_star_empty,ri);
        }else{
            GlideImgManager.loadImage(mContext, item.getVisitPath(),ri);
        }

    }
}
