package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's legend: while enabled, the chart draws each data set's colour and
 * label under the plot.
 */
public class Legend extends ComponentBase {
}
