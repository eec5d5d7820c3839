package com.elrinia.sfsparents.adapter;

import android.content.Context;

/**
 * A sample notice's pictures: the picture grid with no view-click listener, so taps go to the
 * grid's item click.
 */
public class ImgShowNoticeAdapter extends ImgShowGvAdapter {

    public ImgShowNoticeAdapter(Context context) {
        super(context);
    }
}
