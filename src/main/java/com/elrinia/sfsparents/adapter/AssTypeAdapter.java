/*
 * Backs a grid of ingredient categories with one flag for its collapsed or open state. getCount
 * and getView must agree on which positions hold real categories and which holds the toggle cell.
 * setOpen refreshes the grid, and the caller decides what a tap on the toggle does.
 */
package com.elrinia.sfsparents.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.bean.analyze.AnalyzeStuffTypeBean;
import com.elrinia.sfsparents.utils.GlideImgManager;
import com.elrinia.sfsparents.utils.ViewHolder;

/**
 * Ingredient categories. Collapsed, more than 9 show 8 and a "更多" cell at 8; open, all show and a
 * "收起" cell follows the last.
 */
public class AssTypeAdapter extends BasicAdapter<AnalyzeStuffTypeBean> {
    /**
     * The grid starts collapsed.
     */
    private boolean open = false;

    public AssTypeAdapter(Context context) {
        super(context);
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
        // A refresh is required because getCount depends on this flag.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // With 12 categories, the collapsed grid has 9 cells (8 categories, toggle at 8) and the
        // open grid has 13 (toggle at 12). With exactly 9 categories, the collapsed grid shows all
        // 9 and no toggle.
        int size = super.getCount();
        return open ? size + 1 : Math.min(size, 9);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is not reused, so each call inflates a fresh view and no image or text
        // carries over from another cell.
        convertView = LayoutInflater.from(context).inflate(R.layout.item_nstype, null);
        ImageView img = ViewHolder.get(convertView, R.id.img);
        TextView name = ViewHolder.get(convertView, R.id.name);
        // The open toggle sits one past the last category. The collapsed toggle replaces position
        // 8 only when there are more than 9 categories.
        if (open && position == list.size()) {
            img.setImageResource(R.drawable.ico_up_spay);
            name.setText("收起");
        } else if (!open && list.size() > 9 && position == 8) {
            img.setImageResource(R.drawable.ico_down_spay);
            name.setText("更多");
        } else {
            GlideImgManager.loadImage(context, list.get(position).getTypeImg(), img);
            name.setText(list.get(position).getTypeName());
        }
        return convertView;
    }
}
