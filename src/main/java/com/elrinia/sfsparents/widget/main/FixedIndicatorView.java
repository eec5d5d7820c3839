/*
 * Builds one tab per adapter item in a horizontal row, tracks the selected index in current, and
 * draws the scroll bar over the selected tab after the children. setAdapter hooks the adapter's
 * onChanged, so notifyDataSetChanged reruns build, which reuses or replaces child views, rewires
 * clicks and clamps current. Taps and setCurrentItem go through select, which restyles through
 * refresh and then tells the listener; build never tells it.
 */
package com.elrinia.sfsparents.widget.main;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Tabs in a row sharing the width equally, with the scroll bar under the selected one.
 */
public class FixedIndicatorView extends LinearLayout implements Indicator {
    // false inside ScrollIndicatorView, where the tabs keep their own widths.
    boolean fixed = true;
    private IndicatorAdapter adapter;
    private OnItemSelectedListener listener;
    private ScrollBar scrollBar;
    private OnTransitionListener transitionListener;
    /**
     * -1 when there are no tabs; after every build it is either -1 or a valid child index.
     */
    private int current = -1;

    public FixedIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(IndicatorAdapter adapter) {
        // Unhooks the old adapter so that its notifyDataSetChanged can no longer rebuild this
        // view.
        if (this.adapter != null) {
            this.adapter.onChanged = null;
        }
        this.adapter = adapter;
        adapter.onChanged = new Runnable() {
            @Override
            public void run() {
                build();
            }
        };
        build();
    }

    /**
     * Makes one tab per adapter item, reusing the old tab at the same position as convertView.
     */
    private void build() {
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            // Positions map to child indices: a replacement view goes in at the same index, so tab
            // i is always child i.
            View old = i < getChildCount() ? getChildAt(i) : null;
            View tab = adapter.getView(i, old, this);
            if (tab != old) {
                if (old != null) {
                    removeViewAt(i);
                }
                addView(tab, i);
            }
            // Zero width with weight 1 splits the row equally; the cast holds because children
            // added to a LinearLayout carry its LayoutParams.
            if (fixed) {
                LayoutParams params = (LayoutParams) tab.getLayoutParams();
                params.width = 0;
                params.weight = 1;
            }
            // The click listener is set again on every build, so a reused view answers with its
            // new position.
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap on the selected tab skips select, so onItemSelected fires only on a
                    // change, while onItemClick fires on every tap.
                    if (position != current) {
                        select(position);
                    }
                    if (listener != null) {
                        listener.onItemClick(position);
                    }
                }
            });
        }
        // Drops surplus tabs, e.g. 5 children and count 3 removes indices 3 and 4.
        while (getChildCount() > count) {
            removeViewAt(count);
        }
        // With 4 tabs, current 2 stays 2; 5 or -1 becomes 0; no tabs gives -1.
        current = count == 0 ? -1 : (current < 0 || current >= count ? 0 : current);
        refresh();
        requestLayout();
    }

    private void select(int position) {
        int pre = current;
        current = position;
        refresh();
        if (listener != null) {
            // pre is -1 when nothing was selected before.
            listener.onItemSelected(getChildAt(position), position, pre);
        }
    }

    private void refresh() {
        if (transitionListener != null) {
            for (int i = 0; i < getChildCount(); i++) {
                transitionListener.onTransition(getChildAt(i), i == current);
            }
        }
        invalidate();
    }

    @Override
    public void setOnItemSelectListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void setScrollBar(ScrollBar scrollBar) {
        this.scrollBar = scrollBar;
        invalidate();
    }

    @Override
    public void setOnTransitionListener(OnTransitionListener listener) {
        transitionListener = listener;
        refresh();
    }

    @Override
    public int getCurrentItem() {
        return current;
    }

    @Override
    public void setCurrentItem(int item) {
        // Ignores out-of-range and unchanged items, so echoing the current selection notifies
        // nobody.
        if (item >= 0 && item < getChildCount() && item != current) {
            select(item);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (scrollBar != null && current >= 0 && current < getChildCount()) {
            View tab = getChildAt(current);
            scrollBar.draw(canvas, tab.getLeft(), tab.getRight(), getHeight());
        }
    }
}
