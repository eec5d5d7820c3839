/*
 * Backs a list-style widget of week-day tabs built from WeekBean items, showing each day's week
 * name and month-day text. One index, select, marks the highlighted tab with a green background
 * and white text, while the other tabs get a white background and grey text. Callers move the
 * highlight with setSelect, which redraws every tab, and read it back with getSelect.
 */
package com.elrinia.sfsparents.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.bean.WeekBean;
import com.elrinia.sfsparents.utils.ViewHolder;

public class WeekTabAdapter extends BasicAdapter<WeekBean> {
    public WeekTabAdapter(Context mContext) {
        super(mContext);
    }

    /**
     * Not range-checked; a value outside 0 to count minus 1 leaves no tab highlighted.
     */
    private int select = 0;

    @Override
    public int getCount() {
        // Null and empty lists both report zero, so getView is only reached when list is non-null.
        return list != null && list.size() != 0 ? list.size() : 0;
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
        final WeekBean mo = list.get(position);
        // convertView is not reused; a fresh item_weektab view is inflated on every call.
        View mView = LayoutInflater.from(context).inflate(R.layout.item_weektab, null);
        LinearLayout content = ViewHolder.get(mView, R.id.content);
        TextView tv1 = ViewHolder.get(mView, R.id.tv1);
        TextView tv2 = ViewHolder.get(mView, R.id.tv2);

        if (position == select) {
            content.setBackgroundResource(R.color.txt_green);
            tv1.setTextColor(ColorUtils.getColor(R.color.white));
            tv2.setTextColor(ColorUtils.getColor(R.color.white));
        } else {
            content.setBackgroundResource(R.color.white);
            tv1.setTextColor(ColorUtils.getColor(R.color.txt_grey3));
            tv2.setTextColor(ColorUtils.getColor(R.color.txt_grey3));
        }
        tv1.setText(mo.getWeekName());
        tv2.setText(mo.getMonthDayTime());
        return mView;
    }

    public void setSelect(int select) {
        this.select = select;
        // The whole adapter is notified because the previously highlighted tab must be redrawn
        // too.
        notifyDataSetChanged();
    }

    public int getSelect() {
        return select;
    }
}
