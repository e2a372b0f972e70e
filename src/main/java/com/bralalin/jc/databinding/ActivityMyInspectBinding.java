/*
 * Gives typed access to the views of the activity_my_inspect layout. These include four sets of
 * RelativeLayout, ImageView and TextView ids suffixed all, complete, ing and sm, plus a search
 * LinearLayout, a RecyclerView, its SmartRefreshLayout, rl_empty and a title bar. The inflate
 * overloads inflate that layout and feed its root to bind, which may also be given a root inflated
 * elsewhere. bind resolves seventeen child ids in a fixed order and builds the holder only when
 * all resolve; otherwise it throws with the first missing id's name. The root must be a
 * RelativeLayout and serves both as main and as the getRoot value.
 */
package com.bralalin.jc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralalin.jc.R;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 我的巡检
 **/
public final class ActivityMyInspectBinding implements ViewBinding {

    public final ImageView ivAll;

    public final ImageView ivComplete;

    public final ImageView ivIng;

    public final ImageView ivSm;

    public final LinearLayout llSearch;

    /**
     * Same object as rootView: it is the cast root, not a looked-up child.
     */
    public final RelativeLayout main;

    public final RecyclerView rcyInspect;

    public final SmartRefreshLayout refreshLayout;

    public final RelativeLayout rlAll;

    public final RelativeLayout rlComplete;

    public final RelativeLayout rlEmpty;

    public final RelativeLayout rlIng;

    public final RelativeLayout rlSm;

    public final TitleBar title;

    public final TextView tvAll;

    public final TextView tvComplete;

    public final TextView tvIng;

    public final TextView tvSm;
    /**
     * Returned by getRoot and assigned once in the constructor.
     */
    private final RelativeLayout rootView;

    /**
     * Nineteen positional arguments, many of the same type, so a swapped pair of RelativeLayout or
     * TextView arguments still compiles. The order must match the call at the end of bind.
     */
    private ActivityMyInspectBinding(RelativeLayout rootView, ImageView ivAll, ImageView ivComplete, ImageView ivIng, ImageView ivSm, LinearLayout llSearch, RelativeLayout main, RecyclerView rcyInspect, SmartRefreshLayout refreshLayout, RelativeLayout rlAll, RelativeLayout rlComplete, RelativeLayout rlEmpty, RelativeLayout rlIng, RelativeLayout rlSm, TitleBar title, TextView tvAll, TextView tvComplete, TextView tvIng, TextView tvSm) {
        this.rootView = rootView;
        this.ivAll = ivAll;
        this.ivComplete = ivComplete;
        this.ivIng = ivIng;
        this.ivSm = ivSm;
        this.llSearch = llSearch;
        this.main = main;
        this.rcyInspect = rcyInspect;
        this.refreshLayout = refreshLayout;
        this.rlAll = rlAll;
        this.rlComplete = rlComplete;
        this.rlEmpty = rlEmpty;
        this.rlIng = rlIng;
        this.rlSm = rlSm;
        this.title = title;
        this.tvAll = tvAll;
        this.tvComplete = tvComplete;
        this.tvIng = tvIng;
        this.tvSm = tvSm;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityMyInspectBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attach, leaving the caller to place the root.
        return inflate(inflater, null, false);
    }

    public static ActivityMyInspectBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                   boolean attachToParent) {
        // Giving parent with attachToRoot false lets the inflater build the root's layout params
        // from parent without adding it. addView below does the attach only on request, and then
        // parent must not be null.
        View root = inflater.inflate(R.layout.activity_my_inspect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMyInspectBinding bind(View rootView) {
        int id;
        // Before each lookup, id is set to the id being searched, so when a break exits the block,
        // id still names the first view not found.
        missingId: {
            // Lookups follow the field declaration order, which decides which absence is reported.
            // For example, with iv_sm and tv_all both missing, iv_sm is checked first and named.
            id = R.id.iv_all;
            ImageView ivAll = ViewBindings.findChildViewById(rootView, id);
            if (ivAll == null) {
                break missingId;
            }

            id = R.id.iv_complete;
            ImageView ivComplete = ViewBindings.findChildViewById(rootView, id);
            if (ivComplete == null) {
                break missingId;
            }

            id = R.id.iv_ing;
            ImageView ivIng = ViewBindings.findChildViewById(rootView, id);
            if (ivIng == null) {
                break missingId;
            }

            id = R.id.iv_sm;
            ImageView ivSm = ViewBindings.findChildViewById(rootView, id);
            if (ivSm == null) {
                break missingId;
            }

            id = R.id.ll_search;
            LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
            if (llSearch == null) {
                break missingId;
            }

            // The root cast sits after five lookups. A missing iv view or ll_search is therefore
            // reported before a root of the wrong type can raise ClassCastException.
            RelativeLayout main = (RelativeLayout) rootView;

            id = R.id.rcy_inspect;
            RecyclerView rcyInspect = ViewBindings.findChildViewById(rootView, id);
            if (rcyInspect == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rl_all;
            RelativeLayout rlAll = ViewBindings.findChildViewById(rootView, id);
            if (rlAll == null) {
                break missingId;
            }

            id = R.id.rl_complete;
            RelativeLayout rlComplete = ViewBindings.findChildViewById(rootView, id);
            if (rlComplete == null) {
                break missingId;
            }

            id = R.id.rl_empty;
            RelativeLayout rlEmpty = ViewBindings.findChildViewById(rootView, id);
            if (rlEmpty == null) {
                break missingId;
            }

            id = R.id.rl_ing;
            RelativeLayout rlIng = ViewBindings.findChildViewById(rootView, id);
            if (rlIng == null) {
                break missingId;
            }

            id = R.id.rl_sm;
            RelativeLayout rlSm = ViewBindings.findChildViewById(rootView, id);
            if (rlSm == null) {
                break missingId;
            }

            id = R.id.title;
            TitleBar title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_all;
            TextView tvAll = ViewBindings.findChildViewById(rootView, id);
            if (tvAll == null) {
                break missingId;
            }

            id = R.id.tv_complete;
            TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
            if (tvComplete == null) {
                break missingId;
            }

            id = R.id.tv_ing;
            TextView tvIng = ViewBindings.findChildViewById(rootView, id);
            if (tvIng == null) {
                break missingId;
            }

            id = R.id.tv_sm;
            TextView tvSm = ViewBindings.findChildViewById(rootView, id);
            if (tvSm == null) {
                break missingId;
            }

            // The root is cast again for the rootView argument and also passed as main, so both
            // fields refer to one object.
            return new ActivityMyInspectBinding((RelativeLayout) rootView, ivAll, ivComplete, ivIng,
                    ivSm, llSearch, main, rcyInspect, refreshLayout, rlAll, rlComplete, rlEmpty,
                    rlIng, rlSm, title, tvAll, tvComplete, tvIng, tvSm);
        }
        // getResourceName resolves the integer id to its resource name for the
        // NullPointerException text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
