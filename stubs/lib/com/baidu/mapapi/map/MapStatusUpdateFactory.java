package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

/**
 * Stand-in for the Baidu map SDK's factory of camera changes.
 */
public final class MapStatusUpdateFactory {

    private MapStatusUpdateFactory() {
    }

    /**
     * Centres the map on a point at a zoom level (4 to 21).
     */
    public static MapStatusUpdate newLatLngZoom(LatLng target, float zoom) {
        return new MapStatusUpdate(target, zoom);
    }

    /**
     * Shows the whole rectangle, keeping the given padding in pixels free on each side.
     */
    public static MapStatusUpdate newLatLngBounds(LatLngBounds bounds, int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        return new MapStatusUpdate(bounds, paddingLeft, paddingTop, paddingRight, paddingBottom);
    }
}
