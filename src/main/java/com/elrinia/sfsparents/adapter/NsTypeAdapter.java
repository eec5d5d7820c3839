/*
 * Feeds ingredient type items from BasicAdapter's list into item_nstype rows. Each row shows a
 * type image loaded through GlideImgManager and the type name.
 */
package com.elrinia.sfsparents.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.bean.nutrition.NStuffTypeBean;
import com.elrinia.sfsparents.utils.GlideImgManager;
import com.elrinia.sfsparents.utils.ViewHolder;

public class NsTypeAdapter extends BasicAdapter<NStuffTypeBean> {

    public NsTypeAdapter(Context context) {
        super(context);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, and getItem then returns null instead of reading from it.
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
        NStuffTypeBean it = list.get(position);
        // Each call inflates a fresh row. It then starts the image load with the adapter's context
        // and the item's type image, and sets the name.
        convertView = LayoutInflater.from(context).inflate(R.layout.item_nstype, null);
        RoundedImageView img = (RoundedImageView) ViewHolder.get(convertView,R.id.img);
        TextView name = (TextView) ViewHolder.get(convertView,R.id.name);
        GlideImgManager.loadImage(context,it.getTypeImg(),img);
        name.setText(it.getTypeName());
        return convertView;
    }
}
