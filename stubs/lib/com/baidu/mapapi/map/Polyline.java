package com.baidu.mapapi.map;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Shader;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Baidu map SDK's line: drawn segment by segment between its points, solid or
 * dotted.
 */
public final class Polyline extends Overlay {

    private final List<LatLng> mPoints;
    private final int mWidth;
    private final int mColor;
    private final List<Integer> mColors;
    private boolean mDotted;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    Polyline(List<LatLng> points, int width, int color, List<Integer> colors) {
        mPoints = new ArrayList<>(points);
        mWidth = width;
        mColor = color;
        mColors = new ArrayList<>(colors);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setDottedLine(boolean dotted) {
        mDotted = dotted;
        changed();
    }

    @Override
    void draw(Canvas canvas, BaiduMap map) {
        mPaint.setStrokeWidth(mWidth);
        mPaint.setPathEffect(mDotted ? new DashPathEffect(new float[]{mWidth * 2f, mWidth * 2f}, 0) : null);
        for (int i = 0; i + 1 < mPoints.size(); i++) {
            PointF from = map.toScreen(mPoints.get(i));
            PointF to = map.toScreen(mPoints.get(i + 1));
            if (i + 1 < mColors.size()) {
                mPaint.setShader(new LinearGradient(from.x, from.y, to.x, to.y,
                        mColors.get(i), mColors.get(i + 1), Shader.TileMode.CLAMP));
            } else {
                mPaint.setShader(null);
                mPaint.setColor(mColors.isEmpty() ? mColor : mColors.get(mColors.size() - 1));
            }
            canvas.drawLine(from.x, from.y, to.x, to.y, mPaint);
        }
    }
}
