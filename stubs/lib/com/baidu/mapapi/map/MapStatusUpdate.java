package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

/**
 * Stand-in for the Baidu map SDK's camera change: either a centre with a zoom level, or a
 * rectangle to fit inside the view less some padding in pixels.
 */
public final class MapStatusUpdate {

    private final LatLng mTarget;
    private final float mZoom;
    private final LatLngBounds mBounds;
    private final int mPaddingLeft;
    private final int mPaddingTop;
    private final int mPaddingRight;
    private final int mPaddingBottom;

    MapStatusUpdate(LatLng target, float zoom) {
        mTarget = target;
        mZoom = zoom;
        mBounds = null;
        mPaddingLeft = mPaddingTop = mPaddingRight = mPaddingBottom = 0;
    }

    MapStatusUpdate(LatLngBounds bounds, int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        mTarget = null;
        mZoom = Float.NaN;
        mBounds = bounds;
        mPaddingLeft = paddingLeft;
        mPaddingTop = paddingTop;
        mPaddingRight = paddingRight;
        mPaddingBottom = paddingBottom;
    }

    /**
     * True when the change needs the view's size, which is unknown before layout.
     */
    boolean needsSize() {
        return mBounds != null;
    }

    /**
     * Moves the map's camera; width and height are the view's size in pixels.
     */
    void applyTo(BaiduMap map, int width, int height) {
        if (mBounds == null) {
            if (mTarget != null) {
                map.moveCamera(mTarget, mZoom);
            }
            return;
        }
        double west = BaiduMap.worldX(mBounds.southwest.longitude);
        double east = BaiduMap.worldX(mBounds.northeast.longitude);
        double north = BaiduMap.worldY(mBounds.northeast.latitude);
        double south = BaiduMap.worldY(mBounds.southwest.latitude);
        double spaceX = Math.max(1, width - mPaddingLeft - mPaddingRight);
        double spaceY = Math.max(1, height - mPaddingTop - mPaddingBottom);
        // The largest zoom at which the rectangle fits the space left inside the padding.
        double scale = Math.min(spaceX / Math.max(east - west, 1e-12), spaceY / Math.max(south - north, 1e-12));
        float zoom = BaiduMap.clampZoom((float) (Math.log(scale / map.tileSize()) / Math.log(2)));
        double pixels = map.tileSize() * Math.pow(2, zoom);
        // The rectangle's middle sits in the middle of the padded space, so the view's centre is
        // shifted by half the difference of opposite paddings.
        double centerX = (west + east) / 2 + (mPaddingRight - mPaddingLeft) / 2.0 / pixels;
        double centerY = (north + south) / 2 + (mPaddingBottom - mPaddingTop) / 2.0 / pixels;
        map.moveCamera(new LatLng(BaiduMap.latitudeOf(centerY), BaiduMap.longitudeOf(centerX)), zoom);
    }
}
