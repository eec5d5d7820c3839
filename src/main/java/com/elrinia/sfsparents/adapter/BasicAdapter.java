package com.elrinia.sfsparents.adapter;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * Base of the grid and list adapters: holds the rows and a click listener for a view in a row.
 */
public abstract class BasicAdapter<T> extends BaseAdapter {
    protected Context context;
    protected List<T> list;
    protected OnViewClicklistener listener;

    public BasicAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<T> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setOnViewClicklistener(OnViewClicklistener listener) {
        this.listener = listener;
    }

    /** Sends taps on the view to the view-click listener, when one is set. */
    protected void click(View view, final int position) {
        if (listener != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onViewClick(v, position);
                }
            });
        }
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public interface OnViewClicklistener {
        void onViewClick(View v, int position);
    }
}
