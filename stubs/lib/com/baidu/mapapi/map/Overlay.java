package com.baidu.mapapi.map;

import android.graphics.Canvas;

/**
 * Stand-in for the Baidu map SDK's overlay: something drawn on a {@link BaiduMap} above the map,
 * lower z-index first.
 */
public abstract class Overlay {

    int mZIndex;
    BaiduMap mMap;

    abstract void draw(Canvas canvas, BaiduMap map);

    /**
     * Asks the map to draw again after a change.
     */
    void changed() {
        if (mMap != null) {
            mMap.invalidate();
        }
    }
}
