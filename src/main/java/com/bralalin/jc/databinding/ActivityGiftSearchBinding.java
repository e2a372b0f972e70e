/*
 * Binds the gift search layout, a RelativeLayout root with thirteen children found by id, to
 * public final fields. inflate builds the layout, attaches it when asked, and passes the root to
 * bind. bind stops at the first child it cannot find and throws with that id's resource name;
 * otherwise it builds the binding. getRoot and main return the same root object.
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

public final class ActivityGiftSearchBinding implements ViewBinding {
  /**
   * The root given to bind, returned by getRoot and also stored in main.
   */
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

  /**
   * Produced by casting the root rather than by a lookup, so it cannot be reported missing.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RecyclerView rcyGift;

  @NonNull
  public final RecyclerView rcySearchHistory;

  /**
   * Typed as the SmartRefreshLayout widget, so a view with this id of another type fails the cast
   * in bind.
   */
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

  /**
   * Both vDivider and vState are plain View fields, so widget-specific calls need a cast.
   */
  @NonNull
  public final View vDivider;

  @NonNull
  public final View vState;

  /**
   * Private; bind is the only caller and passes views it has already checked.
   */
  private ActivityGiftSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtSearch, @NonNull ImageView ivEmpty, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llSearchHistory, @NonNull RelativeLayout main,
      @NonNull RecyclerView rcyGift, @NonNull RecyclerView rcySearchHistory,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlEmpty,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvCancel, @NonNull TextView tvEmpty,
      @NonNull View vDivider, @NonNull View vState) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.ivEmpty = ivEmpty;
    this.ivSearch = ivSearch;
    this.llSearchHistory = llSearchHistory;
    this.main = main;
    this.rcyGift = rcyGift;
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

  /**
   * No parent is given, so the root has no container layout params and stays unattached until the
   * caller adds getRoot().
   */
  @NonNull
  public static ActivityGiftSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because addView is called on it.
   */
  @NonNull
  public static ActivityGiftSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays false so the returned view is the layout root, not parent; parent only
    // shapes the layout params.
    View root = inflater.inflate(R.layout.activity_gift_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Missing children raise NullPointerException, and a root or child of the wrong type raises
   * ClassCastException.
   */
  @NonNull
  public static ActivityGiftSearchBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is reported below.
    int id;
    // Checks follow field order and end at the first miss: with both iv_search and tv_cancel
    // absent, the message names iv_search.
    missingId: {
      id = R.id.edt_search;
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

      // The root cast comes after four lookups, so a non-RelativeLayout root throws
      // ClassCastException only once those four are found.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.rcy_gift;
      RecyclerView rcyGift = ViewBindings.findChildViewById(rootView, id);
      if (rcyGift == null) {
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

      // Reached only after all thirteen lookups succeeded, so no argument is null.
      return new ActivityGiftSearchBinding((RelativeLayout) rootView, edtSearch, ivEmpty, ivSearch,
          llSearchHistory, main, rcyGift, rcySearchHistory, refreshLayout, rlEmpty, rlTitle,
          tvCancel, tvEmpty, vDivider, vState);
    }
    // Looks up the name of the id that was being searched when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
