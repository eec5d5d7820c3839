/*
 * Binds each canteen balance to an item_balance row, with both amounts formatted by
 * DoubleUtil.getShow after their labels.
 */
package com.elrinia.sfsparents.adapter;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.bean.BalanceBean;
import com.elrinia.sfsparents.utils.DoubleUtil;

/**
 * One canteen's balance: what is free to order with and what is locked by booked meals.
 */
public class BalanceAdapter extends BaseQuickAdapter<BalanceBean, BaseViewHolder> {
    public BalanceAdapter() {
        super(R.layout.item_balance);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BalanceBean item) {
        // Both amounts are primitive doubles, so each label is always followed by a number, 0 when
        // the value was never set.
        helper.setText(R.id.name, item.getCanteenName())
                .setText(R.id.ava, "可用余量  " + DoubleUtil.getShow(item.getAvaBalance()))
                .setText(R.id.lock, "已锁定  " + DoubleUtil.getShow(item.getLockBalance()));
    }
}
