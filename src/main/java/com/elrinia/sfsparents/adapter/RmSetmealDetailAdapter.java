/*
 * Binds each dish of a set meal into the shared detail row layout: the image, the name with
 * optional weight, a line with category and energy, and a line of protein, fat and carbohydrate.
 */
package com.elrinia.sfsparents.adapter;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.bean.DishesBean;
import com.elrinia.sfsparents.utils.DoubleUtil;
import com.elrinia.sfsparents.utils.GlideImgManager;

/**
 * desc: 报餐-菜品/套餐-套餐页面
 */
public class RmSetmealDetailAdapter extends BaseQuickAdapter<DishesBean, BaseViewHolder> {
    public RmSetmealDetailAdapter() {
        super(R.layout.item_rmsetmealdetail);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DishesBean item) {
        //菜品图片
        GlideImgManager.loadImage(mContext, item.getDishImage(), helper.getView(R.id.img));
        //菜品名称
        String name = item.getDishName();
        // Only a positive weight adds the bracketed suffix. DoubleUtil.getShow formats the number
        // before the unit is appended.
        if (item.getDishWeight() > 0) {
            name += "（" + DoubleUtil.getShow(item.getDishWeight()) + item.getDishWeightUnit() + "）";
        }
        //菜品类型
        String info = "分类：" + item.getDishClassName() + "          能量：" + item.getNengliang();
        //菜品成分
        String nut = "蛋白质：" + item.getDanbaizhi() + "   脂肪：" + item.getZhifang() + "   碳水化合物：" + item.getCh2o();

        helper.setText(R.id.name, name)
                .setText(R.id.info, info)
                .setText(R.id.nut, nut);
    }
}
