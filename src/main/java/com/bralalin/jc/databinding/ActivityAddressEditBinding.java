/*
 * Turns the address edit layout into a set of typed view fields. inflate builds the view tree from
 * R.layout.activity_address_edit and hands its root to bind. bind looks up each required child by
 * id and passes them to the private constructor. An instance therefore exists only when every view
 * was found; otherwise the first id that cannot be found becomes the message of a
 * NullPointerException. The root is cast to RelativeLayout and stored twice, as rootView and as
 * main, so those two fields always refer to the same object.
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

public final class ActivityAddressEditBinding implements ViewBinding {
  /**
   * Holds the same object as main and is what getRoot returns.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSjCheck;

  @NonNull
  public final ImageView ivSmCheck;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llMr;

  @NonNull
  public final LinearLayout llSj;

  @NonNull
  public final LinearLayout llSm;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final EditText tvAddressMore;

  @NonNull
  public final ImageView tvMrCheck;

  @NonNull
  public final EditText tvName;

  @NonNull
  public final EditText tvPhone;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final View vDivider;

  /**
   * Private, so every instance comes from bind, which has already confirmed that each argument was
   * found.
   */
  private ActivityAddressEditBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSjCheck,
      @NonNull ImageView ivSmCheck, @NonNull LinearLayout llAddress, @NonNull LinearLayout llMr,
      @NonNull LinearLayout llSj, @NonNull LinearLayout llSm, @NonNull RelativeLayout main,
      @NonNull TitleBar title, @NonNull TextView tvAddress, @NonNull EditText tvAddressMore,
      @NonNull ImageView tvMrCheck, @NonNull EditText tvName, @NonNull EditText tvPhone,
      @NonNull TextView tvSave, @NonNull View vDivider) {
    this.rootView = rootView;
    this.ivSjCheck = ivSjCheck;
    this.ivSmCheck = ivSmCheck;
    this.llAddress = llAddress;
    this.llMr = llMr;
    this.llSj = llSj;
    this.llSm = llSm;
    this.main = main;
    this.title = title;
    this.tvAddress = tvAddress;
    this.tvAddressMore = tvAddressMore;
    this.tvMrCheck = tvMrCheck;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSave = tvSave;
    this.vDivider = vDivider;
  }

  /**
   * Narrows the return type from View to RelativeLayout, so callers get the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is neither attached to a container nor given layout params from one.
   */
  @NonNull
  public static ActivityAddressEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. Attaching is always
    // refused here and done by hand below, so bind receives the layout root rather than the
    // parent. If attachToParent is true, parent must be non-null for addView to work.
    View root = inflater.inflate(R.layout.activity_address_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressEditBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are absent, only the first one in
      // this order is reported.
      id = R.id.iv_sj_check;
      ImageView ivSjCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivSjCheck == null) {
        break missingId;
      }

      id = R.id.iv_sm_check;
      ImageView ivSmCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivSmCheck == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_mr;
      LinearLayout llMr = ViewBindings.findChildViewById(rootView, id);
      if (llMr == null) {
        break missingId;
      }

      id = R.id.ll_sj;
      LinearLayout llSj = ViewBindings.findChildViewById(rootView, id);
      if (llSj == null) {
        break missingId;
      }

      id = R.id.ll_sm;
      LinearLayout llSm = ViewBindings.findChildViewById(rootView, id);
      if (llSm == null) {
        break missingId;
      }

      // main needs no lookup because it is the root itself, so it never takes the missing-id path.
      // The cast still throws ClassCastException if the layout root is not a RelativeLayout.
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

      id = R.id.tv_address_more;
      EditText tvAddressMore = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressMore == null) {
        break missingId;
      }

      id = R.id.tv_mr_check;
      ImageView tvMrCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvMrCheck == null) {
        break missingId;
      }

      id = R.id.tv_name;
      EditText tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      EditText tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned a view.
      return new ActivityAddressEditBinding((RelativeLayout) rootView, ivSjCheck, ivSmCheck,
          llAddress, llMr, llSj, llSm, main, title, tvAddress, tvAddressMore, tvMrCheck, tvName,
          tvPhone, tvSave, vDivider);
    }
    // id still holds the last id that was tried. For example, if every view up to tv_name exists
    // but tv_phone does not, the block ends with id equal to R.id.tv_phone. The message then ends
    // with that resource's full name, in package:id/tv_phone form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
