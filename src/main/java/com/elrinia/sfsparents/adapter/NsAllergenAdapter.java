/*
 * Feeds allergen items from the list held by BasicAdapter into a list-style view. Each
 * item_allergen row shows the allergen's name and introduction.
 */
package com.elrinia.sfsparents.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.bean.nutrition.AllergenBean;
import com.elrinia.sfsparents.utils.ViewHolder;

public class NsAllergenAdapter extends BasicAdapter<AllergenBean> {

    public NsAllergenAdapter(Context context) {
        super(context);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the view asks for no rows until a list is set.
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
        // Each call inflates a new item_allergen row. The position is always below getCount, which
        // keeps list.get in range.
        AllergenBean it = list.get(position);
        convertView = LayoutInflater.from(context).inflate(R.layout.item_allergen, null);
        TextView title = (TextView) ViewHolder.get(convertView,R.id.title);
        TextView des = (TextView) ViewHolder.get(convertView,R.id.des);
        title.setText(it.getName());
        des.setText(it.getIntroduction());
        return convertView;
    }
}
