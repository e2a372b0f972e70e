/*
 * Binds the views of the inspection search layout, including a search box, two lists, a refresh
 * container and an empty-state area, to typed fields. Both inflate overloads inflate the layout
 * without attaching it and then call bind, which also accepts a root inflated elsewhere. bind
 * resolves thirteen children by id one after another and builds the binding only when all are
 * found. If any is missing, it throws a NullPointerException naming the first absent id.
 */
package com.bralalin.jc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ActivityInspectSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llSearchHistory;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RecyclerView rcyInspect;

  @NonNull
  public final RecyclerView rcySearchHistory;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vState;

  /**
   * Every argument is a view bind has already checked for null, and the order here must match the
   * call at the end of bind.
   */
  private ActivityInspectSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtSearch, @NonNull ImageView ivEmpty, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llSearchHistory, @NonNull RelativeLayout main,
      @NonNull RecyclerView rcyInspect, @NonNull RecyclerView rcySearchHistory,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlEmpty,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvCancel, @NonNull TextView tvEmpty,
      @NonNull View vDivider, @NonNull View vState) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.ivEmpty = ivEmpty;
    this.ivSearch = ivSearch;
    this.llSearchHistory = llSearchHistory;
    this.main = main;
    this.rcyInspect = rcyInspect;
    this.rcySearchHistory = rcySearchHistory;
    this.refreshLayout = refreshLayout;
    this.rlEmpty = rlEmpty;
    this.rlTitle = rlTitle;
    this.tvCancel = tvCancel;
    this.tvEmpty = tvEmpty;
    this.vDivider = vDivider;
    this.vState = vState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInspectSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which suits an activity that passes the root
    // to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInspectSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_inspect_search, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInspectSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    // The lookups run in id order, and id is overwritten before each one. For example, if both
    // rl_empty and tv_cancel are absent, the break happens at rl_empty and only that name appears
    // in the message.
    missingId: {
      id = R.id.edt_search;
      // findChildViewById is generic, so the declared type here decides the cast; a view with this
      // id but a different class throws ClassCastException instead of returning null.
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_search_history;
      LinearLayout llSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (llSearchHistory == null) {
        break missingId;
      }

      // Cast without a lookup because the root is not among the children that findChildViewById
      // searches.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.rcy_inspect;
      RecyclerView rcyInspect = ViewBindings.findChildViewById(rootView, id);
      if (rcyInspect == null) {
        break missingId;
      }

      id = R.id.rcy_search_history;
      RecyclerView rcySearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (rcySearchHistory == null) {
        break missingId;
      }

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

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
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

      // Reached only when all thirteen views were found, so the binding never holds a null view.
      return new ActivityInspectSearchBinding((RelativeLayout) rootView, edtSearch, ivEmpty,
          ivSearch, llSearchHistory, main, rcyInspect, rcySearchHistory, refreshLayout, rlEmpty,
          rlTitle, tvCancel, tvEmpty, vDivider, vState);
    }
    // Runs only after a break, and id then holds the first missing view's id, turned here into its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
