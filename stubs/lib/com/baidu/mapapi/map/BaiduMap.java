package com.baidu.mapapi.map;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in for the Baidu map SDK's map controller: it keeps the camera (centre and zoom level)
 * and the overlays added to it, and draws them in a Web Mercator projection on its
 * {@link TextureMapView}. There are no map tiles: the ground is a plain colour.
 */
public final class BaiduMap {

    private static final float MIN_ZOOM = 4f;
    private static final float MAX_ZOOM = 21f;

    private final TextureMapView mView;
    private final List<Overlay> mOverlays = new ArrayList<>();
    private LatLng mCenter = new LatLng(39.914935, 116.403119);
    private float mZoom = 12f;
    private MapStatusUpdate mPending;

    BaiduMap(TextureMapView view) {
        mView = view;
    }

    /**
     * Adds an overlay and returns it: a {@link Marker} for {@link MarkerOptions}, a
     * {@link Polyline} for {@link PolylineOptions}.
     */
    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.createOverlay();
        overlay.mMap = this;
        mOverlays.add(overlay);
        Collections.sort(mOverlays, Comparator.comparingInt(o -> o.mZIndex));
        invalidate();
        return overlay;
    }

    /**
     * Moves the camera. The stand-in moves at once. A change that fits a rectangle waits for the
     * view's first layout when the view has no size yet.
     */
    public void animateMapStatus(MapStatusUpdate update) {
        if (update == null) {
            return;
        }
        if (update.needsSize() && (mView.getWidth() == 0 || mView.getHeight() == 0)) {
            mPending = update;
            return;
        }
        mPending = null;
        update.applyTo(this, mView.getWidth(), mView.getHeight());
    }

    /**
     * Turns the my-location layer on or off. The stand-in is never given a location to show, so
     * there is no layer and this changes nothing.
     */
    public void setMyLocationEnabled(boolean enabled) {
    }

    void onSizeChanged(int width, int height) {
        if (mPending != null && width > 0 && height > 0) {
            MapStatusUpdate update = mPending;
            mPending = null;
            update.applyTo(this, width, height);
        }
    }

    void moveCamera(LatLng center, float zoom) {
        mCenter = center;
        if (!Float.isNaN(zoom)) {
            mZoom = clampZoom(zoom);
        }
        invalidate();
    }

    void clear() {
        mOverlays.clear();
        mPending = null;
        invalidate();
    }

    void invalidate() {
        mView.invalidate();
    }

    void draw(Canvas canvas) {
        canvas.drawColor(Color.rgb(0xf2, 0xef, 0xe9));
        for (Overlay overlay : new ArrayList<>(mOverlays)) {
            overlay.draw(canvas, this);
        }
    }

    /**
     * Where a point falls on the view, in pixels.
     */
    PointF toScreen(LatLng point) {
        double pixels = tileSize() * Math.pow(2, mZoom);
        float x = (float) ((worldX(point.longitude) - worldX(mCenter.longitude)) * pixels + mView.getWidth() / 2.0);
        float y = (float) ((worldY(point.latitude) - worldY(mCenter.latitude)) * pixels + mView.getHeight() / 2.0);
        return new PointF(x, y);
    }

    /**
     * The size of the whole world in pixels at zoom level 0.
     */
    double tileSize() {
        return 256 * mView.getResources().getDisplayMetrics().density;
    }

    static float clampZoom(float zoom) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }

    /**
     * Longitude to the Mercator x, 0 (180°W) to 1 (180°E).
     */
    static double worldX(double longitude) {
        return (longitude + 180) / 360;
    }

    /**
     * Latitude to the Mercator y, 0 at the top (north) to 1 at the bottom (south).
     */
    static double worldY(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.05, Math.min(85.05, latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    static double longitudeOf(double worldX) {
        return worldX * 360 - 180;
    }

    static double latitudeOf(double worldY) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * worldY))));
    }
}
