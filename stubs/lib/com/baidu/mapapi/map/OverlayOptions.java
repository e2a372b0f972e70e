package com.baidu.mapapi.map;

/**
 * Stand-in for the Baidu map SDK's overlay description, turned into an {@link Overlay} by
 * {@link BaiduMap#addOverlay(OverlayOptions)}.
 */
public abstract class OverlayOptions {

    abstract Overlay createOverlay();
}
