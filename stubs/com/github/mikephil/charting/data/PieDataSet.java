// Stand-in for MPAndroidChart's PieDataSet: the slices of a pie, coloured by index.
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> {

    public enum ValuePosition { OUTSIDE_SLICE }

    public PieDataSet(List<PieEntry> entries, String label) {
        super(entries, label);
    }

    // Values are drawn inside their slices, without lines, and nothing is highlighted.
    public void setSelectionShift(float shift) { }

    public void setValueLinePart1OffsetPercentage(float percent) { }

    public void setValueLinePart1Length(float length) { }

    public void setValueLinePart2Length(float length) { }

    public void setHighlightEnabled(boolean enabled) { }

    public void setYValuePosition(ValuePosition position) { }

    public void setXValuePosition(ValuePosition position) { }

    public void setValueLineColor(int color) { }
}
