// Stand-in for XPopup's attach-list popup: a column of text rows shown next to a view; a tap selects a row.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class AttachListPopupView extends BasePopupView {

    private final String[] data;
    private final int[] iconIds;
    private final OnSelectListener selectListener;

    public AttachListPopupView(@NonNull Context context, String[] data, int[] iconIds, OnSelectListener selectListener) {
        super(context);
        this.data = data;
        this.iconIds = iconIds;
        this.selectListener = selectListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        float density = getResources().getDisplayMetrics().density;
        int padH = (int) (16 * density);
        int padV = (int) (12 * density);
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        for (int i = 0; i < data.length; i++) {
            final int position = i;
            final TextView row = new TextView(getContext());
            row.setText(data[i]);
            row.setTextColor(Color.BLACK);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            row.setPadding(padH, padV, padH, padV);
            row.setGravity(Gravity.CENTER_VERTICAL);
            if (iconIds != null && i < iconIds.length) {
                row.setCompoundDrawablesWithIntrinsicBounds(iconIds[i], 0, 0, 0);
                row.setCompoundDrawablePadding(padV);
            }
            row.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectListener != null) {
                        selectListener.onSelect(position, data[position]);
                    }
                    dismiss();
                }
            });
            list.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // Rows here are plain TextViews with fixed white and black styling, built in code;
        // XPopup's own attach list inflates its row layouts from resources.
        addView(list, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected FrameLayout.LayoutParams createLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
    }

    /** Below the anchor (above it if there is no room), left-aligned, or right-aligned if it would overflow. */
    @Override
    protected void placeIn(View backdrop) {
        View anchor = popupInfo == null ? null : popupInfo.atView;
        if (anchor == null) {
            setX((backdrop.getWidth() - getWidth()) / 2f);
            setY((backdrop.getHeight() - getHeight()) / 2f);
            return;
        }
        int[] a = new int[2];
        int[] b = new int[2];
        anchor.getLocationOnScreen(a);
        backdrop.getLocationOnScreen(b);
        int left = a[0] - b[0];
        int top = a[1] - b[1];
        float x = left;
        if (x + getWidth() > backdrop.getWidth()) {
            x = left + anchor.getWidth() - getWidth();
        }
        float y = top + anchor.getHeight();
        if (y + getHeight() > backdrop.getHeight()) {
            y = top - getHeight();
        }
        setX(Math.max(0f, x));
        setY(Math.max(0f, y));
    }
}
