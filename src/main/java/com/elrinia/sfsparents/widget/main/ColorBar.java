package com.elrinia.sfsparents.widget.main;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;

/**
 * A bar of one colour, width by height pixels, centred at the bottom of the selected tab.
 */
public class ColorBar implements Indicator.ScrollBar {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int width;
    private final int height;

    public ColorBar(Context context, int colorRes, int width, int height) {
        paint.setColor(ContextCompat.getColor(context, colorRes));
        this.width = width;
        this.height = height;
    }

    @Override
    public void draw(Canvas canvas, int left, int right, int bottom) {
        float center = (left + right) / 2f;
        canvas.drawRect(center - width / 2f, bottom - height, center + width / 2f, bottom, paint);
    }
}
