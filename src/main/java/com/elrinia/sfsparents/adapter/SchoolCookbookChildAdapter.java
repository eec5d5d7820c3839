/*
 * Binds one CookbookBean per row of a day's recipe list: its name, a date and meal-times line, a
 * nutrition line and the picture. The nutrition line is assembled from energy, fat and protein,
 * each added only when non-empty. When all three are empty, a red missing-information message
 * replaces the line.
 */
package com.elrinia.sfsparents.adapter;

import android.support.annotation.NonNull;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.bean.CookbookBean;
import com.elrinia.sfsparents.utils.GlideImgManager;

/**
 * desc: 云菜谱页面
 * 某天的食谱列表子item
 */
public class SchoolCookbookChildAdapter extends BaseQuickAdapter<CookbookBean, BaseViewHolder> {
    public SchoolCookbookChildAdapter() {
        super(R.layout.item_schoolcookbook_child);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CookbookBean item) {
        // Example: energy 500 and protein 20 with no fat gives 能量：500 then 蛋白质：20, each followed
        // by spacing. With none of the three set, nur stays empty and the red branch below is
        // taken.
        String nur = "";
        if (!StringUtils.isEmpty(item.getEnergy())) nur += "能量：" + item.getEnergy() + "      ";
        if (!StringUtils.isEmpty(item.getFat())) nur += "脂肪：" + item.getFat() + "      ";
        if (!StringUtils.isEmpty(item.getProtein())) nur += "蛋白质：" + item.getProtein() + "      ";

        String date = "日期：" + item.getDate();
        String mealTimes = "餐次：" + item.getMealTimesName();

        helper.setText(R.id.tv1, item.getName())
                .setText(R.id.tv2, date + "       " + mealTimes);
        // Both branches set the colour, so a recycled row that showed the red warning returns to
        // grey when data is present.
        if (StringUtils.isEmpty(nur)) {
            helper.setText(R.id.tv3, "营养信息缺失")
                    .setTextColor(R.id.tv3, ColorUtils.getColor(R.color.txt_red));
        } else {
            helper.setText(R.id.tv3, nur)
                    .setTextColor(R.id.tv3, ColorUtils.getColor(R.color.txt_grey2));
        }

        GlideImgManager.loadImage(mContext, item.getPicture(), helper.getView(R.id.img));
    }
}
