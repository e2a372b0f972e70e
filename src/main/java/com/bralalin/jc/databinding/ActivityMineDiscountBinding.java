/*
 * Gives typed access to the views of the activity_mine_discount layout. inflate produces the root
 * from that layout, and bind resolves six required children in the order shown. If any is absent,
 * bind throws with the first missing id's name. The root doubles as main and as the getRoot value,
 * so it must be a RelativeLayout.
 */
package com.bralalin.jc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralalin.jc.R;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 我的优惠券
 **/
public final class ActivityMineDiscountBinding implements ViewBinding {

    public final RecyclerView discountList;

    public final ImageView ivEmpty;

    /**
     * Holds the root itself, cast in bind rather than found by id.
     */
    public final RelativeLayout main;

    public final SmartRefreshLayout refreshLayout;

    public final RelativeLayout rlEmpty;

    public final TitleBar title;

    public final TextView tvEmpty;
    private final RelativeLayout rootView;

    /**
     * Arguments are positional and several share a type, so this order must match the call at the
     * end of bind.
     */
    private ActivityMineDiscountBinding(RelativeLayout rootView, RecyclerView discountList, ImageView ivEmpty, RelativeLayout main, SmartRefreshLayout refreshLayout, RelativeLayout rlEmpty, TitleBar title, TextView tvEmpty) {
        this.rootView = rootView;
        this.discountList = discountList;
        this.ivEmpty = ivEmpty;
        this.main = main;
        this.refreshLayout = refreshLayout;
        this.rlEmpty = rlEmpty;
        this.title = title;
        this.tvEmpty = tvEmpty;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityMineDiscountBinding inflate(LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attach.
        return inflate(inflater, null, false);
    }

    public static ActivityMineDiscountBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                      boolean attachToParent) {
        // The parent only supplies layout params here. The root is attached by the explicit
        // addView below when attachToParent is true, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.activity_mine_discount, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMineDiscountBinding bind(View rootView) {
        int id;
        // Each check stores its id before the lookup, so a break leaves the id of the first absent
        // view for the message after the block.
        missingId: {
            id = R.id.discount_list;
            RecyclerView discountList = ViewBindings.findChildViewById(rootView, id);
            if (discountList == null) {
                break missingId;
            }

            id = R.id.iv_empty;
            ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
            if (ivEmpty == null) {
                break missingId;
            }

            // Here the root cast comes after two lookups. A missing discount_list or iv_empty is
            // therefore reported as a missing view even when the root is not a RelativeLayout;
            // once both are found, a wrong root type throws ClassCastException at this cast.
            RelativeLayout main = (RelativeLayout) rootView;

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rl_empty;
            RelativeLayout rlEmpty = ViewBindings.findChildViewById(rootView, id);
            if (rlEmpty == null) {
                break missingId;
            }

            id = R.id.title;
            TitleBar title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_empty;
            TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }

            return new ActivityMineDiscountBinding((RelativeLayout) rootView, discountList, ivEmpty,
                    main, refreshLayout, rlEmpty, title, tvEmpty);
        }
        // Maps the numeric id back to its resource entry name for the error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
