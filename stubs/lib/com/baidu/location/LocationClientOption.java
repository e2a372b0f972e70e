package com.baidu.location;

/**
 * Stand-in for the Baidu location SDK's options: whether GPS may be used and how often a fix is
 * taken. Coordinates are passed on as the device gives them, whatever the coordinate type.
 */
public class LocationClientOption {

    boolean mOpenGps;
    int mScanSpan;

    public void setOpenGps(boolean openGps) {
        mOpenGps = openGps;
    }

    /**
     * The stand-in converts no coordinates, so the type changes nothing.
     */
    public void setCoorType(String coorType) {
    }

    /**
     * Milliseconds between fixes; below 1000 a single fix is taken.
     */
    public void setScanSpan(int scanSpan) {
        mScanSpan = scanSpan;
    }
}
