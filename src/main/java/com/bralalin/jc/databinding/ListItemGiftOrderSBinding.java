/*
 * Wraps an inflated list_item_gift_order_s layout, whose RelativeLayout root must contain one
 * ImageView with id iv_gift. Both inflate overloads end in bind, which finds that image and
 * returns an immutable holder, so callers reach views through its final fields instead of repeated
 * id lookups.
 */
package com.bralalin.jc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralalin.jc.R;

public final class ListItemGiftOrderSBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final RelativeLayout llListItem;

  private ListItemGiftOrderSBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGift,
      @NonNull RelativeLayout llListItem) {
    this.rootView = rootView;
    this.ivGift = ivGift;
    this.llListItem = llListItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemGiftOrderSBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemGiftOrderSBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent without
    // attaching; the attach happens by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_gift_order_s, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemGiftOrderSBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      // llListItem is the root itself, cast rather than looked up, so it is the same object as
      // rootView and can never be reported missing.
      RelativeLayout llListItem = (RelativeLayout) rootView;

      return new ListItemGiftOrderSBinding((RelativeLayout) rootView, ivGift, llListItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
