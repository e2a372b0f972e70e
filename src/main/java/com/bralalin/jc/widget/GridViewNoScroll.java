/*
 * A GridView that measures its full content height, so every row is laid out at once and it fits
 * inside a scrolling parent without scrolling itself.
 */
package com.bralalin.jc.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class GridViewNoScroll extends GridView{
        public GridViewNoScroll(Context context) {
            super(context);
        }

        public GridViewNoScroll(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measures again with a large AT_MOST height, so the grid takes the height of all its
        // rows.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // measure with an unbounded height so all rows are shown without scrolling
        super.onMeasure(widthMeasureSpec,MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,MeasureSpec.AT_MOST));
    }
}
