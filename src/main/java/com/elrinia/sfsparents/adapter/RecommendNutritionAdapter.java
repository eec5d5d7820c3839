/*
 * Lists the nutrient links of a nutrition view, one NviewLinksBean per row, showing its
 * nutritional name and an amount. The amount is built by appending the unit directly to the
 * content, so content 12 with unit g reads 12g with no space.
 */
package com.elrinia.sfsparents.adapter;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.bean.nutrition.NNutirtionListViewBean;

public class RecommendNutritionAdapter extends BaseQuickAdapter<NNutirtionListViewBean.NviewLinksBean, BaseViewHolder> {
    public RecommendNutritionAdapter() {
        super(R.layout.item_other_nutrition);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, NNutirtionListViewBean.NviewLinksBean item) {
        helper.setText(R.id.tv_name, item.getNutritionalName())
                .setText(R.id.tv_weight, item.getContent() + item.getUnit());
    }
}
