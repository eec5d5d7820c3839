/*
 * Supplies dish rows to a ListView, limited to at most three rows unless opened is set. Each row
 * shows the dish name, tags that depend on whether the item is type 1, an image, a checked or
 * unchecked box, and a price block chosen by recommendType. setOpened changes the row count and
 * notifies the list, so the owner can toggle expansion without replacing the data.
 */
package com.elrinia.sfsparents.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.bean.RecipeDishBean;
import com.elrinia.sfsparents.utils.GlideImgManager;
import com.elrinia.sfsparents.utils.ViewHolder;

public class CustomChildAdapter extends BasicAdapter<RecipeDishBean> {

    /**
     * While false, getCount returns at most three.
     */
    private boolean isOpened = false;

    public CustomChildAdapter(Context context) {
        super(context);
    }

    @Override
    public int getCount() {
        // Five items give 5 when opened and 3 when collapsed, two items give 2 either way, and a
        // null or empty list gives 0.
        if (list == null || list.size() == 0) {
            return 0;
        } else {
            if (isOpened) {
                return list.size();
            } else {
                if (list.size() > 3) {
                    return 3;
                } else {
                    return list.size();
                }
            }
        }
    }

    @Override
    public Object getItem(int i) {
        return list != null ? list.get(i) : null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        RecipeDishBean bean = list.get(position);
        // A new row is inflated on every call instead of reusing the convert view, so state such
        // as the strike-through paint flag never carries from one row to another.
        view = LayoutInflater.from(context).inflate(R.layout.item_custom_child, null);
        RoundedImageView img = ViewHolder.get(view, R.id.img);
        ImageView cb = ViewHolder.get(view, R.id.cb);
        ImageView icon = ViewHolder.get(view, R.id.icon);
        TextView name = ViewHolder.get(view, R.id.name);
        TextView tag = ViewHolder.get(view, R.id.tag);
        TextView tag1 = ViewHolder.get(view, R.id.tag1);
        TextView tag2 = ViewHolder.get(view, R.id.tag2);
        TextView price = ViewHolder.get(view, R.id.price);
        TextView orgprice = ViewHolder.get(view, R.id.orgprice);

        name.setText(bean.getMealName());

        // For type 1 the meal-type and restaurant tags are INVISIBLE but keep their space, and the
        // first tag shows the combination name; any other type shows eating way, meal type and
        // restaurant.
        tag1.setVisibility(bean.getType() == 1 ? View.INVISIBLE : View.VISIBLE);
        tag2.setVisibility(bean.getType() != 1 ? View.VISIBLE : View.INVISIBLE);
        tag.setText(bean.getType() == 1 ? bean.getCombinationName() : bean.getEatWay());
        tag1.setText(bean.getMealType());
        tag2.setText(bean.getRestaurant());

        GlideImgManager.loadImage(context, bean.getMealImg(), img);
        cb.setImageResource(bean.isChecked() ? R.drawable.cb1 : R.drawable.cb0);

        // recommendType 1 shows ico_zhe, the zprice per unit and the regular price struck through;
        // 2 shows ico_tui with the regular price per unit; any other value shows only the regular
        // price with no icon.
        switch (bean.getRecommendType()) {
            default:
                icon.setVisibility(View.GONE);
                price.setText("￥" + bean.getPrice() + "/" + bean.getUnit());
                orgprice.setVisibility(View.GONE);
                break;
            case 1:
                icon.setImageResource(R.drawable.ico_zhe);
                icon.setVisibility(View.VISIBLE);
                price.setText("￥" + bean.getZprice() + "/" + bean.getUnit());
                orgprice.setText("￥" + bean.getPrice());
                orgprice.setPaintFlags(orgprice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                orgprice.setVisibility(View.VISIBLE);
                break;
            case 2:
                icon.setImageResource(R.drawable.ico_tui);
                icon.setVisibility(View.VISIBLE);
                price.setText("￥" + bean.getPrice() + "/" + bean.getUnit());
                orgprice.setVisibility(View.GONE);
                break;
        }
        return view;
    }

    public void setOpened(boolean opened) {
        isOpened = opened;
        notifyDataSetChanged();
    }

}
