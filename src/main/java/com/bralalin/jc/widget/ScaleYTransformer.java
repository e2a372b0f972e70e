/*
 * Shrinks ViewPager pages vertically as they move away from the centre, down to 80% of their
 * height.
 */
package com.bralalin.jc.widget;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public  class ScaleYTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.8f;

    @Override
    public void transformPage(View page, float position) {

        if (position < -1) {
            page.setScaleY(MIN_SCALE);
        } else if (position <= 1) {
            // Height scales linearly with distance from the centre: position 0 gives 1.0, ±0.5
            // gives 0.9 and ±1 gives 0.8. Pages further away stay at 0.8.
            page.setScaleY(1 - (1 - MIN_SCALE) * Math.abs(position) / 1);
        } else {
            page.setScaleY(MIN_SCALE);
        }

    }
}
