/*
 * Binds order list rows with fixed title, price, count, time, address and head image, and derives
 * an order state from the row's layout position. That state, from 1 to 5, picks the status text
 * and colour and which action buttons appear. A second, fall-through switch then uses the same
 * state to decide how many thumbnail slots are shown. Clicks on bt1 and bt2 are registered as
 * child clicks, so the screen owning this adapter handles them through the adapter's child click
 * listener.
 */
package com.elrinia.sfsparents.adapter;

import android.support.annotation.NonNull;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.utils.GlideImgManager;

public class OrderAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public OrderAdapter() {
        super(R.layout.item_order);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        // Cycles 1 to 5 down the list: position 0 gives 1, position 4 gives 5 and position 7 gives
        // 3, so every fifth row repeats the same state.
        int type = helper.getLayoutPosition() % 5 + 1;
        helper.setText(R.id.title, "一个食堂的一个档口名称")
                .setText(R.id.price, "￥67.46")
                .setText(R.id.num, "共5件")
                .setText(R.id.time, "2020-03-16  星期三  午餐  12:30-13:40")
                .setText(R.id.address, "一个食堂二楼210号咱家菜馆");

        //订单状态
        switch (type) {
            // Unpaid state: orange status with both buttons shown, bt1 green and bt2 orange. In
            // this library setGone with true makes a view visible and with false removes it from
            // the layout.
            case 1:
                helper.setText(R.id.status, "待支付，剩余14:20")
                        .setTextColor(R.id.status, ColorUtils.getColor(R.color.txt_orange))
                        .setGone(R.id.ll_bt, true)
                        .setBackgroundRes(R.id.bt1, R.drawable.bg_green_r5).setText(R.id.bt1, "支付").setGone(R.id.bt1, true).addOnClickListener(R.id.bt1)
                        .setBackgroundRes(R.id.bt2, R.drawable.bg_orange_r5).setText(R.id.bt2, "取消").setGone(R.id.bt2, true).addOnClickListener(R.id.bt2);
                break;
            // Only bt1 is used here; bt2 is hidden explicitly because a recycled row may still
            // show it from an earlier state-1 bind.
            case 2:
                helper.setText(R.id.status, "待取餐")
                        .setTextColor(R.id.status, ColorUtils.getColor(R.color.txt_blue))
                        .setGone(R.id.ll_bt, true)
                        .setBackgroundRes(R.id.bt1, R.drawable.bg_blue_r5).setText(R.id.bt1, "取餐").setGone(R.id.bt1, true).addOnClickListener(R.id.bt1)
                        .setGone(R.id.bt2, false);
                break;
            // Same button layout as state 2, but with green status text and a different label on
            // bt1.
            case 3:
                helper.setText(R.id.status, "已完成")
                        .setTextColor(R.id.status, ColorUtils.getColor(R.color.txt_green))
                        .setGone(R.id.ll_bt, true)
                        .setBackgroundRes(R.id.bt1, R.drawable.bg_blue_r5).setText(R.id.bt1, "评价").setGone(R.id.bt1, true).addOnClickListener(R.id.bt1)
                        .setGone(R.id.bt2, false);
                break;
            // States 4 and 5 hide the whole button row, so whatever bt1 and bt2 kept from earlier
            // binds is not seen.
            case 4:
                helper.setText(R.id.status, "已完成")
                        .setTextColor(R.id.status, ColorUtils.getColor(R.color.txt_green))
                        .setGone(R.id.ll_bt, false);
                break;
            case 5:
                helper.setText(R.id.status, "已关闭")
                        .setTextColor(R.id.status, ColorUtils.getColor(R.color.txt_orange))
                        .setGone(R.id.ll_bt, false);
                break;
        }

        //餐品图片
        GlideImgManager.loadImage(mContext,
                "https://ss2.bdstatic.com/70cFvnSh_Q1YnxGkpoWK1HF6hhy/it/u=3925538719,7839163&fm=26&gp=0.jpg",
                R.drawable.def_head, R.drawable.def_head, helper.getView(R.id.head));

        // Every image slot and the more marker are hidden first because recycled rows keep the
        // visibility of their last bind, and the switch below only turns slots on. Example:
        // position 7 gives type 3, so img3, img2 and img1 are shown and loaded while img4 and more
        // stay hidden.
        helper.setGone(R.id.more, false)
                .setGone(R.id.img1, false)
                .setGone(R.id.img2, false)
                .setGone(R.id.img3, false)
                .setGone(R.id.img4, false);
        // falls through: a higher type also shows every lower image
        switch (type) {
            case 0:
                break;
            // With type limited to 1 to 5, only type 5 lands here: it shows the more marker and
            // then falls into case 4, so all four image slots are filled.
            default:
                helper.setGone(R.id.more, true);
            case 4:
                helper.setGone(R.id.img4, true);
                GlideImgManager.loadImage(mContext,
                        "https://ss2.bdstatic.com/70cFvnSh_Q1YnxGkpoWK1HF6hhy/it/u=3925538719,7839163&fm=26&gp=0.jpg",
                        helper.getView(R.id.img4));
            case 3:
                helper.setGone(R.id.img3, true);
                GlideImgManager.loadImage(mContext,
                        "https://ss2.bdstatic.com/70cFvnSh_Q1YnxGkpoWK1HF6hhy/it/u=3925538719,7839163&fm=26&gp=0.jpg",
                        helper.getView(R.id.img3));
            case 2:
                helper.setGone(R.id.img2, true);
                GlideImgManager.loadImage(mContext,
                        "https://ss2.bdstatic.com/70cFvnSh_Q1YnxGkpoWK1HF6hhy/it/u=3925538719,7839163&fm=26&gp=0.jpg",
                        helper.getView(R.id.img2));
            case 1:
                helper.setGone(R.id.img1, true);
                GlideImgManager.loadImage(mContext,
                        "https://ss2.bdstatic.com/70cFvnSh_Q1YnxGkpoWK1HF6hhy/it/u=3925538719,7839163&fm=26&gp=0.jpg",
                        helper.getView(R.id.img1));
                // This single break ends the chain after img1, so each type from 1 to 5 shows at
                // least img1.
                break;
        }
    }
}
