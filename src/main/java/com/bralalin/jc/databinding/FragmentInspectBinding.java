/*
 * Binds the views of the fragment_inspect layout: inflate parses the layout and hands its root to
 * bind, which looks up ten required child views by ID and stores them, with the root, in final
 * fields. The IDs are checked one at a time in a fixed order. The first one that is absent stops
 * the lookup and raises a NullPointerException naming it, so a binding that is returned never has
 * a null view field. The root must be a RelativeLayout, because bind casts it to that type.
 */
package com.bralalin.jc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralalin.jc.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentInspectBinding implements ViewBinding {
    /**
     * Kept private and reachable only through getRoot, which narrows the ViewBinding return type
     * to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView edtSearch;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final RecyclerView petList;

    @NonNull
    public final RecyclerView rcyInspect;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final LinearLayout rlEmpty;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final RecyclerView symList;

    @NonNull
    public final View vDivider;

    @NonNull
    public final View vState;

    /**
     * Private so that instances come only from bind, after every view has been found. Each
     * argument is stored unchanged in the field of the same name.
     */
    private FragmentInspectBinding(@NonNull RelativeLayout rootView, @NonNull TextView edtSearch,
            @NonNull ImageView ivSearch, @NonNull RecyclerView petList,
            @NonNull RecyclerView rcyInspect, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull LinearLayout rlEmpty, @NonNull RelativeLayout rlTitle,
            @NonNull RecyclerView symList, @NonNull View vDivider, @NonNull View vState) {
        this.rootView = rootView;
        this.edtSearch = edtSearch;
        this.ivSearch = ivSearch;
        this.petList = petList;
        this.rcyInspect = rcyInspect;
        this.refreshLayout = refreshLayout;
        this.rlEmpty = rlEmpty;
        this.rlTitle = rlTitle;
        this.symList = symList;
        this.vDivider = vDivider;
        this.vState = vState;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentInspectBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the XML root's layout parameters are not resolved against any
        // container and the view is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInspectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. When attachToParent is true, the root is
        // added afterwards with addView, so a non-null parent still supplies layout parameters in
        // both cases.
        View root = inflater.inflate(R.layout.fragment_inspect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentInspectBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block while id still holds the ID just
        // tried. For example, if edt_search is found but iv_search is not, id equals
        // R.id.iv_search on exit.
        missingId: {
            id = R.id.edt_search;
            TextView edtSearch = ViewBindings.findChildViewById(rootView, id);
            if (edtSearch == null) {
                break missingId;
            }

            id = R.id.iv_search;
            ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.pet_list;
            RecyclerView petList = ViewBindings.findChildViewById(rootView, id);
            if (petList == null) {
                break missingId;
            }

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

            id = R.id.rl_empty;
            LinearLayout rlEmpty = ViewBindings.findChildViewById(rootView, id);
            if (rlEmpty == null) {
                break missingId;
            }

            id = R.id.rl_title;
            RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.sym_list;
            RecyclerView symList = ViewBindings.findChildViewById(rootView, id);
            if (symList == null) {
                break missingId;
            }

            id = R.id.v_divider;
            View vDivider = ViewBindings.findChildViewById(rootView, id);
            if (vDivider == null) {
                break missingId;
            }

            id = R.id.v_state;
            View vState = ViewBindings.findChildViewById(rootView, id);
            if (vState == null) {
                break missingId;
            }

            // Reached only after all ten lookups succeed. The cast throws ClassCastException if
            // the view passed to bind is not a RelativeLayout.
            return new FragmentInspectBinding((RelativeLayout) rootView, edtSearch, ivSearch,
                    petList, rcyInspect, refreshLayout, rlEmpty, rlTitle, symList, vDivider,
                    vState);
        }
        // getResourceName turns the numeric ID into its package:type/entry name. If several views
        // are missing, only the first in check order is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
