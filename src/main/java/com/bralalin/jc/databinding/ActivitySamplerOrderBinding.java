/*
 * Binds the activity_sampler_order layout to typed fields. An inflate overload creates the views
 * and passes the root to bind, which resolves eighteen child views by ID in declaration order and
 * then builds the binding through the private constructor. If any lookup returns null, bind leaves
 * its labeled block and throws a NullPointerException naming that ID. The root view must be a
 * RelativeLayout and is reachable both through getRoot and through main. Each field's declared
 * type must match the view class used in the layout, since the lookup result is cast to that type
 * when it is assigned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralalin.jc.R;
import com.hjq.bar.TitleBar;

public final class ActivitySamplerOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView ivAliPay;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivWechatPay;

  @NonNull
  public final LinearLayout llAliPay;

  @NonNull
  public final LinearLayout llTotal;

  @NonNull
  public final LinearLayout llWechatPay;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPhone;

  /**
   * Typed as a plain View, so any view class in the layout satisfies this lookup.
   */
  @NonNull
  public final View vBDivider;

  /**
   * Declared as ImageView, so the layout entry for v_divider must be an ImageView or a subclass of
   * it.
   */
  @NonNull
  public final ImageView vDivider;

  private ActivitySamplerOrderBinding(@NonNull RelativeLayout rootView, @NonNull TextView address,
      @NonNull ImageView ivAliPay, @NonNull ImageView ivMore, @NonNull ImageView ivWechatPay,
      @NonNull LinearLayout llAliPay, @NonNull LinearLayout llTotal,
      @NonNull LinearLayout llWechatPay, @NonNull RelativeLayout main,
      @NonNull RelativeLayout rlAddress, @NonNull RelativeLayout rlBottom,
      @NonNull TitleBar title, @NonNull TextView tvAddress, @NonNull TextView tvPay,
      @NonNull TextView tvTips, @NonNull TextView tvTotalPrice, @NonNull TextView tvUserName,
      @NonNull TextView tvUserPhone, @NonNull View vBDivider, @NonNull ImageView vDivider) {
    this.rootView = rootView;
    this.address = address;
    this.ivAliPay = ivAliPay;
    this.ivMore = ivMore;
    this.ivWechatPay = ivWechatPay;
    this.llAliPay = llAliPay;
    this.llTotal = llTotal;
    this.llWechatPay = llWechatPay;
    this.main = main;
    this.rlAddress = rlAddress;
    this.rlBottom = rlBottom;
    this.title = title;
    this.tvAddress = tvAddress;
    this.tvPay = tvPay;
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

  @NonNull
  public static ActivitySamplerOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySamplerOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so attachment happens only
    // through the addView below. That call requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sampler_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySamplerOrderBinding bind(@NonNull View rootView) {
    // Remembers which ID is being looked up. When a lookup fails, this value survives the break
    // and is the one named in the exception. For example, if ll_total is absent, every earlier
    // view has been found, id equals R.id.ll_total, and nothing after it is checked.
    int id;
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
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

      // main is the root view itself, taken by cast instead of a child lookup; a root of any other
      // class throws ClassCastException here.
      RelativeLayout main = (RelativeLayout) rootView;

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
      // Found by the same generic lookup as the platform widgets, so the layout's title element
      // must be a TitleBar.
      TitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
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

      return new ActivitySamplerOrderBinding((RelativeLayout) rootView, address, ivAliPay, ivMore,
          ivWechatPay, llAliPay, llTotal, llWechatPay, main, rlAddress, rlBottom, title, tvAddress,
          tvPay, tvTips, tvTotalPrice, tvUserName, tvUserPhone, vBDivider, vDivider);
    }
    // Reached only after a break. The numeric ID is converted to its resource name so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
