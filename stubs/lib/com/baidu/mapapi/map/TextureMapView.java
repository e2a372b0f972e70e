package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the Baidu map SDK's map view: a plain view on which its {@link BaiduMap} draws a
 * flat ground and the overlays added to it. There are no tiles, gestures or zoom controls.
 */
public class TextureMapView extends View {

    private final BaiduMap mMap;

    public TextureMapView(Context context) {
        this(context, null);
    }

    public TextureMapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextureMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mMap = new BaiduMap(this);
    }

    public BaiduMap getMap() {
        return mMap;
    }

    /**
     * The stand-in has no zoom controls to show or hide.
     */
    public void showZoomControls(boolean show) {
    }

    /**
     * Nothing runs in the background, so there is nothing to resume.
     */
    public void onResume() {
    }

    /**
     * Nothing runs in the background, so there is nothing to pause.
     */
    public void onPause() {
    }

    /**
     * Drops every overlay.
     */
    public void onDestroy() {
        mMap.clear();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mMap.onSizeChanged(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mMap.draw(canvas);
    }
}
