/*
 * Binds delivery records: the meal date joined with the period name, the school, and the report
 * name, then status text, colour and an elapsed-time row chosen by the status code. The time row
 * is hidden first and shown only for statuses 1 to 3, so a recycled row never keeps an earlier
 * item's time.
 */
package com.elrinia.sfsparents.adapter;

import android.support.annotation.NonNull;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.bean.delivery.DeliveryBean;
import com.elrinia.sfsparents.utils.DateUtils;

public class DeliveryAdapter extends BaseQuickAdapter<DeliveryBean, BaseViewHolder> {

    public DeliveryAdapter() {
        super(R.layout.item_delivery);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DeliveryBean item) {

        helper.setText(R.id.date, item.getMealDate() + " " + item.getTimesName())
                .setText(R.id.school, item.getSchoolName())
                .setText(R.id.tag, item.getReportName())
                .setGone(R.id.ll_time,false);

        // Status 0 is grey with no time, 1 is green with the "已用时" label, 2 is grey with "总用时",
        // and 3 is green like 1 but with "总用时"; every time value is formatted by DateUtils.s2t.
        // Other codes leave the status text and colour as the view already had them.
        switch (item.getStatus()) {
            case 0:
                helper.setText(R.id.status, "待送餐")
                        .setTextColor(R.id.status, ColorUtils.getColor(R.color.txt_grey2));
                break;
            case 1:
                helper.setText(R.id.status, "送餐中")
                        .setTextColor(R.id.status, ColorUtils.getColor(R.color.txt_green))
                        .setGone(R.id.ll_time, true)
                        .setText(R.id.timename, "已用时")
                        .setText(R.id.time, DateUtils.s2t(item.getUseTime()));
                break;
            case 2:
                helper.setText(R.id.status, "已送达")
                        .setTextColor(R.id.status, ColorUtils.getColor(R.color.txt_grey2))
                        .setGone(R.id.ll_time, true)
                        .setText(R.id.timename, "总用时")
                        .setText(R.id.time, DateUtils.s2t(item.getUseTime()));
                break;
            case 3:
                helper.setText(R.id.status, "送餐中")
                        .setTextColor(R.id.status, ColorUtils.getColor(R.color.txt_green))
                        .setGone(R.id.ll_time, true)
                        .setText(R.id.timename, "总用时")
                        .setText(R.id.time, DateUtils.s2t(item.getUseTime()));
                break;
        }

    }
}
