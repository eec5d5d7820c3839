// Stand-in for RatingView: five round marks, `rating` of them filled orange (fractions allowed).
package com.github.ornolfr.ratingview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws five fixed grey circles and fills each one orange from the left, by the part of the rating
 * clamped to 0–5 that falls on it. Only View reads the layout attributes here: the stub reads none
 * of its own for the marks, unlike the library.
 */
public class RatingView extends View {

    private static final int COUNT = 5;
    private static final int FILLED = 0xFFFF9500;
    private static final int EMPTY = 0xFFDDDDDD;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float markSize;
    private final float gap;
    private float rating;

    public RatingView(Context context) {
        this(context, null);
    }

    public RatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        markSize = 12 * density;
        gap = 4 * density;
    }

    public void setRating(float rating) {
        this.rating = Math.max(0, Math.min(COUNT, rating));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = (int) Math.ceil(COUNT * markSize + (COUNT - 1) * gap) + getPaddingLeft() + getPaddingRight();
        int h = (int) Math.ceil(markSize) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // The marks shrink to fit when the view is smaller than they want to be.
        float size = Math.min(markSize, Math.min(height, (width - (COUNT - 1) * gap) / COUNT));
        if (size <= 0) {
            return;
        }
        float r = size / 2;
        float cy = getPaddingTop() + height / 2;
        for (int i = 0; i < COUNT; i++) {
            float left = getPaddingLeft() + i * (size + gap);
            float cx = left + r;
            paint.setColor(EMPTY);
            canvas.drawCircle(cx, cy, r, paint);
            float fill = Math.max(0, Math.min(1, rating - i));
            if (fill > 0) {
                canvas.save();
                canvas.clipRect(left, cy - r, left + size * fill, cy + r);
                paint.setColor(FILLED);
                canvas.drawCircle(cx, cy, r, paint);
                canvas.restore();
            }
        }
    }
}
