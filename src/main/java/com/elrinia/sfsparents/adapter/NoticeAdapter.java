/*
 * Binds notice items into item_notice rows grouped under date headers, each with a coloured type
 * tag and type-specific extras. A row shows a date header only when its date differs from the item
 * before it in mData. 留样 rows get a picture grid whose taps go out through
 * OnChildItemClicklistener. 采购 rows get a supplier card whose taps use BaseQuickAdapter's
 * child-click mechanism.
 */
package com.elrinia.sfsparents.adapter;

import android.support.annotation.NonNull;
import android.text.Html;
import android.view.View;
import android.widget.AdapterView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.bean.NoticeBean;
import com.elrinia.sfsparents.utils.GlideImgManager;
import com.elrinia.sfsparents.widget.GridViewForScrollView;

public class NoticeAdapter extends BaseQuickAdapter<NoticeBean, BaseViewHolder> {

    public NoticeAdapter() {
        super(R.layout.item_notice);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, NoticeBean item) {
        // The first row always shows its date header and hides line1, the separator between a
        // header and the group above it.
        if (helper.getLayoutPosition()==0){
            helper.setGone(R.id.ll_date,true)
                    .setVisible(R.id.line1,false)
                    .setText(R.id.date,item.getDate());
        }else{
            // A later row shows a header only when its date differs from the previous item's date.
            // Dates A, A, B give headers at rows 0 and 2 and none at row 1.
            if (mData.get(helper.getLayoutPosition()-1).getDate().equals(item.getDate())){
                helper.setGone(R.id.ll_date,false);
            }else {
                helper.setGone(R.id.ll_date,true)
                        .setVisible(R.id.line1,true)
                        .setText(R.id.date,item.getDate());
            }
        }
        String cc = item.getNoticeTitle();
        // Title and content are joined with an HTML line break and rendered by Html.fromHtml. When
        // the content is null or empty, only the title is shown.
        if(!StringUtils.isEmpty(item.getNoticeContent())){
            cc = cc+"<br/>"+item.getNoticeContent();
        }
        // The grid and the card are hidden here so that each type below shows only its own extras,
        // even on a recycled row.
        helper.setText(R.id.time,item.getTime())
                .setText(R.id.tv_text, Html.fromHtml(cc))
                .setGone(R.id.gv_img,false)
                .setGone(R.id.card,false);

        switch (item.getNoticeTypeValue()){
            case "公告":
                helper.setBackgroundRes(R.id.tag,R.drawable.bg_noticetag1)
                        .setText(R.id.tag,"公告");
                break;
            case "留样":
                helper.setBackgroundRes(R.id.tag,R.drawable.bg_noticetag2)
                        .setText(R.id.tag,"留样")
                        .setGone(R.id.gv_img,true);
                GridViewForScrollView gv = helper.getView(R.id.gv_img);
                // A new grid adapter is created on each bind and filled with this notice's
                // pictures.
                final ImgShowNoticeAdapter imgadapter = new ImgShowNoticeAdapter(mContext);
                gv.setAdapter(imgadapter);
                imgadapter.setList(item.getPictureList());
                gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        if(listener!=null){
                            // The row position is read from the holder at tap time, and position
                            // is the picture's index inside the grid. If no listener is set, the
                            // tap is ignored.
                            listener.onClick(helper.getLayoutPosition(),position);
                        }
                    }
                });
                break;
            case "农残":
                helper.setBackgroundRes(R.id.tag,R.drawable.bg_noticetag3)
                        .setText(R.id.tag,"农残");
                break;
            case "采购":
                helper.setBackgroundRes(R.id.tag,R.drawable.bg_noticetag4)
                        .setText(R.id.tag,"采购")
                        .setText(R.id.card_name,item.getSupplierName())
                        .setGone(R.id.card,true)
                        .addOnClickListener(R.id.card);
                RoundedImageView img = helper.getView(R.id.card_iv);
                GlideImgManager.loadImage(mContext,item.getSupplierLogo(),img);
                break;
            default:
                break;
        }

    }


    /**
     * Receives picture taps from 留样 rows. It stays null until setOnChildItemClicklistener is
     * called.
     */
    private OnChildItemClicklistener listener;

    /**
     *图片的点击事件
     */
    public interface OnChildItemClicklistener {
        void onClick(int position, int imgPoistion);
    }

    public void setOnChildItemClicklistener(OnChildItemClicklistener listener){
        this.listener=listener;
    }
}
