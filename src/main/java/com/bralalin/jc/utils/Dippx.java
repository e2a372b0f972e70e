package com.bralalin.jc.utils;

import android.content.Context;

/**
 * dp 与 px 的换算
 */
public class Dippx {

    /**
     * Converts dp to whole pixels with the screen density, rounding half away from zero, so
     * negative margins (-20dp) stay symmetric with positive ones.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        float px = dpValue * scale;
        return (int) (px >= 0 ? px + 0.5f : px - 0.5f);
    }
}
