package com.bralalin.jc.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * 软键盘弹出时调整页面高度并回调键盘状态。
 * Screens drawn behind transparent system bars do not get adjustResize, so the content view is
 * shortened to the part of the window the keyboard leaves visible and restored when it hides.
 */
public class SoftHideKeyBoardUtil {

    /**
     * 软键盘显示/隐藏回调
     */
    public interface OnSoftKeyboardStateChangeListener {
        void onSoftKeyboardStateChange(boolean isShow);
    }

    private View mChildOfContent;
    private int mUsableHeightPrevious = -1;
    private boolean mIsShow = false;
    private OnSoftKeyboardStateChangeListener mListener;

    /**
     * Needs an Activity whose content view is already set; any other context does nothing.
     */
    public SoftHideKeyBoardUtil(Context context) {
        if (!(context instanceof Activity)) {
            return;
        }
        FrameLayout content = ((Activity) context).findViewById(android.R.id.content);
        if (content == null || content.getChildCount() == 0) {
            return;
        }
        mChildOfContent = content.getChildAt(0);
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
    }

    public void setOnSoftKeyboardStateChangeListener(OnSoftKeyboardStateChangeListener listener) {
        mListener = listener;
    }

    /**
     * The keyboard counts as shown when it covers more than a quarter of the window.
     */
    private void possiblyResizeChildOfContent() {
        Rect visible = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(visible);
        int windowHeight = mChildOfContent.getRootView().getHeight();
        if (visible.height() <= 0 || windowHeight <= 0) {
            return;
        }
        int[] location = new int[2];
        mChildOfContent.getLocationInWindow(location);
        boolean isShow = windowHeight - visible.bottom > windowHeight / 4;
        int usableHeight = isShow ? visible.bottom - location[1] : ViewGroup.LayoutParams.MATCH_PARENT;
        if (usableHeight != mUsableHeightPrevious) {
            mUsableHeightPrevious = usableHeight;
            ViewGroup.LayoutParams params = mChildOfContent.getLayoutParams();
            params.height = usableHeight;
            mChildOfContent.requestLayout();
        }
        if (isShow != mIsShow) {
            mIsShow = isShow;
            if (mListener != null) {
                mListener.onSoftKeyboardStateChange(isShow);
            }
        }
    }
}
