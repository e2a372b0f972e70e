package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for MPAndroidChart's line data set: its points, its label, and how its line, point
 * circles and value texts are drawn. Sizes are in dp (text size in sp).
 */
public class LineDataSet {

    private final List<Entry> mEntries;
    private final String mLabel;
    private int mColor = Color.rgb(140, 234, 255);
    private int mValueTextColor = Color.BLACK;
    private float mValueTextSize = 9f;
    private float mLineWidth = 1f;
    private boolean mDrawCircles = true;
    private int mCircleColor = Color.rgb(140, 234, 255);
    private boolean mDrawCircleHole = true;
    private float mCircleRadius = 4f;
    private ValueFormatter mValueFormatter;

    public LineDataSet(List<Entry> entries, String label) {
        mEntries = entries == null ? new ArrayList<>() : entries;
        mLabel = label;
    }

    public void setColor(int color) {
        mColor = color;
    }

    public void setValueTextColor(int color) {
        mValueTextColor = color;
    }

    public void setValueTextSize(float size) {
        mValueTextSize = size;
    }

    /**
     * The library keeps a line width between 0.2 and 10 dp; this stub stores any value as given.
     */
    public void setLineWidth(float width) {
        mLineWidth = width;
    }

    public void setDrawCircles(boolean enabled) {
        mDrawCircles = enabled;
    }

    public void setCircleColor(int color) {
        mCircleColor = color;
    }

    public void setDrawCircleHole(boolean enabled) {
        mDrawCircleHole = enabled;
    }

    /**
     * The library ignores a radius below 1 dp; this stub stores any value, including zero or a
     * negative one.
     */
    public void setCircleRadius(float radius) {
        mCircleRadius = radius;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        mValueFormatter = formatter;
    }

    public List<Entry> getEntries() {
        return mEntries;
    }

    public String getLabel() {
        return mLabel;
    }

    public int getColor() {
        return mColor;
    }

    public int getValueTextColor() {
        return mValueTextColor;
    }

    public float getValueTextSize() {
        return mValueTextSize;
    }

    public float getLineWidth() {
        return mLineWidth;
    }

    public boolean isDrawCirclesEnabled() {
        return mDrawCircles;
    }

    public int getCircleColor() {
        return mCircleColor;
    }

    public boolean isDrawCircleHoleEnabled() {
        return mDrawCircleHole;
    }

    public float getCircleRadius() {
        return mCircleRadius;
    }

    /**
     * The text drawn over a point: the formatter's, else the value with one decimal.
     */
    public String getFormattedValue(float value) {
        if (mValueFormatter != null) {
            return mValueFormatter.getFormattedValue(value);
        }
        return String.format("%.1f", value);
    }
}
