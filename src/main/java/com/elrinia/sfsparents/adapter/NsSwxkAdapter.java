/*
 * Feeds food-pair items from BasicAdapter's list into item_nsswxk rows. Each row shows the food
 * name, the name it is compared with and an introduction.
 */
package com.elrinia.sfsparents.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.bean.nutrition.NStuffCollocationBean;
import com.elrinia.sfsparents.utils.ViewHolder;

public class NsSwxkAdapter extends BasicAdapter<NStuffCollocationBean> {

    public NsSwxkAdapter(Context context) {
        super(context);
    }

    @Override
    public int getCount() {
        // A null list reports zero rows and getItem returns null, so the adapter can be attached
        // before any data arrives.
        if (list == null){
            return 0;
        }else {
            return list.size();
        }
    }

    @Override
    public Object getItem(int position) {
        return list!=null ? list.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        NStuffCollocationBean it = list.get(position);
        // Each call inflates a fresh item_nsswxk row and fills its three text views from the item
        // at position.
        convertView = LayoutInflater.from(context).inflate(R.layout.item_nsswxk, null);
        TextView name1 = (TextView) ViewHolder.get(convertView,R.id.name1);
        TextView name2 = (TextView) ViewHolder.get(convertView,R.id.name2);
        TextView des = (TextView) ViewHolder.get(convertView,R.id.des);
        name1.setText(it.getFoodName());
        name2.setText(it.getCompareName());
        des.setText(it.getIntroduce());
        return convertView;
    }
}
