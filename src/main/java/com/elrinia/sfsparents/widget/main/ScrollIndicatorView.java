/*
 * Puts a FixedIndicatorView inside a horizontal scroll view and forwards every Indicator call to
 * it, so selection, styling and the bar behave the same. The inner strip has fixed cleared, so
 * tabs keep their own widths, and fill-viewport stretches it to the full width when the tabs are
 * narrower.
 */
package com.elrinia.sfsparents.widget.main;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

/**
 * Tabs of their own widths in a row that scrolls sideways; the row fills the width when it fits.
 */
public class ScrollIndicatorView extends HorizontalScrollView implements Indicator {
    private final FixedIndicatorView strip;

    public ScrollIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        strip = new FixedIndicatorView(context, null);
        // Must be cleared before any adapter is set, because build reads it for each tab it lays
        // out.
        strip.fixed = false;
        // Wrap-content width lets the strip grow past the screen so the scroll view can scroll it.
        addView(strip, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setAdapter(IndicatorAdapter adapter) {
        strip.setAdapter(adapter);
    }

    @Override
    public void setOnItemSelectListener(OnItemSelectedListener listener) {
        strip.setOnItemSelectListener(listener);
    }

    @Override
    public void setScrollBar(ScrollBar scrollBar) {
        strip.setScrollBar(scrollBar);
    }

    @Override
    public void setOnTransitionListener(OnTransitionListener listener) {
        strip.setOnTransitionListener(listener);
    }

    @Override
    public int getCurrentItem() {
        return strip.getCurrentItem();
    }

    @Override
    public void setCurrentItem(int item) {
        strip.setCurrentItem(item);
    }
}
