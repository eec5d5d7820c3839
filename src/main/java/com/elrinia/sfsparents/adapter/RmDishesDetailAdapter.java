/*
 * Binds one ingredient of a dish per row: its image, name with optional weight, an energy line,
 * and a line of protein, fat and carbohydrate. All values come from MaterialListBean getters. It
 * uses the same row layout as RmSetmealDetailAdapter and fills the same three text views.
 */
package com.elrinia.sfsparents.adapter;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.bean.reportmeal.RmDishesBean;
import com.elrinia.sfsparents.utils.GlideImgManager;

public class RmDishesDetailAdapter extends BaseQuickAdapter<RmDishesBean.MaterialListBean, BaseViewHolder> {
    public RmDishesDetailAdapter() {
        super(R.layout.item_rmsetmealdetail);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, RmDishesBean.MaterialListBean item) {
        //食材图片
        GlideImgManager.loadImage(mContext, item.getMaterialImage(), helper.getView(R.id.img));
        //食材名称
        String name = item.getMaterialName();
        // A weight of zero or less leaves the name bare. Unlike RmSetmealDetailAdapter, the weight
        // is not passed through DoubleUtil.getShow, so it appears as plain string concatenation
        // renders it, inside full-width brackets.
        if (item.getMaterialWeight() > 0) {
            name += "（" + item.getMaterialWeight() + item.getMaterialWeightUnit() + "）";
        }
        //食材信息
        String info = "能量：" + item.getNengliang();
        //食材成分
        String nut = "蛋白质：" + item.getDanbaizhi() + "   脂肪：" + item.getZhifang() + "   碳水化合物：" + item.getCh2o();

        helper.setText(R.id.name, name)
                .setText(R.id.info, info)
                .setText(R.id.nut, nut);
    }
}
