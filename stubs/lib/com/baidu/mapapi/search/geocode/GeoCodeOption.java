package com.baidu.mapapi.search.geocode;

/**
 * Stand-in for the Baidu search SDK's geocoding request: an address within a city.
 */
public final class GeoCodeOption {

    String mAddress;
    String mCity;

    public GeoCodeOption address(String address) {
        mAddress = address;
        return this;
    }

    public GeoCodeOption city(String city) {
        mCity = city;
        return this;
    }
}
