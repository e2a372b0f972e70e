/*
 * Binds the views of the activity_hospital_order layout to typed final fields: EditTexts,
 * ImageViews, LinearLayouts, TextViews, a RecyclerView and a TitleBar. Both inflate overloads
 * create the layout and hand its root to bind, which checks twenty-four child ids in a fixed order
 * and constructs the binding only if every one resolves. The main field is not looked up by id; it
 * is the root itself cast to RelativeLayout, so main and getRoot return the same object. At the
 * first missing id, binding stops with a NullPointerException that carries the resource's name.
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

public final class ActivityHospitalOrderBinding implements ViewBinding {
  /**
   * Root of the inflated layout, the same object stored in main. bind casts it, so a root of
   * another type throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtPetAge;

  @NonNull
  public final EditText edtPetName;

  @NonNull
  public final EditText edtUserName;

  @NonNull
  public final EditText edtZzbx;

  @NonNull
  public final ImageView ivAliPay;

  @NonNull
  public final ImageView ivGiftPic;

  @NonNull
  public final ImageView ivWechatPay;

  @NonNull
  public final LinearLayout llAliPay;

  @NonNull
  public final LinearLayout llTotal;

  @NonNull
  public final LinearLayout llWechatPay;

  /**
   * Holds the same RelativeLayout as rootView. bind gets it by casting the root rather than by an
   * id lookup, so it can never be the view reported missing.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TextView petVecFalse;

  @NonNull
  public final LinearLayout petVecLinear;

  @NonNull
  public final TextView petVecTrue;

  @NonNull
  public final RelativeLayout rlBottom;

  /**
   * Only the RecyclerView instance is bound here; an adapter and layout manager are not set by
   * this class.
   */
  @NonNull
  public final RecyclerView samplesType;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGiftPrice;

  @NonNull
  public final TextView tvGiftType;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final View vBDivider;

  /**
   * Typed as ImageView, unlike a plain View, so whatever sits at v_divider must be an ImageView or
   * bind fails with ClassCastException at that lookup.
   */
  @NonNull
  public final ImageView vDivider;

  /**
   * Private; bind is the only caller and passes rootView and main as the same object.
   */
  private ActivityHospitalOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtPetAge, @NonNull EditText edtPetName, @NonNull EditText edtUserName,
      @NonNull EditText edtZzbx, @NonNull ImageView ivAliPay, @NonNull ImageView ivGiftPic,
      @NonNull ImageView ivWechatPay, @NonNull LinearLayout llAliPay, @NonNull LinearLayout llTotal,
      @NonNull LinearLayout llWechatPay, @NonNull RelativeLayout main, @NonNull TextView petVecFalse,
      @NonNull LinearLayout petVecLinear, @NonNull TextView petVecTrue,
      @NonNull RelativeLayout rlBottom, @NonNull RecyclerView samplesType, @NonNull TitleBar title,
      @NonNull TextView tvGiftName, @NonNull TextView tvGiftPrice, @NonNull TextView tvGiftType,
      @NonNull TextView tvPay, @NonNull TextView tvTips, @NonNull TextView tvTotalPrice,
      @NonNull View vBDivider, @NonNull ImageView vDivider) {
    this.rootView = rootView;
    this.edtPetAge = edtPetAge;
    this.edtPetName = edtPetName;
    this.edtUserName = edtUserName;
    this.edtZzbx = edtZzbx;
    this.ivAliPay = ivAliPay;
    this.ivGiftPic = ivGiftPic;
    this.ivWechatPay = ivWechatPay;
    this.llAliPay = llAliPay;
    this.llTotal = llTotal;
    this.llWechatPay = llWechatPay;
    this.main = main;
    this.petVecFalse = petVecFalse;
    this.petVecLinear = petVecLinear;
    this.petVecTrue = petVecTrue;
    this.rlBottom = rlBottom;
    this.samplesType = samplesType;
    this.title = title;
    this.tvGiftName = tvGiftName;
    this.tvGiftPrice = tvGiftPrice;
    this.tvGiftType = tvGiftType;
    this.tvPay = tvPay;
    this.tvTips = tvTips;
    this.tvTotalPrice = tvTotalPrice;
    this.vBDivider = vBDivider;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the stored root, not a copy, so changes to it affect the whole bound tree.
    return rootView;
  }

  @NonNull
  public static ActivityHospitalOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller attaches the root later, for example as activity
    // content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHospitalOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below, so the inflater returns the new root itself,
    // which bind needs.
    View root = inflater.inflate(R.layout.activity_hospital_order, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any failure inside bind propagates, and the inflated root is not detached from parent first.
    return bind(root);
  }

  @NonNull
  public static ActivityHospitalOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each null lookup breaks out of this labeled block, skipping construction and leaving id set
    // to the failing resource.
    missingId: {
      // Lookups run in this order, which decides which id is reported when several are missing.
      // For example, with both ll_total and tv_pay absent, id is R.id.ll_total at the break, and
      // tv_pay is never checked.
      id = R.id.edt_pet_age;
      EditText edtPetAge = ViewBindings.findChildViewById(rootView, id);
      if (edtPetAge == null) {
        break missingId;
      }

      id = R.id.edt_pet_name;
      EditText edtPetName = ViewBindings.findChildViewById(rootView, id);
      if (edtPetName == null) {
        break missingId;
      }

      id = R.id.edt_user_name;
      EditText edtUserName = ViewBindings.findChildViewById(rootView, id);
      if (edtUserName == null) {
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

      // This cast runs only after the first ten lookups succeed, so a non-RelativeLayout root gets
      // past them and then throws ClassCastException here. It is the root itself, so no null check
      // is needed.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.pet_vec_false;
      TextView petVecFalse = ViewBindings.findChildViewById(rootView, id);
      if (petVecFalse == null) {
        break missingId;
      }

      id = R.id.pet_vec_linear;
      LinearLayout petVecLinear = ViewBindings.findChildViewById(rootView, id);
      if (petVecLinear == null) {
        break missingId;
      }

      id = R.id.pet_vec_true;
      TextView petVecTrue = ViewBindings.findChildViewById(rootView, id);
      if (petVecTrue == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.samples_type;
      RecyclerView samplesType = ViewBindings.findChildViewById(rootView, id);
      if (samplesType == null) {
        break missingId;
      }

      id = R.id.title;
      // The view under R.id.title must be a com.hjq.bar TitleBar; any other class fails this
      // assignment with ClassCastException.
      TitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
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

      // Typed as a plain View, so any widget class at v_b_divider passes.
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

      // Reached only after all twenty-four lookups succeed. Casting rootView again gives the same
      // object already held in main.
      return new ActivityHospitalOrderBinding((RelativeLayout) rootView, edtPetAge, edtPetName,
          edtUserName, edtZzbx, ivAliPay, ivGiftPic, ivWechatPay, llAliPay, llTotal, llWechatPay,
          main, petVecFalse, petVecLinear, petVecTrue, rlBottom, samplesType, title, tvGiftName,
          tvGiftPrice, tvGiftType, tvPay, tvTips, tvTotalPrice, vBDivider, vDivider);
    }
    // getResourceName converts the id held at the break into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
