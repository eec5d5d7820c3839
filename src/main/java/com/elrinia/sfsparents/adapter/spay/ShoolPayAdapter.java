/*
 * Binds one payable item per row: a checkbox-style drawable taken from the item's checked flag,
 * plus type, amount, cycle, unit and student name. The pay button is registered as a child click
 * for the host to handle.
 */
package com.elrinia.sfsparents.adapter.spay;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.bean.spay.SchoolPayBean;
import com.elrinia.sfsparents.utils.DoubleUtil;

public class ShoolPayAdapter extends BaseQuickAdapter<SchoolPayBean, BaseViewHolder> {

    public ShoolPayAdapter() {
        super(R.layout.item_schoolpay);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SchoolPayBean item) {
        // The drawable only mirrors isChecked. Changing the flag and notifying the adapter has to
        // happen elsewhere for the box to change.
        helper.setBackgroundRes(R.id.cb,item.isChecked()?R.drawable.cb1:R.drawable.cb0)
                .setText(R.id.title,item.getType())
                .setText(R.id.price, DoubleUtil.getShow(item.getShouldPayMoney()))
                .setText(R.id.period,item.getPaymentCycle())
                .setText(R.id.unit,item.getPaymentUnit())
                .setText(R.id.student,item.getStudentName())
                .addOnClickListener(R.id.bt_pay);
    }
}
