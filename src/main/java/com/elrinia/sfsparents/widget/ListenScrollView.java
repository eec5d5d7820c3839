/*
 * Turns raw scroll changes into start, change and end callbacks, and into a bottom callback. A
 * scroll counts as started on the first change after idle. It counts as ended 100 ms after the
 * last change, timed by one Runnable that each change reposts. The scrolling flag links the two.
 */
package com.elrinia.sfsparents.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A ScrollView that reports its scrolling: each change, its start and end, and reaching the bottom.
 */
public class ListenScrollView extends ScrollView {
    private ScrollViewListener scrollViewListener;
    private OnScrollBottomListener bottomListener;
    /**
     * True from onScrollStart until the matching onScrollEnd. It is only tracked while a
     * ScrollViewListener is set.
     */
    private boolean scrolling;
    private final Runnable scrollEnd = new Runnable() {
        @Override
        public void run() {
            scrolling = false;
            if (scrollViewListener != null) {
                scrollViewListener.onScrollEnd();
            }
        }
    };

    public ListenScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    public void setBottomListener(OnScrollBottomListener bottomListener) {
        this.bottomListener = bottomListener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        if (scrollViewListener != null) {
            if (!scrolling) {
                scrolling = true;
                scrollViewListener.onScrollStart();
            }
            scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
            // Removing the Runnable before posting it again pushes the end back with each change.
            // A fling of many changes therefore yields one onScrollEnd, 100 ms after the last
            // change.
            removeCallbacks(scrollEnd);
            postDelayed(scrollEnd, 100);
        }
        // The bottom is reached when y plus the view's height meets the child's height. A 500 px
        // view over a 1500 px child, for example, fires from y = 1000. It fires on every change
        // while there, and needs no ScrollViewListener.
        if (bottomListener != null && getChildCount() > 0 && y + getHeight() >= getChildAt(0).getHeight()) {
            bottomListener.srollToBottom();
        }
    }

    public interface ScrollViewListener {
        void onScrollChanged(ListenScrollView scrollView, int x, int y, int oldx, int oldy);

        void onScrollStart();

        void onScrollEnd();
    }

    public interface OnScrollBottomListener {
        void srollToBottom();
    }
}
