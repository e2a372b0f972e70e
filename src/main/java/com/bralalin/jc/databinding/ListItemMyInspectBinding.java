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

public final class ListItemMyInspectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivInspect;

  @NonNull
  public final RelativeLayout llListItem;

  @NonNull
  public final TextView tvInspectHospital;

  @NonNull
  public final TextView tvInspectJcfs;

  @NonNull
  public final TextView tvInspectName;

  @NonNull
  public final TextView tvInspectPrice;

  @NonNull
  public final TextView tvInspectTime;

  private ListItemMyInspectBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivInspect,
      @NonNull RelativeLayout llListItem, @NonNull TextView tvInspectHospital,
      @NonNull TextView tvInspectJcfs, @NonNull TextView tvInspectName,
      @NonNull TextView tvInspectPrice, @NonNull TextView tvInspectTime) {
    this.rootView = rootView;
    this.ivInspect = ivInspect;
    this.llListItem = llListItem;
    this.tvInspectHospital = tvInspectHospital;
    this.tvInspectJcfs = tvInspectJcfs;
    this.tvInspectName = tvInspectName;
    this.tvInspectPrice = tvInspectPrice;
    this.tvInspectTime = tvInspectTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMyInspectBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the returned root is free to be added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMyInspectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed on purpose: the root is attached only by the explicit addView below,
    // avoiding a second add, and that call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_my_inspect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMyInspectBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Six children are checked in the order iv_inspect, tv_inspect_hospital, tv_inspect_jcfs,
    // tv_inspect_name, tv_inspect_price, tv_inspect_time; only the first absent one is reported.
    missingId: {
      id = R.id.iv_inspect;
      ImageView ivInspect = ViewBindings.findChildViewById(rootView, id);
      if (ivInspect == null) {
        break missingId;
      }

      // Not a lookup: llListItem is rootView cast to RelativeLayout, so it is the same object
      // getRoot returns.
      RelativeLayout llListItem = (RelativeLayout) rootView;

      id = R.id.tv_inspect_hospital;
      TextView tvInspectHospital = ViewBindings.findChildViewById(rootView, id);
      if (tvInspectHospital == null) {
        break missingId;
      }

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

      id = R.id.tv_inspect_price;
      TextView tvInspectPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvInspectPrice == null) {
        break missingId;
      }

      id = R.id.tv_inspect_time;
      TextView tvInspectTime = ViewBindings.findChildViewById(rootView, id);
      if (tvInspectTime == null) {
        break missingId;
      }

      // All six lookups passed, so each field of the new binding refers to a real view in this
      // tree.
      return new ListItemMyInspectBinding((RelativeLayout) rootView, ivInspect, llListItem,
          tvInspectHospital, tvInspectJcfs, tvInspectName, tvInspectPrice, tvInspectTime);
    }
    // Converting the id with getResourceName gives a readable name in the message instead of an
    // int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
