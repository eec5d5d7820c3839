package com.elrinia.sfsparents.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.PieChart;

/**
 * The app's pie chart, placed in layouts by its own name.
 */
public class MyPieChart extends PieChart {
    public MyPieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
