/*
 * Draws a horizontal bar. The whole view is painted in the ed color, then a txt_green fill is
 * drawn from the left edge, as wide as progress says.
 */
package com.elrinia.sfsparents.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.blankj.utilcode.util.ColorUtils;
import com.elrinia.sfsparents.R;

/**
 * A flat bar filled to a percentage (0 to 100) of its width.
 */
public class CBProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int progress;

    public CBProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(int progress) {
        // Values are clamped, so -5 draws no fill and 130 fills the whole bar. invalidate
        // schedules a redraw with the new value.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(ColorUtils.getColor(R.color.ed));
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        paint.setColor(ColorUtils.getColor(R.color.txt_green));
        // The fill width is width × progress / 100, divided as a float. A 300 px bar at 40 gets a
        // 120 px fill.
        canvas.drawRect(0, 0, getWidth() * progress / 100f, getHeight(), paint);
    }
}
