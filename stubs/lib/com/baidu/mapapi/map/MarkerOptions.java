package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/**
 * Stand-in for the Baidu map SDK's marker description: an image at a point, placed by its anchor
 * (0..1 across and down the image).
 */
public final class MarkerOptions extends OverlayOptions {

    private LatLng mPosition;
    private BitmapDescriptor mIcon;
    private float mAnchorX = 0.5f;
    private float mAnchorY = 1f;
    private int mZIndex;
    private float mAlpha = 1f;

    public MarkerOptions position(LatLng position) {
        mPosition = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        mIcon = icon;
        return this;
    }

    /**
     * The stand-in draws every marker flat facing the viewer, so this changes nothing.
     */
    public MarkerOptions perspective(boolean perspective) {
        return this;
    }

    /**
     * The stand-in draws every marker flat facing the viewer, so this changes nothing.
     */
    public MarkerOptions flat(boolean flat) {
        return this;
    }

    public MarkerOptions anchor(float anchorX, float anchorY) {
        mAnchorX = anchorX;
        mAnchorY = anchorY;
        return this;
    }

    public MarkerOptions zIndex(int zIndex) {
        mZIndex = zIndex;
        return this;
    }

    public MarkerOptions alpha(float alpha) {
        mAlpha = alpha;
        return this;
    }

    @Override
    Overlay createOverlay() {
        if (mPosition == null) {
            throw new IllegalStateException("a marker needs a position");
        }
        Marker marker = new Marker(mPosition, mIcon, mAnchorX, mAnchorY, mAlpha);
        marker.mZIndex = mZIndex;
        return marker;
    }
}
