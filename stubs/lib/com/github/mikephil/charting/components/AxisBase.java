package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Stand-in for MPAndroidChart's axis base: whether the axis line, its labels and grid lines are
 * drawn, the step between labels, a fixed minimum and the label formatter.
 */
public abstract class AxisBase extends ComponentBase {

    boolean mDrawGridLines = true;
    boolean mDrawAxisLine = true;
    boolean mDrawLabels = true;
    float mGranularity;
    float mAxisMinimum = Float.NaN;
    ValueFormatter mValueFormatter;

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public void setDrawAxisLine(boolean enabled) {
        mDrawAxisLine = enabled;
    }

    public void setDrawLabels(boolean enabled) {
        mDrawLabels = enabled;
    }

    /**
     * The smallest step between two labels.
     */
    public void setGranularity(float granularity) {
        mGranularity = granularity;
    }

    public void setAxisMinimum(float min) {
        mAxisMinimum = min;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        mValueFormatter = formatter;
    }

    public boolean isDrawGridLinesEnabled() {
        return mDrawGridLines;
    }

    public boolean isDrawAxisLineEnabled() {
        return mDrawAxisLine;
    }

    public boolean isDrawLabelsEnabled() {
        return mDrawLabels;
    }

    public float getGranularity() {
        return mGranularity;
    }

    /**
     * The fixed minimum, or NaN when the data decides.
     */
    public float getAxisMinimum() {
        return mAxisMinimum;
    }

    /**
     * The text of a label: the formatter's, else the value with up to two decimals.
     */
    public String getFormattedLabel(float value) {
        if (mValueFormatter != null) {
            return mValueFormatter.getFormattedValue(value);
        }
        return value == Math.rint(value) ? String.valueOf((long) value) : String.format("%.2f", value);
    }
}
