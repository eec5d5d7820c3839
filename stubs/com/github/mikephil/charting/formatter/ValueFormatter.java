// Stand-in for MPAndroidChart's ValueFormatter: turns a value or an axis position into its label.
package com.github.mikephil.charting.formatter;

public class ValueFormatter {

    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
