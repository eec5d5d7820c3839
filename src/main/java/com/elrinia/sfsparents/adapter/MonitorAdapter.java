/*
 * Creates one row per string item, but binds fixed time, title, status and image source text, so
 * every row looks the same whatever the item holds.
 */
package com.elrinia.sfsparents.adapter;

import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.utils.GlideImgManager;

public class MonitorAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public MonitorAdapter() {
        super(R.layout.item_monitor);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        helper.setText(R.id.time, "2019年5月6日  星期一  12:36:42")
                .setText(R.id.title, "用餐间")
                .setText(R.id.status, "直播中...");

        // The fixed string is passed to GlideImgManager as the image source.
        GlideImgManager.loadImage(mContext, "asd", (ImageView) helper.getView(R.id.img));
    }
}
