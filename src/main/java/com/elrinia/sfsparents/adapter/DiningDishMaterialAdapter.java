/*
 * Binds each dish ingredient to a row with its name and its weight, formatted by
 * DoubleUtil.getShow, with the weight unit appended directly after the number with no space.
 */
package com.elrinia.sfsparents.adapter;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.bean.DishMaterialBean;
import com.elrinia.sfsparents.utils.DoubleUtil;

public class DiningDishMaterialAdapter extends BaseQuickAdapter<DishMaterialBean, BaseViewHolder> {

    public DiningDishMaterialAdapter() {
        super(R.layout.item_nddstuff);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DishMaterialBean item) {
        helper.setText(R.id.name, item.getMaterialName())
                .setText(R.id.weight, DoubleUtil.getShow(item.getWeight()) + item.getWeightUnit());
    }
}
