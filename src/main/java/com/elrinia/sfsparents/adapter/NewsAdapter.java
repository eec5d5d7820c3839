/*
 * Binds news items into item_news rows. Each row shows the title, synopsis, author, the text from
 * getAfter, an author head image and an optional cover, with both images loaded through
 * GlideImgManager.
 */
package com.elrinia.sfsparents.adapter;

import android.support.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.bean.NewsBean;
import com.elrinia.sfsparents.utils.GlideImgManager;

public class NewsAdapter extends BaseQuickAdapter<NewsBean, BaseViewHolder> {
    public NewsAdapter() {
        super(R.layout.item_news);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, NewsBean item) {
        helper.setText(R.id.title,item.getTitle())
                .setText(R.id.des,item.getSynopsis())
                .setText(R.id.name,item.getAuthor())
                .setText(R.id.time,item.getAfter());
        RoundedImageView head = helper.getView(R.id.head);
        GlideImgManager.loadImage(mContext,item.getPicture(),R.drawable.def_head,R.drawable.def_head,head);
        // A null or empty cover sets the cover view to GONE so it takes no space. Otherwise the
        // view is made visible again, which a recycled row that hid it needs, and then the cover
        // is loaded.
        if (StringUtils.isEmpty(item.getCover())){
            helper.setGone(R.id.img,false);
        }else {
            helper.setGone(R.id.img,true);
            RoundedImageView img = helper.getView(R.id.img);
            GlideImgManager.loadImage(mContext,item.getCover(),img);
        }
    }
}
