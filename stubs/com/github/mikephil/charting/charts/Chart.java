// Stand-in for MPAndroidChart's Chart: a view that draws its data above a one-row legend; it takes no touches and does not animate.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;

import java.util.ArrayList;
import java.util.List;

public abstract class Chart extends View {

    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Legend legend = new Legend();
    /**
     * A description is kept but never drawn, even when enabled, whereas MPAndroidChart writes an
     * enabled description's text in a corner.
     */
    private Description description = new Description();

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Description getDescription() {
        return description;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setTouchEnabled(boolean enabled) { }

    public void setDragDecelerationFrictionCoef(float coef) { }

    public void setHighlightPerTapEnabled(boolean enabled) { }

    /**
     * The offsets are ignored, unlike MPAndroidChart, which adds them as room around the chart.
     */
    public void setExtraOffsets(float left, float top, float right, float bottom) { }

    /** Nothing is ever highlighted, so there is nothing to undo (the callers pass null). */
    public void highlightValues(Object[] highlights) { }

    public void animateX(int durationMillis, Easing.EasingFunction easing) { }

    public void animateY(int durationMillis, Easing.EasingFunction easing) { }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    /** Adds the legend's items, one colour and label per slice or bar set; none without data. */
    protected abstract void legendItems(List<Integer> colors, List<String> labels);

    protected abstract void drawChart(Canvas canvas, RectF area);

    @Override
    protected void onDraw(Canvas canvas) {
        RectF area = new RectF(getPaddingLeft(), getPaddingTop(),
                getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        List<Integer> colors = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        legendItems(colors, labels);
        if (legend.isEnabled() && !labels.isEmpty()) {
            float size = dp(legend.getTextSize());
            paint.setTextSize(size);
            float width = 0;
            for (String label : labels) {
                width += size * 2.3f + paint.measureText(label);
            }
            float x = area.centerX() - width / 2;
            float baseline = area.bottom - size / 2;
            for (int i = 0; i < labels.size(); i++) {
                paint.setColor(colors.get(i));
                canvas.drawRect(x, baseline - size * 0.8f, x + size * 0.8f, baseline, paint);
                x += size * 1.3f;
                paint.setColor(Color.DKGRAY);
                canvas.drawText(labels.get(i), x, baseline, paint);
                x += paint.measureText(labels.get(i)) + size;
            }
            area.bottom -= size * 2;
        }
        drawChart(canvas, area);
    }
}
