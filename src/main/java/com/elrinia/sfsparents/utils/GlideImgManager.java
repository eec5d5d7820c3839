/*
 * Static shortcuts that each start a Glide request bound to the given context and load a URL, a
 * resource id or a file bean into an ImageView.
 */
package com.elrinia.sfsparents.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.elrinia.sfsparents.bean.FileBean;

/**
 * Image loading through Glide.
 */
public class GlideImgManager {

    public static void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void loadImage(Context context, String url, int placeholder, int error, ImageView imageView) {
        // The placeholder shows while loading and the error drawable if the load fails; both are
        // resource ids.
        Glide.with(context).load(url).apply(new RequestOptions().placeholder(placeholder).error(error)).into(imageView);
    }

    public static void loadImage(Context context, int resId, ImageView imageView) {
        Glide.with(context).load(resId).into(imageView);
    }

    public static void loadImage(Context context, FileBean fileBean, ImageView imageView) {
        // A null FileBean passes a null URL on to Glide instead of throwing here.
        loadImage(context, fileBean == null ? null : fileBean.getVisitPath(), imageView);
    }
}
