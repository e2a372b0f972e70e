package com.bralalin.jc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralalin.jc.R;

public final class ListItemInspectReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivInspect;

  @NonNull
  public final RelativeLayout llListItem;

  @NonNull
  public final TextView tvInspectJcfs;

  @NonNull
  public final TextView tvInspectName;

  @NonNull
  public final TextView tvInspectTime;

  @NonNull
  public final TextView tvInspectType;

  private ListItemInspectReportBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivInspect, @NonNull RelativeLayout llListItem,
      @NonNull TextView tvInspectJcfs, @NonNull TextView tvInspectName,
      @NonNull TextView tvInspectTime, @NonNull TextView tvInspectType) {
    this.rootView = rootView;
    this.ivInspect = ivInspect;
    this.llListItem = llListItem;
    this.tvInspectJcfs = tvInspectJcfs;
    this.tvInspectName = tvInspectName;
    this.tvInspectTime = tvInspectTime;
    this.tvInspectType = tvInspectType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemInspectReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemInspectReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the root is added at most once, by the addView call below;
    // with attachToParent true and a null parent, that call fails.
    View root = inflater.inflate(R.layout.list_item_inspect_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemInspectReportBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Checks run in field order; if, for example, both tv_inspect_name and tv_inspect_type are
    // absent, only tv_inspect_name is reported, because the block exits at the first null.
    missingId: {
      id = R.id.iv_inspect;
      ImageView ivInspect = ViewBindings.findChildViewById(rootView, id);
      if (ivInspect == null) {
        break missingId;
      }

      // No lookup: the row container is the root itself, so only the four text ids and iv_inspect
      // can cause a failure.
      RelativeLayout llListItem = (RelativeLayout) rootView;

      // id is reassigned before each lookup, so when the break fires it still holds the id that
      // was just not found.
      id = R.id.tv_inspect_jcfs;
      TextView tvInspectJcfs = ViewBindings.findChildViewById(rootView, id);
      if (tvInspectJcfs == null) {
        break missingId;
      }

      id = R.id.tv_inspect_name;
      TextView tvInspectName = ViewBindings.findChildViewById(rootView, id);
      if (tvInspectName == null) {
        break missingId;
      }

      id = R.id.tv_inspect_time;
      TextView tvInspectTime = ViewBindings.findChildViewById(rootView, id);
      if (tvInspectTime == null) {
        break missingId;
      }

      id = R.id.tv_inspect_type;
      TextView tvInspectType = ViewBindings.findChildViewById(rootView, id);
      if (tvInspectType == null) {
        break missingId;
      }

      return new ListItemInspectReportBinding((RelativeLayout) rootView, ivInspect, llListItem,
          tvInspectJcfs, tvInspectName, tvInspectTime, tvInspectType);
    }
    // The break lands here only on a failed lookup, because every success returns from inside the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
