package com.elrinia.sfsparents.widget;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.blankj.utilcode.util.AdaptScreenUtils;

/**
 * Even gaps around the cells of a two-column grid; with a header, the first row is left alone.
 */
public class GridDecoration extends RecyclerView.ItemDecoration {
    private final boolean hasHeader;

    public GridDecoration(boolean hasHeader) {
        this.hasHeader = hasHeader;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view) - (hasHeader ? 1 : 0);
        if (position < 0) {
            return;
        }
        int space = AdaptScreenUtils.pt2Px(20);
        outRect.left = position % 2 == 0 ? space : space / 2;
        outRect.right = position % 2 == 0 ? space / 2 : space;
        outRect.top = space;
    }
}
