/*
 * Fills a grid of local menu entries. Each entry shows a label and an icon from MenuLocalBean,
 * with getImg used as a drawable resource id.
 */
package com.elrinia.sfsparents.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.bean.MenuLocalBean;
import com.elrinia.sfsparents.utils.ViewHolder;

public class MenuGvLocalAdapter extends BasicAdapter<MenuLocalBean> {

    public MenuGvLocalAdapter(Context context) {
        super(context);
    }

    @Override
    public int getCount() {
        // A null list gives an empty grid.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list != null ? list.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The grid only asks for positions below getCount, so list is non-null whenever this runs.
        MenuLocalBean bean = list.get(position);

        // Each call inflates a new item; convertView is left unused.
        View view = LayoutInflater.from(context).inflate(R.layout.item_menugv, null);

        ImageView iv = ViewHolder.get(view, R.id.iv);
        TextView tv = ViewHolder.get(view, R.id.tv);

        tv.setText(bean.getName());
        iv.setImageResource(bean.getImg());

        return view;
    }

    private OnViewClicklistener onViewClicklistener;
    public interface OnViewClicklistener {
        void onViewClick(View v, int position);
    }
}
