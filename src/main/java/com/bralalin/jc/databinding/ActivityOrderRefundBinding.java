/*
 * Binds the views of the order-refund layout to typed final fields so callers can reach them
 * without repeated lookups. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up each required child by id and constructs the binding only after every lookup
 * succeeds. The root must be a RelativeLayout and is held twice: privately for getRoot() and
 * publicly as main.
 */
package com.bralalin.jc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralalin.jc.R;
import com.hjq.bar.TitleBar;

public final class ActivityOrderRefundBinding implements ViewBinding {
  /**
   * Same object as main, because bind passes the cast root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final EditText tvApply;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTextNum;

  /**
   * Private, so bind is the only way to build one, and it passes only views it has already found.
   */
  private ActivityOrderRefundBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtPhone, @NonNull ImageView ivAdd, @NonNull ImageView ivPic,
      @NonNull RelativeLayout main, @NonNull TitleBar title, @NonNull TextView tvAdd,
      @NonNull EditText tvApply, @NonNull TextView tvSubmit, @NonNull TextView tvTextNum) {
    this.rootView = rootView;
    this.edtPhone = edtPhone;
    this.ivAdd = ivAdd;
    this.ivPic = ivPic;
    this.main = main;
    this.title = title;
    this.tvAdd = tvAdd;
    this.tvApply = tvApply;
    this.tvSubmit = tvSubmit;
    this.tvTextNum = tvTextNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView leaves attaching to the caller while
    // still taking layout params from parent; parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_order_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id, or ClassCastException if rootView is
   * not a RelativeLayout.
   */
  @NonNull
  public static ActivityOrderRefundBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.edt_phone;
      EditText edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // This cast runs after three lookups, so a missing edt_phone, iv_add or iv_pic is reported
      // before a wrong root type.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.title;
      TitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      EditText tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_text_num;
      TextView tvTextNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTextNum == null) {
        break missingId;
      }

      return new ActivityOrderRefundBinding((RelativeLayout) rootView, edtPhone, ivAdd, ivPic,
          main, title, tvAdd, tvApply, tvSubmit, tvTextNum);
    }
    // If edt_phone and iv_add are found but iv_pic is not, id still holds R.id.iv_pic, and the
    // message ends with that entry's full name in package:type/entry form, ending in id/iv_pic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
