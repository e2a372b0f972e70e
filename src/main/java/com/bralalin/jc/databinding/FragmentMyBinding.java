/*
 * Binds the views of the fragment_my layout to typed fields: inflate parses the layout and passes
 * the root to bind, which finds nineteen required child views and builds the binding from them.
 * The lookups run in a fixed order, and the ID being tried is recorded before each one. The first
 * lookup that returns null abandons construction, and the recorded ID is turned into a resource
 * name for the NullPointerException. The root must be a RelativeLayout, since bind casts it, and
 * it is the view getRoot returns.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralalin.jc.R;

public final class FragmentMyBinding implements ViewBinding {
    /**
     * The inflated layout's top view, private so callers reach it only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivUserIcon;

    /**
     * The fields from here through llUserMessage are all LinearLayout children. Every field is
     * assigned once in the constructor and is non-null in any binding bind returns.
     */
    @NonNull
    public final LinearLayout llAddress;

    @NonNull
    public final LinearLayout llCollect;

    @NonNull
    public final LinearLayout llDiscount;

    @NonNull
    public final LinearLayout llInspect;

    @NonNull
    public final LinearLayout llInspectComplete;

    @NonNull
    public final LinearLayout llInspectIng;

    @NonNull
    public final LinearLayout llInspectTodo;

    @NonNull
    public final LinearLayout llJoin;

    @NonNull
    public final LinearLayout llKf;

    @NonNull
    public final LinearLayout llMyInspect;

    @NonNull
    public final LinearLayout llOrder;

    @NonNull
    public final LinearLayout llReport;

    @NonNull
    public final LinearLayout llSetting;

    @NonNull
    public final LinearLayout llSmTodo;

    @NonNull
    public final LinearLayout llUserMessage;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final TextView tvUserSign;

    @NonNull
    public final View vState;

    /**
     * Private because bind is the only path that guarantees all nineteen views exist before a
     * binding is built. Arguments map one to one onto the fields.
     */
    private FragmentMyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivUserIcon,
            @NonNull LinearLayout llAddress, @NonNull LinearLayout llCollect,
            @NonNull LinearLayout llDiscount, @NonNull LinearLayout llInspect,
            @NonNull LinearLayout llInspectComplete, @NonNull LinearLayout llInspectIng,
            @NonNull LinearLayout llInspectTodo, @NonNull LinearLayout llJoin,
            @NonNull LinearLayout llKf, @NonNull LinearLayout llMyInspect,
            @NonNull LinearLayout llOrder, @NonNull LinearLayout llReport,
            @NonNull LinearLayout llSetting, @NonNull LinearLayout llSmTodo,
            @NonNull LinearLayout llUserMessage, @NonNull TextView tvUserName,
            @NonNull TextView tvUserSign, @NonNull View vState) {
        this.rootView = rootView;
        this.ivUserIcon = ivUserIcon;
        this.llAddress = llAddress;
        this.llCollect = llCollect;
        this.llDiscount = llDiscount;
        this.llInspect = llInspect;
        this.llInspectComplete = llInspectComplete;
        this.llInspectIng = llInspectIng;
        this.llInspectTodo = llInspectTodo;
        this.llJoin = llJoin;
        this.llKf = llKf;
        this.llMyInspect = llMyInspect;
        this.llOrder = llOrder;
        this.llReport = llReport;
        this.llSetting = llSetting;
        this.llSmTodo = llSmTodo;
        this.llUserMessage = llUserMessage;
        this.tvUserName = tvUserName;
        this.tvUserSign = tvUserSign;
        this.vState = vState;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same root view given to bind, so the fragment can use it as its content
        // view.
        return rootView;
    }

    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form for a root that is not yet placed in any container. It delegates with a
        // null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never delegated to the inflater. When attachToParent is true, the root is
        // added with addView after inflation, and bind still runs on the root itself rather than
        // on the parent.
        View root = inflater.inflate(R.layout.fragment_my, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMyBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block skips the constructor call and leads straight to the
        // exception below. The variable id tells that code which lookup failed.
        missingId: {
            // Lookups run in alphabetical order of ID name. That order decides which ID is named
            // when more than one is absent.
            id = R.id.iv_user_icon;
            ImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivUserIcon == null) {
                break missingId;
            }

            id = R.id.ll_address;
            LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
            if (llAddress == null) {
                break missingId;
            }

            id = R.id.ll_collect;
            LinearLayout llCollect = ViewBindings.findChildViewById(rootView, id);
            if (llCollect == null) {
                break missingId;
            }

            id = R.id.ll_discount;
            LinearLayout llDiscount = ViewBindings.findChildViewById(rootView, id);
            if (llDiscount == null) {
                break missingId;
            }

            // The four ll_inspect* lookups are independent: a missing ll_inspect_ing is reported
            // even when ll_inspect and ll_inspect_complete were found.
            id = R.id.ll_inspect;
            LinearLayout llInspect = ViewBindings.findChildViewById(rootView, id);
            if (llInspect == null) {
                break missingId;
            }

            id = R.id.ll_inspect_complete;
            LinearLayout llInspectComplete = ViewBindings.findChildViewById(rootView, id);
            if (llInspectComplete == null) {
                break missingId;
            }

            id = R.id.ll_inspect_ing;
            LinearLayout llInspectIng = ViewBindings.findChildViewById(rootView, id);
            if (llInspectIng == null) {
                break missingId;
            }

            id = R.id.ll_inspect_todo;
            LinearLayout llInspectTodo = ViewBindings.findChildViewById(rootView, id);
            if (llInspectTodo == null) {
                break missingId;
            }

            id = R.id.ll_join;
            LinearLayout llJoin = ViewBindings.findChildViewById(rootView, id);
            if (llJoin == null) {
                break missingId;
            }

            id = R.id.ll_kf;
            LinearLayout llKf = ViewBindings.findChildViewById(rootView, id);
            if (llKf == null) {
                break missingId;
            }

            id = R.id.ll_my_inspect;
            LinearLayout llMyInspect = ViewBindings.findChildViewById(rootView, id);
            if (llMyInspect == null) {
                break missingId;
            }

            id = R.id.ll_order;
            LinearLayout llOrder = ViewBindings.findChildViewById(rootView, id);
            if (llOrder == null) {
                break missingId;
            }

            id = R.id.ll_report;
            LinearLayout llReport = ViewBindings.findChildViewById(rootView, id);
            if (llReport == null) {
                break missingId;
            }

            id = R.id.ll_setting;
            LinearLayout llSetting = ViewBindings.findChildViewById(rootView, id);
            if (llSetting == null) {
                break missingId;
            }

            id = R.id.ll_sm_todo;
            LinearLayout llSmTodo = ViewBindings.findChildViewById(rootView, id);
            if (llSmTodo == null) {
                break missingId;
            }

            id = R.id.ll_user_message;
            LinearLayout llUserMessage = ViewBindings.findChildViewById(rootView, id);
            if (llUserMessage == null) {
                break missingId;
            }

            // Two TextView lookups follow. findChildViewById is generic, so each result takes the
            // declared type of its local without a visible cast.
            id = R.id.tv_user_name;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.tv_user_sign;
            TextView tvUserSign = ViewBindings.findChildViewById(rootView, id);
            if (tvUserSign == null) {
                break missingId;
            }

            // Last check: if only v_state is absent, eighteen views have been found, yet no
            // binding is created and id equals R.id.v_state.
            id = R.id.v_state;
            View vState = ViewBindings.findChildViewById(rootView, id);
            if (vState == null) {
                break missingId;
            }

            // Runs only when every lookup above returned a view. Casting the root throws
            // ClassCastException if it is not a RelativeLayout.
            return new FragmentMyBinding((RelativeLayout) rootView, ivUserIcon, llAddress,
                    llCollect, llDiscount, llInspect, llInspectComplete, llInspectIng,
                    llInspectTodo, llJoin, llKf, llMyInspect, llOrder, llReport, llSetting,
                    llSmTodo, llUserMessage, tvUserName, tvUserSign, vState);
        }
        // Resolves the recorded ID to its full resource name, in package:type/entry form, so the
        // message identifies the absent view by name rather than by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
