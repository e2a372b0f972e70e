/*
 * Tappable five-star rating input. The constructor inflates the star row, keeps the views in
 * display order, makes a tap on the n-th star set the rating to n, and starts the rating at 5.
 * setStar stores the rating and repaints all five stars, filled up to the rating and empty after
 * it. getRate returns the stored value for the caller.
 */
package com.bralalin.jc.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.bralalin.jc.R;

public class StarUploadLinear extends LinearLayout {
    private Context context;
    private View star1, star2, star3, star4, star5;
    private View[] views = new View[5];
    /**
     * Starting rating, painted by the constructor's final setStar call.
     */
    private int rate = 5;

    public StarUploadLinear(Context context) {
        this(context, null);
    }

    public StarUploadLinear(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StarUploadLinear(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        View inflate = LayoutInflater.from(context).inflate(R.layout.linear_upload_remmend, this, true);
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
        star1.setOnClickListener(v -> {
            Log.e("aaa","111");
            setStar(1);
        });
        star2.setOnClickListener(v ->setStar(2));
        star3.setOnClickListener(v ->setStar(3));
        star4.setOnClickListener(v -> setStar(4));
        star5.setOnClickListener(v ->setStar(5));
        setStar(rate);
    }


    public void setStar(int rate) {
        this.rate=rate;
        // The two loops together cover all five views. For example, rate 3 gives views[0] to
        // views[2] star_2 and views[3] and views[4] star_no_2. Rate 0 empties all five, and any
        // value outside 0 to 5 throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < rate; i++) {
            views[i].setBackgroundResource(R.mipmap.star_2);
        }
        for (int i = rate; i < 5; i++) {
            views[i].setBackgroundResource(R.mipmap.star_no_2);
        }
    }
    public int getRate(){
        // Holds the value from the last setStar call, whether from a tap or from code, and is 5
        // until the first one.
        return rate;
    }
}
