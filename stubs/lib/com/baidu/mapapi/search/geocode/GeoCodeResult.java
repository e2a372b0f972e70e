package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

/**
 * Stand-in for the Baidu search SDK's geocoding answer: the point found for an address, or an
 * {@link #error} when none was found.
 */
public class GeoCodeResult extends SearchResult {

    private final LatLng mLocation;

    GeoCodeResult(LatLng location) {
        mLocation = location;
        error = location == null ? ERRORNO.RESULT_NOT_FOUND : ERRORNO.NO_ERROR;
    }

    public LatLng getLocation() {
        return mLocation;
    }
}
