/*
 * A grid variant of the image picker, using layout item_imgselectgv. It shows up to max FileBean
 * thumbnails (3 by default) with delete buttons, followed by an add tile while below max. Deleting
 * removes the entry from the list, refreshes, and then calls onDelListener. Tile taps go to the
 * inherited listener.
 */
package com.elrinia.sfsparents.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.bean.FileBean;
import com.elrinia.sfsparents.utils.GlideImgManager;
import com.elrinia.sfsparents.utils.ViewHolder;

public class ImgSelectGvAdapter extends BasicAdapter<FileBean> {

    private int max = 3;

    public ImgSelectGvAdapter(Context context) {
        super(context);
    }

    public ImgSelectGvAdapter(Context context, int max) {
        super(context);
        this.max = max;
    }

    @Override
    public int getCount() {
        // Count example with max 3: a null list gives 1, one item gives 2, and three items give 3
        // because the add tile is dropped at the limit.
        if (list == null) {
            return 1;
        } else {
            if (list.size() < max) {
                return list.size() + 1;
            } else {
                return list.size();
            }
        }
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
        // A view is inflated anew on each call and convertView is ignored, so no view state
        // carries over between positions.
        View view = LayoutInflater.from(context).inflate(R.layout.item_imgselectgv, null);

        RoundedImageView img = ViewHolder.get(view, R.id.img);
        ImageView del = ViewHolder.get(view, R.id.del);

        // Index list.size() is reachable only while the count includes the add tile, which shows
        // the add icon and no delete button.
        if (list != null && position != list.size()) {
            FileBean bean = list.get(position);

            GlideImgManager.loadImage(context, bean.getVisitPath(), img);

            del.setVisibility(View.VISIBLE);
            del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The list is changed before the listener runs, so onDel sees the list already
                    // shortened; position is the removed index.
                    list.remove(position);
                    notifyDataSetChanged();

                    if (onDelListener != null) {
                        onDelListener.onDel(position);
                    }
                }
            });
        } else {
            img.setImageResource(R.drawable.ico_addimg);
            del.setVisibility(View.GONE);
        }

        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both photos and the add tile report here; a position equal to the list size
                // marks the add tile.
                listener.onViewClick(v, position);
            }
        });

        return view;
    }

    public void setOnDelListener(OnDelListener onDelListener) {
        this.onDelListener = onDelListener;
    }

    public OnDelListener onDelListener;
    public interface OnDelListener {
        void onDel(int position);
    }
}
