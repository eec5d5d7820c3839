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
 * Grid of pictures to look at; a tap goes to the view-click listener when one is set, else to the
 * grid's own item click.
 */
public class ImgShowGvAdapter extends BasicAdapter<FileBean> {

    public ImgShowGvAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_imgshowgv, parent, false);
        }
        RoundedImageView img = ViewHolder.get(convertView, R.id.img);
        GlideImgManager.loadImage(context, list.get(position), img);
        click(img, position);
        return convertView;
    }
}
