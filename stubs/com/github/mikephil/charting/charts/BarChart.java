// Stand-in for MPAndroidChart's BarChart: each entry a bar in its set's colour, x scaled between the x axis's minimum and maximum and height between 0 and the largest value, with the axes' labels.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarChart extends Chart {

    /**
     * The left axis gets five labels in four equal steps of the largest value, not the rounded
     * intervals MPAndroidChart picks.
     */
    private static final int Y_STEPS = 4;

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private BarData data;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    /** Held for the callers; only the left axis's labels are drawn. */
    public YAxis getAxisRight() {
        return axisRight;
    }

    // No grid, shadows, borders, highlighting, dragging or zooming.
    public void setDrawGridBackground(boolean enabled) { }

    public void setDrawBarShadow(boolean enabled) { }

    public void setHighlightFullBarEnabled(boolean enabled) { }

    public void setDoubleTapToZoomEnabled(boolean enabled) { }

    public void setDragEnabled(boolean enabled) { }

    public void setScaleXEnabled(boolean enabled) { }

    public void setScaleYEnabled(boolean enabled) { }

    public void setScaleEnabled(boolean enabled) { }

    public void setDrawBorders(boolean enabled) { }

    @Override
    protected void legendItems(List<Integer> colors, List<String> labels) {
        if (data == null) {
            return;
        }
        for (IBarDataSet set : data.getDataSets()) {
            colors.add(set.getColor());
            labels.add(set.getLabel());
        }
    }

    @Override
    protected void drawChart(Canvas canvas, RectF area) {
        // Without data the chart stays blank here, while MPAndroidChart writes its no-data text
        // instead.
        if (data == null) {
            return;
        }
        float half = data.getBarWidth() / 2;
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, maxY = 0;
        for (IBarDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                minX = Math.min(minX, e.getX() - half);
                maxX = Math.max(maxX, e.getX() + half);
                maxY = Math.max(maxY, e.getY());
            }
        }
        minX = xAxis.getAxisMinimum(minX);
        maxX = xAxis.getAxisMaximum(maxX);
        if (minX >= maxX) {
            return;
        }
        // The bars always rise from 0 to the largest value, and any minimum or maximum set on the
        // y axes is ignored; MPAndroidChart honours those settings and also leaves some space
        // above the top bar.
        if (maxY <= 0) {
            maxY = 1;
        }
        paint.setTextSize(dp(10));
        paint.setColor(Color.DKGRAY);
        float textHeight = paint.getTextSize();
        RectF plot = new RectF(area.left, area.top + textHeight / 2, area.right, area.bottom - textHeight * 1.5f);
        if (axisLeft.isEnabled()) {
            float labelWidth = 0;
            for (int i = 0; i <= Y_STEPS; i++) {
                labelWidth = Math.max(labelWidth, paint.measureText(axisLeft.getValueFormatter().getFormattedValue(maxY * i / Y_STEPS)));
            }
            plot.left += labelWidth + textHeight / 2;
            paint.setTextAlign(Paint.Align.RIGHT);
            for (int i = 0; i <= Y_STEPS; i++) {
                float y = plot.bottom - plot.height() * i / Y_STEPS;
                canvas.drawText(axisLeft.getValueFormatter().getFormattedValue(maxY * i / Y_STEPS),
                        plot.left - textHeight / 2, y + textHeight / 3, paint);
            }
        }
        float scaleX = plot.width() / (maxX - minX);
        // One label per x unit, on its start or, with centred labels, in its middle.
        paint.setTextAlign(Paint.Align.CENTER);
        float offset = xAxis.isCenterAxisLabelsEnabled() ? 0.5f : 0f;
        for (float x = (float) Math.ceil(minX) + offset; x <= maxX; x++) {
            canvas.drawText(xAxis.getValueFormatter().getFormattedValue(x),
                    plot.left + (x - minX) * scaleX, area.bottom - textHeight / 3, paint);
        }
        paint.setTextAlign(Paint.Align.LEFT);
        canvas.save();
        canvas.clipRect(plot);
        for (IBarDataSet set : data.getDataSets()) {
            paint.setColor(set.getColor());
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                canvas.drawRect(plot.left + (e.getX() - half - minX) * scaleX,
                        plot.bottom - plot.height() * e.getY() / maxY,
                        plot.left + (e.getX() + half - minX) * scaleX, plot.bottom, paint);
            }
        }
        canvas.restore();
    }
}
