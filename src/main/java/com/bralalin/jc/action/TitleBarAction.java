/*
 * Lets a page handle its title bar: the implementer supplies its TitleBar through getTitleBar, and
 * the three click callbacks do nothing by default, so a page overrides only the ones it needs.
 * obtainTitleBar searches a view tree depth-first for the first TitleBar.
 */
package com.bralalin.jc.action;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

/**
 * 标题栏意图：查找页面里的 TitleBar 并接收它的点击。
 */
public interface TitleBarAction extends OnTitleBarListener {

    /**
     * May return null, so every caller must check before using the bar.
     */
    @Nullable
    TitleBar getTitleBar();

    /**
     * 左项被点击
     */
    @Override
    default void onLeftClick(TitleBar titleBar) {
    }

    /**
     * 标题被点击
     */
    @Override
    default void onTitleClick(TitleBar titleBar) {
    }

    /**
     * 右项被点击
     */
    @Override
    default void onRightClick(TitleBar titleBar) {
    }

    /**
     * 递归获取 ViewGroup 中的 TitleBar 对象: the first one in depth-first order, or null.
     */
    @Nullable
    default TitleBar obtainTitleBar(ViewGroup group) {
        if (group == null) {
            return null;
        }
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i);
            if (view instanceof TitleBar) {
                return (TitleBar) view;
            }
            if (view instanceof ViewGroup) {
                // A nested group is searched fully before later siblings, so a deeper bar in an
                // earlier child wins over a shallower bar in a later child.
                TitleBar titleBar = obtainTitleBar((ViewGroup) view);
                if (titleBar != null) {
                    return titleBar;
                }
            }
        }
        return null;
    }
}
