/*
 * Binds a dining-plan entry that is either a set meal or a single dish into one shared row layout.
 * A non-null, non-zero type takes the set-meal path, which shows the set name, its dish names and
 * an optional report-name line. Otherwise the dish path fills flow tags for eating way, class and
 * weight, and picks the price block from recommendType. Both paths end by writing a nutrition line
 * from the item's map and showing the status view only when editable is set.
 */
package com.elrinia.sfsparents.adapter;

import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.bean.DishesOrPackBean;
import com.elrinia.sfsparents.bean.PackageBean;
import com.elrinia.sfsparents.utils.DoubleUtil;
import com.elrinia.sfsparents.utils.GlideImgManager;
import com.elrinia.sfsparents.widget.display.DisplayFlowTag;

import java.util.Map;

public class DopEditDiningPlanContentAdapter extends BaseQuickAdapter<DishesOrPackBean, BaseViewHolder> {
    /**
     * Read only inside convert; setEditable does not refresh rows, so a change shows on the next
     * bind.
     */
    private boolean editable = false;

    public DopEditDiningPlanContentAdapter() {
        super(R.layout.item_dop_diningplan);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DishesOrPackBean item) {
        LogUtils.i(JSON.toJSONString(item));

        DisplayFlowTag  info_dish = helper.getView(R.id.info_dish);
        ImageView imageView5 = helper.getView(R.id.icon);
        final TextView price = helper.getView(R.id.price);
        TextView orgprice = helper.getView(R.id.orgprice);
        helper.setVisible(R.id.status,false);
        GlideImgManager.loadImage(mContext, item.getRelationImg(), (ImageView) helper.getView(R.id.img));

        // A null type is treated as a dish, the same as 0; any other value, such as 1 or 2, takes
        // the set-meal path and reads getSetmealInfo.
        if (null != item.getType() && item.getType() != 0) {
            PackageBean packageBean = item.getSetmealInfo();
            helper.setGone(R.id.info_dish, true)
                    .setGone(R.id.info_pack, true)
                    .setText(R.id.name, packageBean.getSetmealName())
                    .setText(R.id.info_pack, item.getSetmealDishNames());
            // Flow tags are cleared on both paths because rows are recycled; without this a set
            // meal could show tags left by a dish bound earlier.
            info_dish.clearData();
            imageView5.setVisibility(View.GONE);
            orgprice.setVisibility(View.GONE);
            // Icon, original price and price all start hidden, so only the report-name branch
            // below can bring the price line back.
            price.setVisibility(View.GONE);
            // price shows only when the set meal has a non-empty report name.
            if (!StringUtils.isEmpty(packageBean.getReportName())) {
                price.setTextColor(ColorUtils.getColor(R.color.txt_grey2));
                price.setVisibility(View.VISIBLE);
                price.setText("餐标：" + packageBean.getReportName());
            }
        } else {
            helper.setGone(R.id.info_dish, true).setGone(R.id.info_pack, false)
                    .setText(R.id.name, item.getDishInfo().getDishName());
            info_dish.clearData();
            // Dish prices use orange while the set-meal line uses grey, so the colour is set again
            // on each bind of either path.
            price.setTextColor(ColorUtils.getColor(R.color.txt_orange));
            if(!StringUtils.isEmpty(item.getDishInfo().getWaysEatingTypeValue())){
                info_dish.addData(item.getDishInfo().getWaysEatingTypeValue());
            }
            if(!StringUtils.isEmpty(item.getDishInfo().getDishClassName())){
                info_dish.addData(item.getDishInfo().getDishClassName());
            }
            // The weight tag is added for every dish, after the optional eating-way and class
            // tags, as "约" followed by the formatted weight and its unit.
            info_dish.addData("约"+ DoubleUtil.getShow(item.getDishInfo().getDishWeight())+item.getDishInfo().getDishWeightCompany());
            // recommendType 1 shows ico_zhe with the promotion price and the struck-through
            // regular price, both per make-amount unit, even when they are zero. 2 shows ico_tui
            // with the regular price. Any other value shows only the regular price. In the default
            // and 2 cases, a price of zero hides the price line entirely.
            switch (item.getDishInfo().getRecommendType()) {
                default:
                    imageView5.setVisibility(View.GONE);
                    if (item.getDishInfo().getDishPrice() == 0) {
                        price.setVisibility(View.GONE);
                    } else {
                        price.setVisibility(View.VISIBLE);
                        price.setText("¥" + DoubleUtil.getShow(item.getDishInfo().getDishPrice()) + "/" + item.getMakeAmountUnit());
                    }
                    orgprice.setVisibility(View.GONE);
                    break;
                case 1:
                    imageView5.setImageResource(R.drawable.ico_zhe);
                    imageView5.setVisibility(View.VISIBLE);
                    price.setVisibility(View.VISIBLE);
                    price.setText("¥" + DoubleUtil.getShow(item.getDishInfo().getDishPromotionPrice()) + "/" + item.getMakeAmountUnit());
                    orgprice.setText("¥" + DoubleUtil.getShow(item.getDishInfo().getDishPrice()) + "/" + item.getMakeAmountUnit());
                    orgprice.setPaintFlags(orgprice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    orgprice.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    imageView5.setImageResource(R.drawable.ico_tui);
                    imageView5.setVisibility(View.VISIBLE);
                    if (item.getDishInfo().getDishPrice() == 0) {
                        price.setVisibility(View.GONE);
                    } else {
                        price.setVisibility(View.VISIBLE);
                        price.setText("¥" + DoubleUtil.getShow(item.getDishInfo().getDishPrice()) + "/" + item.getMakeAmountUnit());
                    }
                    orgprice.setVisibility(View.GONE);
                    break;
            }
        }

        // setGone with true makes the view visible, so the status view set hidden at the start of
        // the bind shows only when editable is true.
        helper.setGone(R.id.right, false)
                .setGone(R.id.status, editable);


        // A null map gives fixed zero values; otherwise energy, fat and salt contents are
        // formatted through DoubleUtil.getShow and joined with their units under the
        // "energyContent"/"energyUnit" style keys.
        Map<String, String> nutrients = item.getDishNutritionMap();
        helper.setText(R.id.nutri, nutrients != null ?
                ("能量：" + DoubleUtil.getShow(nutrients.get("energyContent")) + " " + nutrients.get("energyUnit") +
                        "   脂肪：" + DoubleUtil.getShow(nutrients.get("fatContent")) + " " + nutrients.get("fatUnit") +
                        "   盐：" + DoubleUtil.getShow(nutrients.get("saltContent")) + " " + nutrients.get("saltUnit")
                )
                : ("能量：0     " +
                "脂肪：0     " +
                "盐：0")
        ).setGone(R.id.nutri, true);
    }

    /**
     * Only stores the flag; rows already on screen keep their status view until they are bound
     * again.
     */
    public void setEditable(boolean editable) {
        this.editable = editable;
    }
}
