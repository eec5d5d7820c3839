// Stand-in for jaaksi pickerview's DefaultCenterDecoration: the lines above and below a wheel's centre row.
package org.jaaksi.pickerview.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public class DefaultCenterDecoration {
    /** Line width in pixels; 0 draws no lines. */
    public static float sDefaultLineWidth = 1;
    public static int sDefaultLineColor = Color.LTGRAY;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    void draw(Canvas canvas, float left, float top, float right, float bottom) {
        if (sDefaultLineWidth <= 0) {
            return;
        }
        paint.setColor(sDefaultLineColor);
        paint.setStrokeWidth(sDefaultLineWidth);
        canvas.drawLine(left, top, right, top, paint);
        canvas.drawLine(left, bottom, right, bottom, paint);
    }
}
