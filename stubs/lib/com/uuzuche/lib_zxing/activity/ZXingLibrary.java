package com.uuzuche.lib_zxing.activity;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Stand-in for the ZXing scan library's set-up class. It records the screen density that the
 * scan views size their lines by.
 */
public class ZXingLibrary {
    private static float sDensity = 1f;

    private ZXingLibrary() {
    }

    /**
     * Reads the display density once, at application start.
     */
    public static void initDisplayOpinion(Context context) {
        if (context == null) {
            return;
        }
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        sDensity = dm.density;
    }

    public static float getDensity() {
        return sDensity;
    }
}
