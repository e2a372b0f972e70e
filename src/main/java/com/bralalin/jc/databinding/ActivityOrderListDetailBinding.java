/*
 * Holds typed references to the views of the activity_order_list_detail layout: text fields,
 * images, linear and relative containers, two RecyclerViews and two plain views. Creation runs one
 * way: inflate builds the tree from that layout, bind checks that every required id is present
 * with the expected type, and only then does the private constructor store the views. If any id is
 * missing, bind throws instead of returning, so callers never see a binding with a null field. The
 * root view must be a RelativeLayout; it is both returned by getRoot and stored as main.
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

/**
 * Instances cannot change after construction, since every field is final and the only constructor
 * is private and called from bind alone.
 */
public final class ActivityOrderListDetailBinding implements ViewBinding {
  /**
   * Same object as main; bind passes the cast root for both, and getRoot hands out this one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView ivAliPay;

  @NonNull
  public final ImageView ivRefundOne;

  @NonNull
  public final ImageView ivWechatPay;

  @NonNull
  public final LinearLayout llAliPay;

  @NonNull
  public final LinearLayout llBz;

  @NonNull
  public final LinearLayout llExpressage;

  @NonNull
  public final LinearLayout llPayType;

  @NonNull
  public final LinearLayout llPsfs;

  @NonNull
  public final LinearLayout llRefund;

  @NonNull
  public final LinearLayout llTitleRefund;

  @NonNull
  public final LinearLayout llWechatPay;

  /**
   * Filled from the root view itself rather than from a child lookup, so there is no R.id.main
   * check in bind.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RecyclerView rcyGiftOpen;

  @NonNull
  public final RecyclerView rcyRecommendGift;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvExpressageContent;

  @NonNull
  public final TextView tvExpressageType;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvPsfw;

  @NonNull
  public final TextView tvRefund;

  @NonNull
  public final TextView tvRefundOne;

  @NonNull
  public final TextView tvRefundPrice;

  @NonNull
  public final TextView tvRefundPriceTime;

  @NonNull
  public final TextView tvRefundPriceType;

  @NonNull
  public final TextView tvRefundTwo;

  @NonNull
  public final TextView tvRefundType;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleS;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPhone;

  /**
   * Declared as ImageView, so the layout's v_divider must be an ImageView or a subclass of one;
   * any other view type makes bind throw ClassCastException at its lookup.
   */
  @NonNull
  public final ImageView vDivider;

  /**
   * Kept as a plain View, so any view type with this id is accepted.
   */
  @NonNull
  public final View vState;

