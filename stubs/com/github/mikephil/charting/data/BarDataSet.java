// Stand-in for MPAndroidChart's BarDataSet: a series of bars in one colour.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {

    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
    }

    // Bars are drawn without their values, and legend marks are squares of the legend's text size.
    public void setDrawValues(boolean enabled) { }

    public void setFormLineWidth(float width) { }

    public void setFormSize(float size) { }
}
