package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

/**
 * Stand-in for the Baidu search SDK's reverse geocoding answer. The app starts no reverse
 * search, so none is ever made.
 */
public class ReverseGeoCodeResult extends SearchResult {

    private ReverseGeoCodeResult() {
    }
}