  /**
   * Assigns each argument as given; no null checks are made here because bind has already proven
   * all 36 looked-up views exist.
   */
  private ActivityOrderListDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView address, @NonNull ImageView ivAliPay, @NonNull ImageView ivRefundOne,
      @NonNull ImageView ivWechatPay, @NonNull LinearLayout llAliPay, @NonNull LinearLayout llBz,
      @NonNull LinearLayout llExpressage, @NonNull LinearLayout llPayType,
      @NonNull LinearLayout llPsfs, @NonNull LinearLayout llRefund,
      @NonNull LinearLayout llTitleRefund, @NonNull LinearLayout llWechatPay,
      @NonNull RelativeLayout main, @NonNull RecyclerView rcyGiftOpen,
      @NonNull RecyclerView rcyRecommendGift, @NonNull RelativeLayout rlAddress,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvAddress,
      @NonNull TextView tvExpressageContent, @NonNull TextView tvExpressageType,
      @NonNull TextView tvOrderNum, @NonNull TextView tvPsfw, @NonNull TextView tvRefund,
      @NonNull TextView tvRefundOne, @NonNull TextView tvRefundPrice,
      @NonNull TextView tvRefundPriceTime, @NonNull TextView tvRefundPriceType,
      @NonNull TextView tvRefundTwo, @NonNull TextView tvRefundType, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleS, @NonNull TextView tvUserName, @NonNull TextView tvUserPhone,
      @NonNull ImageView vDivider, @NonNull View vState) {
    this.rootView = rootView;
    this.address = address;
    this.ivAliPay = ivAliPay;
    this.ivRefundOne = ivRefundOne;
    this.ivWechatPay = ivWechatPay;
    this.llAliPay = llAliPay;
    this.llBz = llBz;
    this.llExpressage = llExpressage;
    this.llPayType = llPayType;
    this.llPsfs = llPsfs;
    this.llRefund = llRefund;
    this.llTitleRefund = llTitleRefund;
    this.llWechatPay = llWechatPay;
    this.main = main;
    this.rcyGiftOpen = rcyGiftOpen;
    this.rcyRecommendGift = rcyRecommendGift;
    this.rlAddress = rlAddress;
    this.rlBack = rlBack;
    this.rlBottom = rlBottom;
    this.rlTitle = rlTitle;
    this.tvAddress = tvAddress;
    this.tvExpressageContent = tvExpressageContent;
    this.tvExpressageType = tvExpressageType;
    this.tvOrderNum = tvOrderNum;
    this.tvPsfw = tvPsfw;
    this.tvRefund = tvRefund;
    this.tvRefundOne = tvRefundOne;
    this.tvRefundPrice = tvRefundPrice;
    this.tvRefundPriceTime = tvRefundPriceTime;
    this.tvRefundPriceType = tvRefundPriceType;
    this.tvRefundTwo = tvRefundTwo;
    this.tvRefundType = tvRefundType;
    this.tvTitle = tvTitle;
    this.tvTitleS = tvTitleS;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
    this.vDivider = vDivider;
    this.vState = vState;
  }

  /**
   * Returns the RelativeLayout that inflate created or that was handed to bind, the same object as
   * main.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the inflated root has no
   * parent-derived layout params and is not added anywhere; the caller decides where it goes.
   */
  @NonNull
  public static ActivityOrderListDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because parent receives the root through
   * addView.
   */
  @NonNull
  public static ActivityOrderListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout root rather than
    // parent; attaching, when asked for, is done separately below. Giving parent still lets the
    // inflater build layout params for the root.
    View root = inflater.inflate(R.layout.activity_order_list_detail, parent, false);
    // The root is added before bind runs, so if bind then throws for a missing id, the root has
    // already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be called directly on a root inflated elsewhere, as long as that tree contains every
   * id below with a compatible type.
   */
  @NonNull
  public static ActivityOrderListDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned just before each search, so after a break it holds the id that came back
    // null. Lookups run in a fixed order and stop at the first miss. For example, if both
    // tv_order_num and tv_user_phone are absent, the twenty-one lookups before tv_order_num
    // succeed, the root cast passes, and then the miss at tv_order_num ends the block; the message
    // names only tv_order_num.
    missingId: {
      id = R.id.address;
      // The generic result is cast to TextView on assignment, so a view with this id but of
      // another type throws ClassCastException here instead of reaching the null check.
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.iv_ali_pay;
      ImageView ivAliPay = ViewBindings.findChildViewById(rootView, id);
      if (ivAliPay == null) {
        break missingId;
      }

      id = R.id.iv_refund_one;
      ImageView ivRefundOne = ViewBindings.findChildViewById(rootView, id);
      if (ivRefundOne == null) {
        break missingId;
      }

      id = R.id.iv_wechat_pay;
      ImageView ivWechatPay = ViewBindings.findChildViewById(rootView, id);
      if (ivWechatPay == null) {
        break missingId;
      }

      id = R.id.ll_ali_pay;
      LinearLayout llAliPay = ViewBindings.findChildViewById(rootView, id);
      if (llAliPay == null) {
        break missingId;
      }

      id = R.id.ll_bz;
      LinearLayout llBz = ViewBindings.findChildViewById(rootView, id);
      if (llBz == null) {
        break missingId;
      }

      id = R.id.ll_expressage;
      LinearLayout llExpressage = ViewBindings.findChildViewById(rootView, id);
      if (llExpressage == null) {
        break missingId;
      }

      id = R.id.ll_pay_type;
      LinearLayout llPayType = ViewBindings.findChildViewById(rootView, id);
      if (llPayType == null) {
        break missingId;
      }

      id = R.id.ll_psfs;
      LinearLayout llPsfs = ViewBindings.findChildViewById(rootView, id);
      if (llPsfs == null) {
        break missingId;
      }

      id = R.id.ll_refund;
      LinearLayout llRefund = ViewBindings.findChildViewById(rootView, id);
      if (llRefund == null) {
        break missingId;
      }

      id = R.id.ll_title_refund;
      LinearLayout llTitleRefund = ViewBindings.findChildViewById(rootView, id);
      if (llTitleRefund == null) {
        break missingId;
      }

      id = R.id.ll_wechat_pay;
      LinearLayout llWechatPay = ViewBindings.findChildViewById(rootView, id);
      if (llWechatPay == null) {
        break missingId;
      }

      // The cast happens after the first twelve lookups; if rootView is not a RelativeLayout it
      // throws ClassCastException, and the later ids are never checked.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.rcy_gift_open;
      RecyclerView rcyGiftOpen = ViewBindings.findChildViewById(rootView, id);
      if (rcyGiftOpen == null) {
        break missingId;
      }

      id = R.id.rcy_recommend_gift;
      RecyclerView rcyRecommendGift = ViewBindings.findChildViewById(rootView, id);
      if (rcyRecommendGift == null) {
        break missingId;
      }

      id = R.id.rl_address;
      RelativeLayout rlAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_expressage_content;
      TextView tvExpressageContent = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressageContent == null) {
        break missingId;
      }

      id = R.id.tv_expressage_type;
      TextView tvExpressageType = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressageType == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_psfw;
      TextView tvPsfw = ViewBindings.findChildViewById(rootView, id);
      if (tvPsfw == null) {
        break missingId;
      }

      id = R.id.tv_refund;
      TextView tvRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvRefund == null) {
        break missingId;
      }

      id = R.id.tv_refund_one;
      TextView tvRefundOne = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundOne == null) {
        break missingId;
      }

      id = R.id.tv_refund_price;
      TextView tvRefundPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundPrice == null) {
        break missingId;
      }

      id = R.id.tv_refund_price_time;
      TextView tvRefundPriceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundPriceTime == null) {
        break missingId;
      }

      id = R.id.tv_refund_price_type;
      TextView tvRefundPriceType = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundPriceType == null) {
        break missingId;
      }

      id = R.id.tv_refund_two;
      TextView tvRefundTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundTwo == null) {
        break missingId;
      }

      id = R.id.tv_refund_type;
      TextView tvRefundType = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundType == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_s;
      TextView tvTitleS = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleS == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_phone;
      TextView tvUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPhone == null) {
        break missingId;
      }

      id = R.id.v_divider;
      // Unlike v_state below, this lookup requires an ImageView, not just any View.
      ImageView vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.v_state;
      View vState = ViewBindings.findChildViewById(rootView, id);
      if (vState == null) {
        break missingId;
      }

      // Reached only after all 36 lookups succeed; rootView is cast once more for the private root
      // field.
      return new ActivityOrderListDetailBinding((RelativeLayout) rootView, address, ivAliPay,
          ivRefundOne, ivWechatPay, llAliPay, llBz, llExpressage, llPayType, llPsfs, llRefund,
          llTitleRefund, llWechatPay, main, rcyGiftOpen, rcyRecommendGift, rlAddress, rlBack,
          rlBottom, rlTitle, tvAddress, tvExpressageContent, tvExpressageType, tvOrderNum, tvPsfw,
          tvRefund, tvRefundOne, tvRefundPrice, tvRefundPriceTime, tvRefundPriceType, tvRefundTwo,
          tvRefundType, tvTitle, tvTitleS, tvUserName, tvUserPhone, vDivider, vState);
    }
    // Reached only through a break. The id becomes its full resource name for the message, e.g.
    // "com.bralalin.jc:id/address".
    String missingId = rootView.getResources().getResourceName(id);
    // This path never returns, so each call yields either a binding with every field set or this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
