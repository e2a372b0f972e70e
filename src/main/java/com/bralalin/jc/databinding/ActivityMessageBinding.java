/*
 * Gives typed access to the views of the activity_message layout. Callers get an instance from an
 * inflate overload, which inflates the layout and hands the new root to bind, or they pass an
 * existing root to bind directly. bind looks up seven required child ids in a fixed order. It
 * builds the holder only if every one is found; otherwise it throws, naming the first missing id.
 * The root must be a RelativeLayout and is kept both as main and as the getRoot value.
 */
package com.bralalin.jc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralalin.jc.R;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 消息
 **/
public final class ActivityMessageBinding implements ViewBinding {

    /**
     * Same object as the root: bind casts rootView for it instead of searching by id.
     */
    public final RelativeLayout main;

    public final RecyclerView rcyMessage;

    public final SmartRefreshLayout refreshLayout;

    public final RelativeLayout rlClose;

    public final RelativeLayout rlEmpty;

    public final RelativeLayout rlJgOff;

    public final TitleBar title;

    public final TextView tvJgOn;
    private final RelativeLayout rootView;

    private ActivityMessageBinding(RelativeLayout rootView, RelativeLayout main, RecyclerView rcyMessage, SmartRefreshLayout refreshLayout, RelativeLayout rlClose, RelativeLayout rlEmpty, RelativeLayout rlJgOff, TitleBar title, TextView tvJgOn) {
        this.rootView = rootView;
        this.main = main;
        this.rcyMessage = rcyMessage;
        this.refreshLayout = refreshLayout;
        this.rlClose = rlClose;
        this.rlEmpty = rlEmpty;
        this.rlJgOff = rlJgOff;
        this.title = title;
        this.tvJgOn = tvJgOn;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityMessageBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is attached nowhere.
        return inflate(inflater, null, false);
    }

    public static ActivityMessageBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                 boolean attachToParent) {
        // The parent is passed with attachToRoot false so the inflater can build matching layout
        // params, while the attach itself is done below only on request. attachToParent may be
        // true only when parent is non-null.
        View root = inflater.inflate(R.layout.activity_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMessageBinding bind(View rootView) {
        int id;
        // id is reassigned before each lookup, so after a break it holds the first id not found.
        // For example, if both rl_close and title are absent, the search stops at rl_close and the
        // exception names that id.
        missingId: {
            RelativeLayout main = (RelativeLayout) rootView;
            id = R.id.rcy_message;
            RecyclerView rcyMessage = ViewBindings.findChildViewById(rootView, id);
            if (rcyMessage == null) {
                break missingId;
            }
            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }
            id = R.id.rl_close;
            RelativeLayout rlClose = ViewBindings.findChildViewById(rootView, id);
            if (rlClose == null) {
                break missingId;
            }
            id = R.id.rl_empty;
            RelativeLayout rlEmpty = ViewBindings.findChildViewById(rootView, id);
            if (rlEmpty == null) {
                break missingId;
            }
            id = R.id.rl_jg_off;
            RelativeLayout rlJgOff = ViewBindings.findChildViewById(rootView, id);
            if (rlJgOff == null) {
                break missingId;
            }
            id = R.id.title;
            TitleBar title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.tv_jg_on;
            TextView tvJgOn = ViewBindings.findChildViewById(rootView, id);
            if (tvJgOn == null) {
                break missingId;
            }
            return new ActivityMessageBinding((RelativeLayout) rootView, main, rcyMessage, refreshLayout, rlClose, rlEmpty, rlJgOff, title, tvJgOn);
        }
        // Turns the numeric id into its resource name so the message says which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
