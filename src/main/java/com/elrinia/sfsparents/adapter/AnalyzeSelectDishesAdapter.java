/*
 * Binds each canteen set meal to a row with its image, its name, its dish names joined into one
 * line, and a checkbox that mirrors the bean's checked flag.
 */
package com.elrinia.sfsparents.adapter;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.bean.analyze.AnalyzeDishesBean;
import com.elrinia.sfsparents.utils.GlideImgManager;

/**
 * A canteen set meal with its dishes and a tick.
 */
public class AnalyzeSelectDishesAdapter extends BaseQuickAdapter<AnalyzeDishesBean, BaseViewHolder> {
    public AnalyzeSelectDishesAdapter() {
        super(R.layout.item_analyze_select_dishes);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AnalyzeDishesBean item) {
        GlideImgManager.loadImage(mContext, item.getImage(), helper.getView(R.id.img));
        // Dishes are joined with 、, so a two-dish list shows as "A、B", and a null list gives an
        // empty line. The checkbox is set from the item on every bind, so a recycled row keeps no
        // other item's tick.
        helper.setText(R.id.name, item.getSetMealName())
                .setText(R.id.dishes, item.getDishName() == null ? "" : TextUtils.join("、", item.getDishName()));
        ((CheckBox) helper.getView(R.id.cb)).setChecked(item.isChecked());
    }
}
