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

public final class ListItemMyOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The first view bind checks; a layout without iv_gift_pic fails before any text view is looked
   * up.
   */
  @NonNull
  public final ImageView ivGiftPic;

  @NonNull
  public final RelativeLayout llListItem;

  /**
   * A RelativeLayout found by id below the root, separate from llListItem, which is the root
   * itself.
   */
  @NonNull
  public final RelativeLayout rlNum;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvExpressage;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGiftNum;

  @NonNull
  public final TextView tvGiftType;

  @NonNull
  public final TextView tvKf;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTrue;

  private ListItemMyOrderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGiftPic,
      @NonNull RelativeLayout llListItem, @NonNull RelativeLayout rlNum,
      @NonNull TextView tvAddress, @NonNull TextView tvExpressage, @NonNull TextView tvGiftName,
      @NonNull TextView tvGiftNum, @NonNull TextView tvGiftType, @NonNull TextView tvKf,
      @NonNull TextView tvOrderNum, @NonNull TextView tvOrderType, @NonNull TextView tvPayType,
      @NonNull TextView tvTotalPrice, @NonNull TextView tvTrue) {
    this.rootView = rootView;
    this.ivGiftPic = ivGiftPic;
    this.llListItem = llListItem;
    this.rlNum = rlNum;
    this.tvAddress = tvAddress;
    this.tvExpressage = tvExpressage;
    this.tvGiftName = tvGiftName;
    this.tvGiftNum = tvGiftNum;
    this.tvGiftType = tvGiftType;
    this.tvKf = tvKf;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderType = tvOrderType;
    this.tvPayType = tvPayType;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTrue = tvTrue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; attaching is done below by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMyOrderBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Order of checks: iv_gift_pic, rl_num, then the eleven text ids from tv_address to tv_true;
    // if, say, tv_kf and tv_true are both absent, the message names tv_kf.
    missingId: {
      id = R.id.iv_gift_pic;
      ImageView ivGiftPic = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftPic == null) {
        break missingId;
      }

      // llListItem is rootView cast, not found by id, so it cannot be the missing view; a root of
      // another type throws ClassCastException here.
      RelativeLayout llListItem = (RelativeLayout) rootView;

      id = R.id.rl_num;
      // findChildViewById returns the generic view type, so the declared type fixes the result as
      // a RelativeLayout for the field.
      RelativeLayout rlNum = ViewBindings.findChildViewById(rootView, id);
      if (rlNum == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_expressage;
      TextView tvExpressage = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressage == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_gift_num;
      TextView tvGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftNum == null) {
        break missingId;
      }

      id = R.id.tv_gift_type;
      TextView tvGiftType = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftType == null) {
        break missingId;
      }

      id = R.id.tv_kf;
      TextView tvKf = ViewBindings.findChildViewById(rootView, id);
      if (tvKf == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_true;
      TextView tvTrue = ViewBindings.findChildViewById(rootView, id);
      if (tvTrue == null) {
        break missingId;
      }

      // All thirteen lookups succeeded, so every argument matches its non-null annotation.
      return new ListItemMyOrderBinding((RelativeLayout) rootView, ivGiftPic, llListItem, rlNum,
          tvAddress, tvExpressage, tvGiftName, tvGiftNum, tvGiftType, tvKf, tvOrderNum, tvOrderType,
          tvPayType, tvTotalPrice, tvTrue);
    }
    // id keeps the value set just before the failed lookup, and getResourceName turns it into the
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
