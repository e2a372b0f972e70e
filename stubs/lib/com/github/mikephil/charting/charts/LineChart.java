/*
 * Unlike MPAndroidChart's LineChart, this stub takes no touch input, so it cannot be dragged,
 * zoomed or tapped to highlight a point.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

/**
 * Stand-in for MPAndroidChart's LineChart: draws each data set as a line through its points, with
 * optional point circles and value texts, a left and a right y axis with five labels each, an x
 * axis labelled every granularity step, grid lines, and a legend under the plot. Without points it
 * draws the no-data text. Like the library's chart it redraws only on {@link #invalidate()}.
 */
public class LineChart extends View {

    private static final int Y_LABEL_COUNT = 5;

    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private final Legend mLegend = new Legend();
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private LineData mData;
    /**
     * The library's default no-data text is an English sentence; this stub starts with a different
     * text.
     */
    private String mNoDataText = "暂无数据";

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeJoin(Paint.Join.ROUND);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Legend getLegend() {
        return mLegend;
    }

    /**
     * Sets the description label. The stand-in chart draws no description, so this changes
     * nothing; the app only removes it.
     */
    public void setDescription(Description description) {
    }

    public void setData(LineData data) {
        mData = data;
    }

    public LineData getData() {
        return mData;
    }

    /**
     * Drops the data's data sets and redraws: the no-data text shows until new data is set.
     */
    public void clearValues() {
        if (mData != null) {
            mData.clearValues();
        }
        invalidate();
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getEntryCount() == 0) {
            mTextPaint.setColor(Color.parseColor("#999999"));
            mTextPaint.setTextSize(sp(12));
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(mNoDataText == null ? "" : mNoDataText, getWidth() / 2f,
                    getHeight() / 2f - (mTextPaint.ascent() + mTextPaint.descent()) / 2, mTextPaint);
            return;
        }

        // The data's extent; the y range gets 15% room above and below.
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = Float.MAX_VALUE, yMax = -Float.MAX_VALUE;
        for (LineDataSet set : mData.getDataSets()) {
            for (Entry entry : set.getEntries()) {
                xMin = Math.min(xMin, entry.getX());
                xMax = Math.max(xMax, entry.getX());
                yMin = Math.min(yMin, entry.getY());
                yMax = Math.max(yMax, entry.getY());
            }
        }
        // Here a fixed x minimum only lowers the range so that it is included, and data below it
        // still widens the axis, whereas the library's setAxisMinimum pins the axis start exactly;
        // the y axes' minimums are not read at all.
        if (!Float.isNaN(mXAxis.getAxisMinimum())) {
            xMin = Math.min(mXAxis.getAxisMinimum(), xMin);
        }
        if (xMax <= xMin) {
            xMax = xMin + 1;
        }
        // The library pads the y range by a space percentage, 10% above and below by default, and
        // rounds label values to a neat interval; this stub pads 15% and spaces five labels
        // evenly, so label values are seldom round numbers.
        float ySpan = yMax - yMin;
        if (ySpan == 0) {
            ySpan = Math.abs(yMax) > 0 ? Math.abs(yMax) * 0.2f : 1f;
        }
        yMin -= ySpan * 0.15f;
        yMax += ySpan * 0.15f;

        mTextPaint.setTextSize(sp(10));
        mTextPaint.setColor(Color.parseColor("#666666"));
        float labelHeight = mTextPaint.descent() - mTextPaint.ascent();
        float gap = dp(4);

        // At least 16dp on each side, so the first and last value texts are not cut off.
        float left = getPaddingLeft() + Math.max(dp(16), gap + axisLabelWidth(mAxisLeft, yMin, yMax));
        float right = getWidth() - getPaddingRight() - Math.max(dp(16), gap + axisLabelWidth(mAxisRight, yMin, yMax));
        float top = getPaddingTop() + dp(16);
        float bottom = getHeight() - getPaddingBottom() - gap;
        if (mLegend.isEnabled()) {
            bottom -= labelHeight + gap;
        }
        boolean xLabels = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled();
        if (xLabels && mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
            bottom -= labelHeight + gap;
        } else if (xLabels) {
            top += labelHeight + gap;
        }
        if (right <= left || bottom <= top) {
            return;
        }

        mLinePaint.setPathEffect(null);
        mLinePaint.setStrokeWidth(dp(0.5f));
        mLinePaint.setColor(Color.parseColor("#dddddd"));

        // y labels and horizontal grid lines.
        for (int i = 0; i < Y_LABEL_COUNT; i++) {
            float value = yMin + (yMax - yMin) * i / (Y_LABEL_COUNT - 1);
            float y = bottom - (bottom - top) * i / (Y_LABEL_COUNT - 1);
            if (mAxisLeft.isEnabled() && mAxisLeft.isDrawGridLinesEnabled()) {
                canvas.drawLine(left, y, right, y, mLinePaint);
            }
            float baseline = y - (mTextPaint.ascent() + mTextPaint.descent()) / 2;
            if (mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled()) {
                mTextPaint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(mAxisLeft.getFormattedLabel(value), left - gap, baseline, mTextPaint);
            }
            if (mAxisRight.isEnabled() && mAxisRight.isDrawLabelsEnabled()) {
                mTextPaint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(mAxisRight.getFormattedLabel(value), right + gap, baseline, mTextPaint);
            }
        }

