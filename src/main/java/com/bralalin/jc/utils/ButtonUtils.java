package com.bralalin.jc.utils;

import android.os.SystemClock;

/**
 * 防止按钮快速重复点击
 */
public class ButtonUtils {

    /**
     * 默认两次点击的最小间隔（毫秒）
     */
    private static final long DIFF = 1000;
    /**
     * Id used by the overload without a button id, so those calls guard each other.
     */
    private static final int NO_ID = -1;

    private static long lastClickTime = 0;
    private static int lastButtonId = NO_ID;
    private static boolean hasClicked = false;

    /**
     * 判断两次点击的间隔，如果小于1000，则认为是多次无效点击
     */
    public static boolean isFastDoubleClick() {
        return isFastDoubleClick(NO_ID, DIFF);
    }

    /**
     * 判断同一个按钮两次点击的间隔，如果小于1000，则认为是多次无效点击
     */
    public static boolean isFastDoubleClick(int buttonId) {
        return isFastDoubleClick(buttonId, DIFF);
    }

    /**
     * Returns true when the same button id was clicked less than diff ms ago. A click that counts
     * (returns false) becomes the new reference; a rejected click does not move it, so holding a
     * button down does not keep extending the window. The time is SystemClock.elapsedRealtime().
     */
    public static boolean isFastDoubleClick(int buttonId, long diff) {
        long time = SystemClock.elapsedRealtime();
        long timeD = time - lastClickTime;
        if (hasClicked && lastButtonId == buttonId && timeD >= 0 && timeD < diff) {
            return true;
        }
        hasClicked = true;
        lastClickTime = time;
        lastButtonId = buttonId;
        return false;
    }
}
