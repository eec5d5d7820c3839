/*
 * Backs an image picker of up to max images (3 unless given). Each chosen FileBean shows as a
 * thumbnail with a delete button, and an add tile follows while fewer than max are chosen.
 * Deleting edits the shared list in place and then notifies onDelListener. Taps on any tile go to
 * the inherited listener with the tile's position.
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

public class ImgSelectAdapter extends BasicAdapter<FileBean> {

    private int max = 3;

    public ImgSelectAdapter(Context context) {
        super(context);
    }

    public ImgSelectAdapter(Context context, int max) {
        super(context);
        this.max = max;
    }

    @Override
    public int getCount() {
        // Example with max 3: a null list gives 1 (add tile only), 2 items give 3, and 3 items
        // give 3 with no add tile.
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
        // A new view is inflated on every call; convertView is not reused.
        View view = LayoutInflater.from(context).inflate(R.layout.item_imgselect, null);

        RoundedImageView img = ViewHolder.get(view, R.id.img);
        ImageView del = ViewHolder.get(view, R.id.del);

        // The slot at index list.size() is the add tile, and it exists only while the count allows
        // it.
        if (list != null && position != list.size()) {
            FileBean bean = list.get(position);

            GlideImgManager.loadImage(context, bean.getVisitPath(), img);

            del.setVisibility(View.VISIBLE);
            del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the index captured at bind time. The notify rebuilds every view,
                    // so the remaining tiles get fresh indexes.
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
                // The add tile reports position equal to the list size, which lets a caller tell
                // it apart from a photo.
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
