/*
 * Holds typed references to every view the gift order layout needs, so callers reach them as
 * fields instead of searching by id. An instance comes from inflate, which builds the layout and
 * passes its root to bind, or from bind called directly on a root the caller already has. bind
 * looks up twenty-seven children by id and constructs the object only when all of them are found.
 * The first absent id ends the lookup with an exception that names it. After construction the
 * references never change, and getRoot returns the same RelativeLayout that main exposes.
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
import com.hjq.bar.TitleBar;

public final class ActivityGiftOrderBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot; bind stores this same object in main as
   * well.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final EditText edtBz;

  @NonNull
  public final ImageView ivAliPay;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivWechatPay;

  @NonNull
  public final LinearLayout llAliPay;

  @NonNull
  public final LinearLayout llBz;

  @NonNull
  public final LinearLayout llPsfs;

  @NonNull
  public final LinearLayout llTotal;

  @NonNull
  public final LinearLayout llWechatPay;

  /**
   * Same object as rootView. It comes from casting the root, not from an id lookup, so bind never
   * reports it as missing.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RecyclerView rcyDis;

  @NonNull
  public final RecyclerView rcyGiftOpen;

  @NonNull
  public final RecyclerView rcyRecommendGift;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvGiftOpen;

  @NonNull
  public final TextView tvHasSale;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPsfs;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPhone;

  /**
   * Declared only as View, so widget-specific calls on it need a cast.
   */
  @NonNull
  public final View vBDivider;

  /**
   * Declared as ImageView here, while the search binding declares its vDivider as a plain View;
   * each field's type is what bind casts the found view to.
   */
  @NonNull
  public final ImageView vDivider;

  /**
   * Private, so instances come only from bind, which passes in views already checked for null.
   */
  private ActivityGiftOrderBinding(@NonNull RelativeLayout rootView, @NonNull TextView address,
      @NonNull EditText edtBz, @NonNull ImageView ivAliPay, @NonNull ImageView ivMore,
      @NonNull ImageView ivWechatPay, @NonNull LinearLayout llAliPay, @NonNull LinearLayout llBz,
      @NonNull LinearLayout llPsfs, @NonNull LinearLayout llTotal,
      @NonNull LinearLayout llWechatPay, @NonNull RelativeLayout main, @NonNull RecyclerView rcyDis,
      @NonNull RecyclerView rcyGiftOpen, @NonNull RecyclerView rcyRecommendGift,
      @NonNull RelativeLayout rlAddress, @NonNull RelativeLayout rlBottom,
      @NonNull TitleBar title, @NonNull TextView tvAddress, @NonNull TextView tvGiftOpen,
      @NonNull TextView tvHasSale, @NonNull TextView tvPay, @NonNull TextView tvPsfs,
      @NonNull TextView tvTips, @NonNull TextView tvTotalPrice, @NonNull TextView tvUserName,
      @NonNull TextView tvUserPhone, @NonNull View vBDivider, @NonNull ImageView vDivider) {
    this.rootView = rootView;
    this.address = address;
    this.edtBz = edtBz;
    this.ivAliPay = ivAliPay;
    this.ivMore = ivMore;
    this.ivWechatPay = ivWechatPay;
    this.llAliPay = llAliPay;
    this.llBz = llBz;
    this.llPsfs = llPsfs;
    this.llTotal = llTotal;
    this.llWechatPay = llWechatPay;
    this.main = main;
    this.rcyDis = rcyDis;
    this.rcyGiftOpen = rcyGiftOpen;
    this.rcyRecommendGift = rcyRecommendGift;
    this.rlAddress = rlAddress;
    this.rlBottom = rlBottom;
    this.title = title;
    this.tvAddress = tvAddress;
    this.tvGiftOpen = tvGiftOpen;
    this.tvHasSale = tvHasSale;
    this.tvPay = tvPay;
    this.tvPsfs = tvPsfs;
    this.tvTips = tvTips;
    this.tvTotalPrice = tvTotalPrice;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
    this.vBDivider = vBDivider;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container; the caller places getRoot() itself, for example with setContentView.
   */
  @NonNull
  public static ActivityGiftOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityGiftOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build layout params suited to it. Attaching stays false
    // so the call returns the layout's own root rather than the parent, and any attaching happens
    // once, below.
    View root = inflater.inflate(R.layout.activity_gift_order, parent, false);
    if (attachToParent) {
      // Attached before bind runs; bind reads only the views under root, so the order does not
      // change what it finds.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root, inflated here or taken from an existing hierarchy. It throws
   * NullPointerException naming the first absent id, and ClassCastException if the root or a found
   * view has a different type than its field.
   */
  @NonNull
  public static ActivityGiftOrderBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is reported below.
    int id;
    // Lookups run in field order, so the reported id is the earliest one missing: if both iv_more
    // and tv_pay are absent, the message names iv_more and tv_pay is never searched.
    missingId: {
      id = R.id.address;
      // A null result means no view with this id is under root. The generic result is cast to
      // TextView on assignment, so a view of another type fails there.
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.edt_bz;
      EditText edtBz = ViewBindings.findChildViewById(rootView, id);
      if (edtBz == null) {
        break missingId;
      }

      id = R.id.iv_ali_pay;
      ImageView ivAliPay = ViewBindings.findChildViewById(rootView, id);
      if (ivAliPay == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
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

      id = R.id.ll_psfs;
      LinearLayout llPsfs = ViewBindings.findChildViewById(rootView, id);
      if (llPsfs == null) {
        break missingId;
      }

      id = R.id.ll_total;
      LinearLayout llTotal = ViewBindings.findChildViewById(rootView, id);
      if (llTotal == null) {
        break missingId;
      }

      id = R.id.ll_wechat_pay;
      LinearLayout llWechatPay = ViewBindings.findChildViewById(rootView, id);
      if (llWechatPay == null) {
        break missingId;
      }

      // No id is set here because nothing is looked up. A root that is not a RelativeLayout throws
      // ClassCastException, but only after the ten lookups above have all succeeded.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.rcy_dis;
      RecyclerView rcyDis = ViewBindings.findChildViewById(rootView, id);
      if (rcyDis == null) {
        break missingId;
      }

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

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_gift_open;
      TextView tvGiftOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftOpen == null) {
        break missingId;
      }

      id = R.id.tv_has_sale;
      TextView tvHasSale = ViewBindings.findChildViewById(rootView, id);
      if (tvHasSale == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_psfs;
      TextView tvPsfs = ViewBindings.findChildViewById(rootView, id);
      if (tvPsfs == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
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

      id = R.id.v_b_divider;
      View vBDivider = ViewBindings.findChildViewById(rootView, id);
      if (vBDivider == null) {
        break missingId;
      }

      id = R.id.v_divider;
      ImageView vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // Reached only when every lookup found its view, so each argument meets the constructor's
      // non-null annotations; the root is cast again for the rootView field.
      return new ActivityGiftOrderBinding((RelativeLayout) rootView, address, edtBz, ivAliPay,
          ivMore, ivWechatPay, llAliPay, llBz, llPsfs, llTotal, llWechatPay, main, rcyDis,
          rcyGiftOpen, rcyRecommendGift, rlAddress, rlBottom, title, tvAddress, tvGiftOpen,
          tvHasSale, tvPay, tvPsfs, tvTips, tvTotalPrice, tvUserName, tvUserPhone, vBDivider,
          vDivider);
    }
    // Converts the numeric id into its resource name so the message identifies the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout without a required child breaks at bind time, not later at the
    // first use of an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
