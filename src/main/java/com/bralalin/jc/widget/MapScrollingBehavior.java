/*
 * Lets a CoordinatorLayout child act as a vertical sheet whose top edge moves in response to
 * nested vertical scrolls from a scrolling descendant and to direct drags. The ViewDragHelper is
 * built on the first layout and then serves both paths: the nested scroll callbacks give it target
 * tops to slide to, and the touch callbacks route raw events into it. settle drives each slide one
 * frame at a time. When a nested scroll stops, the child snaps to either 200 or 1000.
 */
package com.bralalin.jc.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

public class MapScrollingBehavior extends CoordinatorLayout.Behavior<View> {

    /**
     * Lowest and highest top offsets, in pixels from the parent's top, that the scroll checks, the
     * drag clamp and the snap use.
     */
    private static final int MIN_HEIGHT = 200;
    private static final int MAX_HEIGHT = 1000;
    private ViewDragHelper viewDragHelper;
    private final ViewDragHelper.Callback dragCallback;
    private int initialTop;

    public MapScrollingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragCallback = new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(@NonNull View child, int pointerId) {
                // Any touched child is captured, so a drag can start anywhere on it.
                return true;
            }

            @Override
            public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
                // Clamps drag positions: a requested top of 50 becomes 200, 1200 becomes 1000, and
                // 600 is kept as it is.
                return Math.min(MAX_HEIGHT, Math.max(MIN_HEIGHT, top));
            }

            @Override
            public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {

            }
        };
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        // Lays the child out with the parent's default rules first, so its top is valid when it is
        // read below.
        parent.onLayoutChild(child, layoutDirection);
        // The helper moves the child within its parent, which is known from the first layout on.
        if (viewDragHelper == null) {
            viewDragHelper = ViewDragHelper.create(parent, 1f, dragCallback);
        }


        initialTop = child.getTop();
        return true;
    }
    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dx, int dy, int[] consumed, int type) {
        int currentTop = child.getTop();

        // Scrolling up (dy > 0) moves the child up while its current top is above 200. The check
        // uses the current top, and the new top is currentTop - dy, so a top of 500 with dy 30
        // gives 470.
        if (dy > 0 && currentTop > MIN_HEIGHT) {

            int newTop = currentTop - dy;
            viewDragHelper.smoothSlideViewTo(child, child.getLeft(), newTop);
            settle(child);
            // Reports the whole vertical distance as used, so the scrolling target does not also
            // scroll by it.
            consumed[1] = dy;
        } else if (dy < 0 && currentTop < MAX_HEIGHT) {

            // Scrolling down (dy < 0) moves the child down while its top is below 1000, so a top
            // of 500 with dy -30 gives 530.
            int newTop = currentTop - dy;
            viewDragHelper.smoothSlideViewTo(child, child.getLeft(), newTop);
            settle(child);
            consumed[1] = dy;
        }
    }
    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int axes, int type) {

        // Takes part only in scrolls that include the vertical axis, so only those reach the
        // pre-scroll and scroll callbacks.
        return (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }
    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {

        // Sends the distance the target could not scroll through the same logic as the pre-scroll.
        // The new array discards whatever it records as consumed.
        onNestedPreScroll(coordinatorLayout, child, target, dxUnconsumed, dyUnconsumed, new int[2], type);
    }
    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target, int type) {
        // Determine final position based on current scroll position
        int finalTop = (child.getTop() < 400) ? MIN_HEIGHT : MAX_HEIGHT;
        // Tops below 400 snap to 200 and all others to 1000, so 350 goes to 200 and 400 goes to
        // 1000.
        viewDragHelper.smoothSlideViewTo(child, child.getLeft(), finalTop);
        settle(child);
    }

    /** Moves the child one frame on towards the top the helper slides it to, until it is there. */
    private void settle(View child) {
        // continueSettling moves the view one step and returns true until it arrives. Each true
        // result schedules this method again for the next animation frame.
        if (viewDragHelper.continueSettling(true)) {
            ViewCompat.postOnAnimation(child, () -> settle(child));
        }
    }
    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, View child, MotionEvent ev) {
        // Relies on the helper built in onLayoutChild, so layout must run before touch events
        // reach this method.
        return viewDragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, View child, MotionEvent ev) {
        viewDragHelper.processTouchEvent(ev);
        // Returning true claims every touch event sent here, after the helper has processed it.
        return true;
    }
}
