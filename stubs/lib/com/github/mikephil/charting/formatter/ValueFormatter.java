package com.github.mikephil.charting.formatter;

/**
 * Stand-in for MPAndroidChart's label formatter: turns an axis value or a point's value into the
 * text drawn for it.
 */
public abstract class ValueFormatter {

    public abstract String getFormattedValue(float value);
}
