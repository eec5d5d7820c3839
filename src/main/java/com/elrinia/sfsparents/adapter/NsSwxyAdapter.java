/*
 * Feeds food-pair items from BasicAdapter's list into item_nsswxy rows. Each row shows two food
 * names and an introduction set up as a marquee. It also has a bt area whose taps are wired
 * through the inherited click together with the row position.
 */
package com.elrinia.sfsparents.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.bean.nutrition.NStuffCollocationBean;
import com.elrinia.sfsparents.utils.ViewHolder;
import com.elrinia.sfsparents.utils.XUtils;

public class NsSwxyAdapter extends BasicAdapter<NStuffCollocationBean> {

    public NsSwxyAdapter(Context context) {
        super(context);
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so getView is never asked for an item before a list is
        // set.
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
        convertView = LayoutInflater.from(context).inflate(R.layout.item_nsswxy, null);
        TextView name1 = (TextView) ViewHolder.get(convertView,R.id.name1);
        TextView name2 = (TextView) ViewHolder.get(convertView,R.id.name2);
        TextView des = (TextView) ViewHolder.get(convertView,R.id.des);
        LinearLayout bt = (LinearLayout) ViewHolder.get(convertView,R.id.bt);
        name1.setText(it.getFoodName());
        name2.setText(it.getCompareName());
        des.setText(it.getIntroduce());
        // The description is handed to XUtils.setTextMarquee only after its text is set. bt is
        // passed to the inherited click together with position, so a tap can be tied to this row.
        XUtils.setTextMarquee(des);
        click(bt,position);
        return convertView;
    }
}
