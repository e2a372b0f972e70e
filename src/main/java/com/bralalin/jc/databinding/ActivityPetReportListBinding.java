/*
 * Holds typed references to the views of the pet report list layout, including a RecyclerView and
 * a SmartRefreshLayout, so callers reach them without repeated lookups. The inflate overloads
 * build the tree and pass its root to bind. bind checks each required id in turn and only then
 * constructs the binding. The root must be a RelativeLayout; it backs both getRoot() and the
 * public main field.
 */
package com.bralalin.jc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class ActivityPetReportListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RecyclerView rcyInspect;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Reached only through bind, after all six child lookups have succeeded.
   */
  private ActivityPetReportListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivEmpty,
      @NonNull RelativeLayout main, @NonNull RecyclerView rcyInspect,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlEmpty,
      @NonNull TitleBar title, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.main = main;
    this.rcyInspect = rcyInspect;
    this.refreshLayout = refreshLayout;
    this.rlEmpty = rlEmpty;
    this.title = title;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPetReportListBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without container layout params, since no parent is passed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPetReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; addView below does it only on request, and a
    // null parent with attachToParent true fails there with NullPointerException.
    View root = inflater.inflate(R.layout.activity_pet_report_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPetReportListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      // Casting here, after the iv_empty lookup, means a missing iv_empty is reported before a
      // root of the wrong type, which would throw ClassCastException.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.rcy_inspect;
      RecyclerView rcyInspect = ViewBindings.findChildViewById(rootView, id);
      if (rcyInspect == null) {
        break missingId;
      }

      // This id is camel-case unlike the others, so it must match the layout's id exactly as
      // written.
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

      return new ActivityPetReportListBinding((RelativeLayout) rootView, ivEmpty, main, rcyInspect,
          refreshLayout, rlEmpty, title, tvEmpty);
    }
    // With rcy_inspect present but refreshLayout absent, id holds R.id.refreshLayout and the
    // thrown message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
