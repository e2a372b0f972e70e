package com.hjq.bar;

/**
 * Stand-in for the TitleBar library's click listener: a {@link TitleBar} reports taps on its left
 * (back) part, its title and its right text here. Each callback does nothing unless overridden.
 */
public interface OnTitleBarListener {

    /**
     * The left part (the back arrow) was tapped.
     */
    default void onLeftClick(TitleBar titleBar) {
    }

    /**
     * The title text was tapped.
     */
    default void onTitleClick(TitleBar titleBar) {
    }

    /**
     * The right text was tapped. It can only be tapped while it has text.
     */
    default void onRightClick(TitleBar titleBar) {
    }
}
