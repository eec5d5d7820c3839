// Stand-in for jaaksi pickerview's PickerView: a wheel of text rows turned by dragging, the centre row being the selection.
package org.jaaksi.pickerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * In this stub rows follow the finger one for one and snap straight to the nearest row on release,
 * with no fling or settling animation, and items are plain strings; the library's wheel is generic
 * over an adapter and flings and settles with a scroller.
 */
public class PickerView extends View {
    // Defaults for every wheel made afterwards; sizes in dp.
    public static int sDefaultVisibleItemCount = 5;
    public static int sDefaultItemSize = 50;
    public static boolean sDefaultIsCirculation = false;
    public static int sOutTextSize = 14;
    public static int sCenterTextSize = 18;
    public static int sCenterColor = Color.BLACK;
    public static int sOutColor = Color.GRAY;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final DefaultCenterDecoration decoration = new DefaultCenterDecoration();
    private final int visibleCount = sDefaultVisibleItemCount;
    private final boolean circulation = sDefaultIsCirculation;
    private final float density;
    private final float itemHeight;
    private List<String> items = new ArrayList<>();
    private int selected;
    private int downSelected;
    // How far the rows are dragged from the selected row's place, in pixels.
    private float offset;
    private float lastY;
    private boolean scrolling;
    private OnSelectedListener listener;

    public PickerView(Context context) {
        super(context);
        density = context.getResources().getDisplayMetrics().density;
        itemHeight = sDefaultItemSize * density;
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setItems(List<String> items) {
        this.items = items;
        selected = Math.max(0, Math.min(selected, items.size() - 1));
        invalidate();
    }

    public int getSelectedPosition() {
        return selected;
    }

    public void setSelectedPosition(int position) {
        selected = Math.max(0, Math.min(position, items.size() - 1));
        offset = 0;
        invalidate();
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        this.listener = listener;
    }

    public boolean isScrolling() {
        return scrolling;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (itemHeight * visibleCount), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = items.size();
        float center = getHeight() / 2f;
        for (int k = -visibleCount / 2 - 1; k <= visibleCount / 2 + 1; k++) {
            int index = selected + k;
            if (circulation && count > 0) {
                index = (index % count + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            float y = center + k * itemHeight + offset;
            boolean inCenter = Math.abs(y - center) < itemHeight / 2;
            paint.setColor(inCenter ? sCenterColor : sOutColor);
            paint.setTextSize((inCenter ? sCenterTextSize : sOutTextSize) * density);
            canvas.drawText(items.get(index), getWidth() / 2f, y - (paint.ascent() + paint.descent()) / 2, paint);
        }
        decoration.draw(canvas, 0, center - itemHeight / 2, getWidth(), center + itemHeight / 2);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                scrolling = true;
                downSelected = selected;
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                // Rows dragged down bring earlier items to the centre.
                while (offset > itemHeight / 2 && (circulation || selected > 0)) {
                    selected = (selected - 1 + items.size()) % items.size();
                    offset -= itemHeight;
                }
                while (offset < -itemHeight / 2 && (circulation || selected < items.size() - 1)) {
                    selected = (selected + 1) % items.size();
                    offset += itemHeight;
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Settles on the row nearest the centre.
                scrolling = false;
                offset = 0;
                invalidate();
                if (selected != downSelected && listener != null) {
                    listener.onSelected(this, selected);
                }
                break;
        }
        return true;
    }

    public interface OnSelectedListener {
        void onSelected(PickerView view, int position);
    }
}
