/*
 * Display-only row of five star views, inflated from a layout and held in an array in display
 * order. setStar paints the given number of leading stars with the star_1 background.
 */
package com.bralalin.jc.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.bralalin.jc.R;

public class StarLinear extends LinearLayout {
    private Context context;
    private View star1, star2, star3, star4, star5;
    /**
     * Index i holds the star at position i + 1, so setStar can address stars by count.
     */
    private View[] views = new View[5];
    private int rate = 0;

    public StarLinear(Context context) {
        this(context, null);
    }

    public StarLinear(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StarLinear(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        View inflate = LayoutInflater.from(context).inflate(R.layout.linear_remmend, this, true);
        star1 = inflate.findViewById(R.id.view_1);
        star2 = inflate.findViewById(R.id.view_2);
        star3 = inflate.findViewById(R.id.view_3);
        star4 = inflate.findViewById(R.id.view_4);
        star5 = inflate.findViewById(R.id.view_5);
        views[0] = star1;
        views[1] = star2;
        views[2] = star3;
        views[3] = star4;
        views[4] = star5;
    }


    public void setStar(int star) {
        // Changes only the first star views and leaves the rest as they are. For example, 3 paints
        // views[0] to views[2], 0 changes nothing, and any value above 5 throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < star; i++) {
            views[i].setBackgroundResource(R.mipmap.star_1);
        }
    }
}
