/*
 * Binds each dining plan to its name, creation time, canteen and plan cycle, putting fixed "食堂"
 * and "餐期" labels before the canteen and cycle values.
 */
package com.elrinia.sfsparents.adapter;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.bean.DiningPlanBean;

public class DiningPlanAdapter  extends BaseQuickAdapter<DiningPlanBean, BaseViewHolder> {

    public DiningPlanAdapter() {
        super(R.layout.item_dining_plan);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DiningPlanBean item) {

        helper.setText(R.id.name,item.getDiningName())
                .setText(R.id.time,item.getCreateTime())
                .setText(R.id.shitang,"食堂  "+item.getCanteenName()+"   ")
                .setText(R.id.canqi,"餐期  "+item.getPlanCycleTime())
        ;

    }
}
