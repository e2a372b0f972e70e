package com.baidu.mapapi.model;

/**
 * Stand-in for the Baidu map SDK's rectangle of points: the south-west and north-east corners of
 * the points given to its {@link Builder}.
 */
public final class LatLngBounds {

    public final LatLng southwest;
    public final LatLng northeast;

    private LatLngBounds(LatLng southwest, LatLng northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }

    public static final class Builder {

        private double mSouth = Double.NaN;
        private double mWest;
        private double mNorth;
        private double mEast;

        public Builder include(LatLng point) {
            if (point == null) {
                return this;
            }
            if (Double.isNaN(mSouth)) {
                mSouth = mNorth = point.latitude;
                mWest = mEast = point.longitude;
            } else {
                mSouth = Math.min(mSouth, point.latitude);
                mNorth = Math.max(mNorth, point.latitude);
                mWest = Math.min(mWest, point.longitude);
                mEast = Math.max(mEast, point.longitude);
            }
            return this;
        }

        /**
         * The bounds of the included points, or null when none was included.
         */
        public LatLngBounds build() {
            if (Double.isNaN(mSouth)) {
                return null;
            }
            return new LatLngBounds(new LatLng(mSouth, mWest), new LatLng(mNorth, mEast));
        }
    }
}
