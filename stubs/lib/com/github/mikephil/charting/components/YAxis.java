package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's y axis, on the left or the right of the plot.
 */
public class YAxis extends AxisBase {
}
