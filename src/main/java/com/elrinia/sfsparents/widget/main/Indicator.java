package com.elrinia.sfsparents.widget.main;

import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

/**
 * A strip of tabs built from an adapter, one of which is selected. Only taps and setCurrentItem
 * with a new position tell the listener; building or rebuilding the tabs does not.
 */
public interface Indicator {

    void setAdapter(IndicatorAdapter adapter);

    void setOnItemSelectListener(OnItemSelectedListener listener);

    void setScrollBar(ScrollBar scrollBar);

    void setOnTransitionListener(OnTransitionListener listener);

    /**
     * -1 while there are no tabs.
     */
    int getCurrentItem();

    void setCurrentItem(int item);

    abstract class IndicatorAdapter {
        Runnable onChanged;

        public abstract int getCount();

        public abstract View getView(int position, View convertView, ViewGroup parent);

        /**
         * Makes the indicator rebuild its tabs; the selection is kept while it is still in range.
         */
        public void notifyDataSetChanged() {
            if (onChanged != null) {
                onChanged.run();
            }
        }
    }

    interface OnItemSelectedListener {
        void onItemSelected(View selectItemView, int select, int preSelect);

        void onItemClick(int position);
    }

    /**
     * Drawn under the selected tab, which spans left to right of a strip whose bottom is bottom.
     */
    interface ScrollBar {
        void draw(Canvas canvas, int left, int right, int bottom);
    }

    /**
     * Styles a tab as selected or not.
     */
    interface OnTransitionListener {
        void onTransition(View tab, boolean selected);
    }
}
