/*
 * Holds typed references to the views of the R.layout.activity_inspect_order layout so callers can
 * reach them without repeated findViewById calls. The inflate methods build the view tree and pass
 * its root to bind. bind looks up each id under that root in a fixed order and then either builds
 * the holder with every view or throws, naming the first id it could not find. Every field is
 * final and set once through the private constructor, so a layout that drops an id fails when bind
 * runs, and one that changes a view's class fails there too, never later at first use.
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

/**
 * Immutable holder for one inflated instance of the layout; the only way to get one is through
 * inflate or bind.
 */
public final class ActivityInspectOrderBinding implements ViewBinding {
  /**
   * Root the holder was bound to, returned by getRoot; bind casts the root to RelativeLayout, so
   * binding a root of any other class throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final LinearLayout doorTimeLiner;

  @NonNull
  public final LinearLayout doorTimeSelect;

  /**
   * Declared as plain View, so bind accepts any view class under R.id.door_time_view, and callers
   * get only View methods without a cast.
   */
  @NonNull
  public final View doorTimeView;

  @NonNull
  public final EditText edtServiceCode;

  @NonNull
  public final EditText edtZzbx;

  @NonNull
  public final ImageView ivAliPay;

  @NonNull
  public final ImageView ivGiftPic;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPtbg;

  @NonNull
  public final ImageView ivWechatPay;

  @NonNull
  public final ImageView ivZybg;

  @NonNull
  public final LinearLayout llAliPay;

  @NonNull
  public final LinearLayout llPtbg;

  @NonNull
  public final LinearLayout llSelectPet;

  @NonNull
  public final LinearLayout llTotal;

  @NonNull
  public final LinearLayout llWechatPay;

  @NonNull
  public final LinearLayout llZybg;

  /**
   * Same object as rootView, not a separate child; bind fills it by casting the root rather than
   * by a lookup.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RecyclerView rcyDis;

  @NonNull
  public final RecyclerView rcyService;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlBottom;

  /**
   * A TitleBar from the com.hjq.bar library; if the view under R.id.title is of another class,
   * bind throws ClassCastException.
   */
  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGiftPrice;

  @NonNull
  public final TextView tvGiftType;

  @NonNull
  public final TextView tvHasSale;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPetDoorTime;

  @NonNull
  public final TextView tvPetName;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPhone;

  @NonNull
  public final View vBDivider;

  /**
   * Declared as ImageView, so the layout must place an ImageView or a subclass under
   * R.id.v_divider, or bind throws ClassCastException.
   */
  @NonNull
  public final ImageView vDivider;

  /**
   * Private, so arguments come only from bind, which has already checked each one for null; the
   * constructor just stores references and checks nothing itself.
   */
  private ActivityInspectOrderBinding(@NonNull RelativeLayout rootView, @NonNull TextView address,
      @NonNull LinearLayout doorTimeLiner, @NonNull LinearLayout doorTimeSelect,
      @NonNull View doorTimeView, @NonNull EditText edtServiceCode, @NonNull EditText edtZzbx,
      @NonNull ImageView ivAliPay, @NonNull ImageView ivGiftPic, @NonNull ImageView ivMore,
      @NonNull ImageView ivPtbg, @NonNull ImageView ivWechatPay, @NonNull ImageView ivZybg,
      @NonNull LinearLayout llAliPay, @NonNull LinearLayout llPtbg, @NonNull LinearLayout llSelectPet,
      @NonNull LinearLayout llTotal, @NonNull LinearLayout llWechatPay,
      @NonNull LinearLayout llZybg, @NonNull RelativeLayout main, @NonNull RecyclerView rcyDis,
      @NonNull RecyclerView rcyService, @NonNull RelativeLayout rlAddress,
      @NonNull RelativeLayout rlBottom, @NonNull TitleBar title, @NonNull TextView tvAddress,
      @NonNull TextView tvGiftName, @NonNull TextView tvGiftPrice, @NonNull TextView tvGiftType,
      @NonNull TextView tvHasSale, @NonNull TextView tvPay, @NonNull TextView tvPetDoorTime,
      @NonNull TextView tvPetName, @NonNull TextView tvTips, @NonNull TextView tvTotalPrice,
      @NonNull TextView tvUserName, @NonNull TextView tvUserPhone, @NonNull View vBDivider,
      @NonNull ImageView vDivider) {
    this.rootView = rootView;
    this.address = address;
    this.doorTimeLiner = doorTimeLiner;
    this.doorTimeSelect = doorTimeSelect;
    this.doorTimeView = doorTimeView;
    this.edtServiceCode = edtServiceCode;
    this.edtZzbx = edtZzbx;
    this.ivAliPay = ivAliPay;
    this.ivGiftPic = ivGiftPic;
    this.ivMore = ivMore;
    this.ivPtbg = ivPtbg;
    this.ivWechatPay = ivWechatPay;
    this.ivZybg = ivZybg;
    this.llAliPay = llAliPay;
    this.llPtbg = llPtbg;
    this.llSelectPet = llSelectPet;
    this.llTotal = llTotal;
    this.llWechatPay = llWechatPay;
    this.llZybg = llZybg;
    this.main = main;
    this.rcyDis = rcyDis;
    this.rcyService = rcyService;
    this.rlAddress = rlAddress;
    this.rlBottom = rlBottom;
    this.title = title;
    this.tvAddress = tvAddress;
    this.tvGiftName = tvGiftName;
    this.tvGiftPrice = tvGiftPrice;
    this.tvGiftType = tvGiftType;
    this.tvHasSale = tvHasSale;
    this.tvPay = tvPay;
    this.tvPetDoorTime = tvPetDoorTime;
    this.tvPetName = tvPetName;
    this.tvTips = tvTips;
    this.tvTotalPrice = tvTotalPrice;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
    this.vBDivider = vBDivider;
    this.vDivider = vDivider;
  }

