/*
 * Holds typed references to the views of the R.layout.activity_inspect_report layout, whose root
 * is a RelativeLayout that also serves as the main field. inflate builds the tree and passes the
 * root to bind. bind finds each remaining id in a fixed order and either builds the holder or
 * throws NullPointerException naming the first missing id. The views come in four matching groups,
 * all, complete, empty and ing, each with an ImageView, a RelativeLayout and a TextView, alongside
 * a search row, a list, a refresh layout and a title bar.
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
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityInspectReportBinding implements ViewBinding {
  /**
   * Root the holder was bound to, returned by getRoot and shared with main.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAll;

  @NonNull
  public final ImageView ivComplete;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivIng;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * Same object as rootView; bind takes it by casting the root, not through a child lookup.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RecyclerView rcyInspect;

  /**
   * A SmartRefreshLayout from the com.scwang.smart.refresh library, found by id under the root
   * like the other children.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final RelativeLayout rlComplete;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final RelativeLayout rlIng;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvIng;

  /**
   * Private, so every argument has passed bind's null checks; the constructor only stores
   * references.
   */
  private ActivityInspectReportBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAll,
      @NonNull ImageView ivComplete, @NonNull ImageView ivEmpty, @NonNull ImageView ivIng,
      @NonNull LinearLayout llSearch, @NonNull RelativeLayout main,
      @NonNull RecyclerView rcyInspect, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlAll, @NonNull RelativeLayout rlComplete,
      @NonNull RelativeLayout rlEmpty, @NonNull RelativeLayout rlIng, @NonNull TitleBar title,
      @NonNull TextView tvAll, @NonNull TextView tvComplete, @NonNull TextView tvEmpty,
      @NonNull TextView tvIng) {
    this.rootView = rootView;
    this.ivAll = ivAll;
    this.ivComplete = ivComplete;
    this.ivEmpty = ivEmpty;
    this.ivIng = ivIng;
    this.llSearch = llSearch;
    this.main = main;
    this.rcyInspect = rcyInspect;
    this.refreshLayout = refreshLayout;
    this.rlAll = rlAll;
    this.rlComplete = rlComplete;
    this.rlEmpty = rlEmpty;
    this.rlIng = rlIng;
    this.title = title;
    this.tvAll = tvAll;
    this.tvComplete = tvComplete;
    this.tvEmpty = tvEmpty;
    this.tvIng = tvIng;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInspectReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false so parent only shapes the root's layout params; addView
   * below needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivityInspectReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_inspect_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityInspectReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is updated before every lookup, so the break carries the failing one; if rl_empty is
    // absent, lookups from iv_all through rl_complete succeed and the message names rl_empty.
    missingId: {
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

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.iv_ing;
      ImageView ivIng = ViewBindings.findChildViewById(rootView, id);
      if (ivIng == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      // Cast happens after ll_search is found and before rcy_inspect is looked up; a root that is
      // not a RelativeLayout throws ClassCastException here rather than a missing-view error.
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

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_ing;
      TextView tvIng = ViewBindings.findChildViewById(rootView, id);
      if (tvIng == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; rootView is cast again for the root field,
      // so root and main refer to the same view.
      return new ActivityInspectReportBinding((RelativeLayout) rootView, ivAll, ivComplete, ivEmpty,
          ivIng, llSearch, main, rcyInspect, refreshLayout, rlAll, rlComplete, rlEmpty, rlIng,
          title, tvAll, tvComplete, tvEmpty, tvIng);
    }
    // getResourceName converts the numeric id into package:type/name text for the message, and
    // runs only when a lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