        // x labels every granularity step, spaced out when they would crowd.
        float step = mXAxis.getGranularity() > 0 ? mXAxis.getGranularity() : (xMax - xMin) / 5;
        int maxLabels = Math.max(1, (int) ((right - left) / dp(40)));
        while ((xMax - xMin) / step > maxLabels) {
            step *= 2;
        }
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        for (float value = (float) (Math.ceil(xMin / step) * step); value <= xMax + step / 1000; value += step) {
            float x = left + (right - left) * (value - xMin) / (xMax - xMin);
            if (mXAxis.isEnabled() && mXAxis.isDrawGridLinesEnabled()) {
                canvas.drawLine(x, top, x, bottom, mLinePaint);
            }
            if (xLabels) {
                float baseline = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM
                        ? bottom + gap - mTextPaint.ascent() : top - gap - mTextPaint.descent();
                canvas.drawText(mXAxis.getFormattedLabel(value), x, baseline, mTextPaint);
            }
        }

        // Axis lines.
        mLinePaint.setStrokeWidth(dp(1));
        mLinePaint.setColor(Color.parseColor("#999999"));
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawAxisLineEnabled()) {
            canvas.drawLine(left, top, left, bottom, mLinePaint);
        }
        if (mAxisRight.isEnabled() && mAxisRight.isDrawAxisLineEnabled()) {
            canvas.drawLine(right, top, right, bottom, mLinePaint);
        }
        if (mXAxis.isEnabled() && mXAxis.isDrawAxisLineEnabled()) {
            float y = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? bottom : top;
            canvas.drawLine(left, y, right, y, mLinePaint);
        }

        for (LineDataSet set : mData.getDataSets()) {
            drawDataSet(canvas, set, left, top, right, bottom, xMin, xMax, yMin, yMax);
        }

        if (mLegend.isEnabled()) {
            drawLegend(canvas, getPaddingLeft() + gap, getHeight() - getPaddingBottom() - gap);
        }
    }

    private void drawDataSet(Canvas canvas, LineDataSet set, float left, float top, float right, float bottom,
                             float xMin, float xMax, float yMin, float yMax) {
        List<Entry> entries = set.getEntries();
        if (entries.isEmpty()) {
            return;
        }
        mPath.reset();
        for (int i = 0; i < entries.size(); i++) {
            float x = left + (right - left) * (entries.get(i).getX() - xMin) / (xMax - xMin);
            float y = bottom - (bottom - top) * (entries.get(i).getY() - yMin) / (yMax - yMin);
            if (i == 0) {
                mPath.moveTo(x, y);
            } else {
                mPath.lineTo(x, y);
            }
        }
        mLinePaint.setColor(set.getColor());
        mLinePaint.setStrokeWidth(dp(set.getLineWidth()));
        canvas.drawPath(mPath, mLinePaint);

        float radius = dp(set.getCircleRadius());
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(sp(set.getValueTextSize()));
        mTextPaint.setColor(set.getValueTextColor());
        for (Entry entry : entries) {
            float x = left + (right - left) * (entry.getX() - xMin) / (xMax - xMin);
            float y = bottom - (bottom - top) * (entry.getY() - yMin) / (yMax - yMin);
            if (set.isDrawCirclesEnabled()) {
                mFillPaint.setColor(set.getCircleColor());
                canvas.drawCircle(x, y, radius, mFillPaint);
                if (set.isDrawCircleHoleEnabled()) {
                    mFillPaint.setColor(Color.WHITE);
                    canvas.drawCircle(x, y, radius / 2, mFillPaint);
                }
            }
            float lift = set.isDrawCirclesEnabled() ? radius : 0;
            // The library leaves out value texts once the data holds more points than its maximum
            // visible count, 100 by default; this stub draws a value text over every point.
            canvas.drawText(set.getFormattedValue(entry.getY()), x, y - lift - dp(4), mTextPaint);
        }
    }

    private void drawLegend(Canvas canvas, float x, float baseline) {
        mTextPaint.setTextSize(sp(10));
        mTextPaint.setColor(Color.parseColor("#666666"));
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        float box = dp(8);
        for (LineDataSet set : mData.getDataSets()) {
            String label = set.getLabel() == null ? "" : set.getLabel();
            mFillPaint.setColor(set.getColor());
            float boxTop = baseline + (mTextPaint.ascent() + mTextPaint.descent()) / 2 - box / 2;
            canvas.drawRect(x, boxTop, x + box, boxTop + box, mFillPaint);
            canvas.drawText(label, x + box + dp(4), baseline, mTextPaint);
            x += box + dp(12) + mTextPaint.measureText(label);
        }
    }

    /**
     * The width the labels of a y axis need, 0 when they are not drawn.
     */
    private float axisLabelWidth(AxisBase axis, float yMin, float yMax) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) {
            return 0;
        }
        float width = 0;
        for (int i = 0; i < Y_LABEL_COUNT; i++) {
            float value = yMin + (yMax - yMin) * i / (Y_LABEL_COUNT - 1);
            width = Math.max(width, mTextPaint.measureText(axis.getFormattedLabel(value)));
        }
        return width + dp(4);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }
}