  /**
   * Returns the RelativeLayout root, the same object held in main, for attaching the whole tree
   * elsewhere.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): with no parent, the root gets no layout params
   * derived from a parent and is left unattached.
   */
  @NonNull
  public static ActivityInspectOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInspectOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater create layout params suited to
    // parent's class without adding the root yet; adding is done below only when asked.
    View root = inflater.inflate(R.layout.activity_inspect_order, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if an id is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Finds each id under rootView and returns a holder, or throws NullPointerException naming the
   * first id not found.
   */
  @NonNull
  public static ActivityInspectOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so after a break id names exactly the lookup that
    // failed. For example, if ll_total is absent, the lookups for address through ll_select_pet
    // succeed, the break leaves id equal to R.id.ll_total, and the message carries that id's
    // resource name.
    missingId: {
      id = R.id.address;
      // findChildViewById searches below rootView; its result is assigned to a typed local, so a
      // view of the wrong class under this id throws ClassCastException instead of breaking out.
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.door_time_liner;
      LinearLayout doorTimeLiner = ViewBindings.findChildViewById(rootView, id);
      if (doorTimeLiner == null) {
        break missingId;
      }

      id = R.id.door_time_select;
      LinearLayout doorTimeSelect = ViewBindings.findChildViewById(rootView, id);
      if (doorTimeSelect == null) {
        break missingId;
      }

      id = R.id.door_time_view;
      View doorTimeView = ViewBindings.findChildViewById(rootView, id);
      if (doorTimeView == null) {
        break missingId;
      }

      id = R.id.edt_service_code;
      EditText edtServiceCode = ViewBindings.findChildViewById(rootView, id);
      if (edtServiceCode == null) {
        break missingId;
      }

      id = R.id.edt_zzbx;
      EditText edtZzbx = ViewBindings.findChildViewById(rootView, id);
      if (edtZzbx == null) {
        break missingId;
      }

      id = R.id.iv_ali_pay;
      ImageView ivAliPay = ViewBindings.findChildViewById(rootView, id);
      if (ivAliPay == null) {
        break missingId;
      }

      id = R.id.iv_gift_pic;
      ImageView ivGiftPic = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftPic == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_ptbg;
      ImageView ivPtbg = ViewBindings.findChildViewById(rootView, id);
      if (ivPtbg == null) {
        break missingId;
      }

      id = R.id.iv_wechat_pay;
      ImageView ivWechatPay = ViewBindings.findChildViewById(rootView, id);
      if (ivWechatPay == null) {
        break missingId;
      }

      id = R.id.iv_zybg;
      ImageView ivZybg = ViewBindings.findChildViewById(rootView, id);
      if (ivZybg == null) {
        break missingId;
      }

      id = R.id.ll_ali_pay;
      LinearLayout llAliPay = ViewBindings.findChildViewById(rootView, id);
      if (llAliPay == null) {
        break missingId;
      }

      id = R.id.ll_ptbg;
      LinearLayout llPtbg = ViewBindings.findChildViewById(rootView, id);
      if (llPtbg == null) {
        break missingId;
      }

      id = R.id.ll_select_pet;
      LinearLayout llSelectPet = ViewBindings.findChildViewById(rootView, id);
      if (llSelectPet == null) {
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

      id = R.id.ll_zybg;
      LinearLayout llZybg = ViewBindings.findChildViewById(rootView, id);
      if (llZybg == null) {
        break missingId;
      }

      // The root itself serves as main and is taken by a cast, not found by the child search; the
      // cast throws before the remaining lookups if the root is not a RelativeLayout.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.rcy_dis;
      RecyclerView rcyDis = ViewBindings.findChildViewById(rootView, id);
      if (rcyDis == null) {
        break missingId;
      }

      id = R.id.rcy_service;
      RecyclerView rcyService = ViewBindings.findChildViewById(rootView, id);
      if (rcyService == null) {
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

      id = R.id.tv_gift_name;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_gift_price;
      TextView tvGiftPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftPrice == null) {
        break missingId;
      }

      id = R.id.tv_gift_type;
      TextView tvGiftType = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftType == null) {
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

      id = R.id.tv_pet_door_time;
      TextView tvPetDoorTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPetDoorTime == null) {
        break missingId;
      }

      id = R.id.tv_pet_name;
      TextView tvPetName = ViewBindings.findChildViewById(rootView, id);
      if (tvPetName == null) {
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

      // Reached only when no lookup returned null; rootView is cast again for the root field, so
      // root and main hold the same view.
      return new ActivityInspectOrderBinding((RelativeLayout) rootView, address, doorTimeLiner,
          doorTimeSelect, doorTimeView, edtServiceCode, edtZzbx, ivAliPay, ivGiftPic, ivMore,
          ivPtbg, ivWechatPay, ivZybg, llAliPay, llPtbg, llSelectPet, llTotal, llWechatPay, llZybg,
          main, rcyDis, rcyService, rlAddress, rlBottom, title, tvAddress, tvGiftName, tvGiftPrice,
          tvGiftType, tvHasSale, tvPay, tvPetDoorTime, tvPetName, tvTips, tvTotalPrice, tvUserName,
          tvUserPhone, vBDivider, vDivider);
    }
    // Runs only on the failure path; getResourceName turns the numeric id into its
    // package:type/name form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
