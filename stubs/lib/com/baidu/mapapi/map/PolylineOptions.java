package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Baidu map SDK's line description: a line through at least two points, in one
 * colour or, when gradient, shading from each point's colour to the next.
 */
public final class PolylineOptions extends OverlayOptions {

    private final List<LatLng> mPoints = new ArrayList<>();
    private final List<Integer> mColors = new ArrayList<>();
    private int mWidth = 5;
    private int mColor = 0xff000000;
    private boolean mGradient;
    private int mZIndex;

    public PolylineOptions width(int width) {
        mWidth = width;
        return this;
    }

    public PolylineOptions color(int color) {
        mColor = color;
        return this;
    }

    public PolylineOptions points(List<LatLng> points) {
        mPoints.clear();
        mPoints.addAll(points);
        return this;
    }

    public PolylineOptions isGradient(boolean gradient) {
        mGradient = gradient;
        return this;
    }

    public PolylineOptions zIndex(int zIndex) {
        mZIndex = zIndex;
        return this;
    }

    /**
     * One colour per point, used when the line is gradient.
     */
    public PolylineOptions colorsValues(List<Integer> colors) {
        mColors.clear();
        mColors.addAll(colors);
        return this;
    }

    @Override
    Overlay createOverlay() {
        if (mPoints.size() < 2) {
            throw new IllegalStateException("a polyline needs at least 2 points");
        }
        Polyline polyline = new Polyline(mPoints, mWidth, mColor, mGradient ? mColors : new ArrayList<>());
        polyline.mZIndex = mZIndex;
        return polyline;
    }
}
