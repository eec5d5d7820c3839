/*
 * Binds FileBean items into item_noticepic rows, each holding one image.
 */
package com.elrinia.sfsparents.adapter;

import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.bean.FileBean;
import com.elrinia.sfsparents.utils.GlideImgManager;

public class NoticePicAdapter extends BaseQuickAdapter<FileBean,BaseViewHolder> {
    public NoticePicAdapter() {
        super(R.layout.item_noticepic);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FileBean item) {
        ImageView img = helper.getView(R.id.img);
        // The whole FileBean, not a string, is passed, using that overload of
        // GlideImgManager.loadImage.
        GlideImgManager.loadImage(mContext,item,img);
    }
}
