// Stand-in for MPAndroidChart's YAxis: a vertical axis; the left one's labels are drawn beside the bars.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
