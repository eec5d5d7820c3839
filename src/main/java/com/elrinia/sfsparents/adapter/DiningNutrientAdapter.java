/*
 * Binds nutrient key/value pairs into a row of name and value whose background alternates with the
 * layout position.
 */
package com.elrinia.sfsparents.adapter;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.bean.DishNutrition;

public class DiningNutrientAdapter extends BaseQuickAdapter<DishNutrition, BaseViewHolder> {


    public DiningNutrientAdapter() {
        super(R.layout.item_diningnutrient);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DishNutrition item) {

        helper.setText(R.id.name, item.getKey())
                .setText(R.id.num, item.getValue())
                .setBackgroundRes(R.id.content, (helper.getLayoutPosition() % 2 == 0 ? R.color.dn1 : R.color.dn2));
    }
}
