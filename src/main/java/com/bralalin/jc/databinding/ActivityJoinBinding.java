/*
 * Binds the join screen's layout, which holds text inputs, several image views, three step
 * containers, an address row and a next-step button label, to typed fields. The inflate overloads
 * inflate the layout unattached, optionally add it to a parent, and pass the root to bind. bind
 * resolves eighteen children by id in a fixed order, casts the root for main, and calls the
 * private constructor only when every lookup succeeds. A missing view makes bind throw a
 * NullPointerException carrying the resource name of the first id that was not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralalin.jc.R;
import com.hjq.bar.TitleBar;

public final class ActivityJoinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtIdcard;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final EditText edtRealName;

  @NonNull
  public final ImageView ivCameraSycard;

  @NonNull
  public final ImageView ivIdcard;

  @NonNull
  public final ImageView ivIdcardHeads;

  @NonNull
  public final ImageView ivIdcardTails;

  @NonNull
  public final ImageView ivSycard;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llStepOne;

  @NonNull
  public final LinearLayout llStepThree;

  @NonNull
  public final LinearLayout llStepTwo;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvIdcard;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvSycard;

  @NonNull
  public final View vIdcard;

  /**
   * Many parameters share a type, so swapping two LinearLayouts or TextViews here or in the call
   * at the end of bind still compiles but binds the wrong views; the order must match the field
   * assignments.
   */
  private ActivityJoinBinding(@NonNull RelativeLayout rootView, @NonNull EditText edtIdcard,
      @NonNull EditText edtPhone, @NonNull EditText edtRealName, @NonNull ImageView ivCameraSycard,
      @NonNull ImageView ivIdcard, @NonNull ImageView ivIdcardHeads,
      @NonNull ImageView ivIdcardTails, @NonNull ImageView ivSycard,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llStepOne,
      @NonNull LinearLayout llStepThree, @NonNull LinearLayout llStepTwo,
      @NonNull RelativeLayout main, @NonNull TitleBar title, @NonNull TextView tvAddress,
      @NonNull TextView tvIdcard, @NonNull TextView tvNextStep, @NonNull TextView tvSycard,
      @NonNull View vIdcard) {
    this.rootView = rootView;
    this.edtIdcard = edtIdcard;
    this.edtPhone = edtPhone;
    this.edtRealName = edtRealName;
    this.ivCameraSycard = ivCameraSycard;
    this.ivIdcard = ivIdcard;
    this.ivIdcardHeads = ivIdcardHeads;
    this.ivIdcardTails = ivIdcardTails;
    this.ivSycard = ivSycard;
    this.llAddress = llAddress;
    this.llStepOne = llStepOne;
    this.llStepThree = llStepThree;
    this.llStepTwo = llStepTwo;
    this.main = main;
    this.title = title;
    this.tvAddress = tvAddress;
    this.tvIdcard = tvIdcard;
    this.tvNextStep = tvNextStep;
    this.tvSycard = tvSycard;
    this.vIdcard = vIdcard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root is returned unattached and without
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView gives a result in which bind receives
    // the layout's own root whether or not a parent was given.
    View root = inflater.inflate(R.layout.activity_join, parent, false);
    // attachToParent true with a null parent fails at addView, so callers pass a parent whenever
    // they ask for attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJoinBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    // Lookups follow the order of the id names, not the on-screen step order, so ll_step_three is
    // checked before ll_step_two; if both are missing, the message names ll_step_three.
    missingId: {
      id = R.id.edt_idcard;
      // The assigned type sets the cast made by findChildViewById, so a view with this id that is
      // not an EditText throws ClassCastException rather than being reported as missing.
      EditText edtIdcard = ViewBindings.findChildViewById(rootView, id);
      if (edtIdcard == null) {
        break missingId;
      }

      id = R.id.edt_phone;
      EditText edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.edt_real_name;
      EditText edtRealName = ViewBindings.findChildViewById(rootView, id);
      if (edtRealName == null) {
        break missingId;
      }

      id = R.id.iv_camera_sycard;
      ImageView ivCameraSycard = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraSycard == null) {
        break missingId;
      }

      id = R.id.iv_idcard;
      ImageView ivIdcard = ViewBindings.findChildViewById(rootView, id);
      if (ivIdcard == null) {
        break missingId;
      }

      id = R.id.iv_idcard_heads;
      ImageView ivIdcardHeads = ViewBindings.findChildViewById(rootView, id);
      if (ivIdcardHeads == null) {
        break missingId;
      }

      id = R.id.iv_idcard_tails;
      ImageView ivIdcardTails = ViewBindings.findChildViewById(rootView, id);
      if (ivIdcardTails == null) {
        break missingId;
      }

      id = R.id.iv_sycard;
      ImageView ivSycard = ViewBindings.findChildViewById(rootView, id);
      if (ivSycard == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_step_one;
      LinearLayout llStepOne = ViewBindings.findChildViewById(rootView, id);
      if (llStepOne == null) {
        break missingId;
      }

      id = R.id.ll_step_three;
      LinearLayout llStepThree = ViewBindings.findChildViewById(rootView, id);
      if (llStepThree == null) {
        break missingId;
      }

      id = R.id.ll_step_two;
      LinearLayout llStepTwo = ViewBindings.findChildViewById(rootView, id);
      if (llStepTwo == null) {
        break missingId;
      }

      // The root is not one of the children searched by id, so it is cast directly; a
      // non-RelativeLayout root throws ClassCastException here, after the first twelve lookups
      // have passed.
      RelativeLayout main = (RelativeLayout) rootView;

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

      id = R.id.tv_idcard;
      TextView tvIdcard = ViewBindings.findChildViewById(rootView, id);
      if (tvIdcard == null) {
        break missingId;
      }

      id = R.id.tv_next_step;
      TextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.tv_sycard;
      TextView tvSycard = ViewBindings.findChildViewById(rootView, id);
      if (tvSycard == null) {
        break missingId;
      }

      id = R.id.v_idcard;
      // Declared as View, so any view class under v_idcard satisfies this check.
      View vIdcard = ViewBindings.findChildViewById(rootView, id);
      if (vIdcard == null) {
        break missingId;
      }

      // All eighteen lookups succeeded by this point, so no field of the returned binding is null.
      return new ActivityJoinBinding((RelativeLayout) rootView, edtIdcard, edtPhone, edtRealName,
          ivCameraSycard, ivIdcard, ivIdcardHeads, ivIdcardTails, ivSycard, llAddress, llStepOne,
          llStepThree, llStepTwo, main, title, tvAddress, tvIdcard, tvNextStep, tvSycard, vIdcard);
    }
    // id holds the failing view's id when control reaches here, and getResourceName expands it
    // into the package-qualified name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
