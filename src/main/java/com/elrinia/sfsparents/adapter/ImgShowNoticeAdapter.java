package com.elrinia.sfsparents.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.bean.FileBean;
import com.elrinia.sfsparents.utils.GlideImgManager;
import com.elrinia.sfsparents.utils.ViewHolder;

/**
 * A sample notice's pictures; taps go to the grid's item click.
 */
public class ImgShowNoticeAdapter extends BasicAdapter<FileBean> {

    public ImgShowNoticeAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_imgshownotice, parent, false);
        }
        RoundedImageView img = ViewHolder.get(convertView, R.id.img);
        GlideImgManager.loadImage(context, list.get(position), img);
        return convertView;
    }
}
