/*
 * Binds the list_item_smpler layout, whose RelativeLayout root holds an image and two text views,
 * to typed fields. bind looks up iv_type, tv_sample_name and tv_sample_price in that order and
 * takes llListItem from the root itself. It throws, naming the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralalin.jc.R;

public final class ListItemSmplerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivType;

  /**
   * Same object as rootView; the root carries the list-item id.
   */
  @NonNull
  public final RelativeLayout llListItem;

  @NonNull
  public final TextView tvSampleName;

  @NonNull
  public final TextView tvSamplePrice;

  private ListItemSmplerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivType,
      @NonNull RelativeLayout llListItem, @NonNull TextView tvSampleName,
      @NonNull TextView tvSamplePrice) {
    this.rootView = rootView;
    this.ivType = ivType;
    this.llListItem = llListItem;
    this.tvSampleName = tvSampleName;
    this.tvSamplePrice = tvSamplePrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no container layout params are applied and nothing is attached.
   */
  @NonNull
  public static ListItemSmplerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSmplerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_smpler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSmplerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      // This cast sits between lookups: if iv_type is missing, bind throws the missing-view error
      // before the root's type is ever checked.
      RelativeLayout llListItem = (RelativeLayout) rootView;

      id = R.id.tv_sample_name;
      TextView tvSampleName = ViewBindings.findChildViewById(rootView, id);
      if (tvSampleName == null) {
        break missingId;
      }

      id = R.id.tv_sample_price;
      TextView tvSamplePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSamplePrice == null) {
        break missingId;
      }

      return new ListItemSmplerBinding((RelativeLayout) rootView, ivType, llListItem, tvSampleName,
          tvSamplePrice);
    }
    // Example: with iv_type and tv_sample_name present but tv_sample_price absent, id holds
    // R.id.tv_sample_price, and getResourceName turns it into the full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
