/*
 * Binds the send-parcel screen's layout, R.layout.activity_send_parcel, to typed view references.
 * inflate builds the view tree and hands its root to bind. bind finds twenty-one required child
 * views by id and passes them, together with the root, to the private constructor. The lookups run
 * in a fixed order and stop at the first id not found, which is reported by resource name in a
 * NullPointerException. The object only holds references; reading or changing what the views show
 * is left to callers through the public final fields.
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

/**
 * {@link ActivitySendParcelBinding} implementation.
 */
public final class ActivitySendParcelBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind also stores this same object in main, so both
   * names reach one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCodeScan;

  @NonNull
  public final ImageView ivGiftPic;

  @NonNull
  public final ImageView ivJi;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivMoreTime;

  @NonNull
  public final LinearLayout llHasAddress;

  /**
   * Not looked up by id; bind fills it by casting the root view, so it points at the same view as
   * rootView rather than at a child.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlCode;

  @NonNull
  public final RelativeLayout rlSmsj;

  @NonNull
  public final TitleBar title;

  /**
   * Declared as EditText, unlike the other tv fields, which are TextView. The view with id tv_code
   * must therefore be an EditText or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final EditText tvCode;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGiftTime;

  @NonNull
  public final TextView tvGiftType;

  @NonNull
  public final TextView tvJjdz;

  @NonNull
  public final TextView tvSmsj;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserAddress;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPhone;

  /**
   * Private, so instances come only from bind, which has already checked that no argument is null;
   * each argument is stored unchanged in its final field.
   */
  private ActivitySendParcelBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCodeScan,
      @NonNull ImageView ivGiftPic, @NonNull ImageView ivJi, @NonNull ImageView ivMore,
      @NonNull ImageView ivMoreTime, @NonNull LinearLayout llHasAddress,
      @NonNull RelativeLayout main, @NonNull RelativeLayout rlAddress,
      @NonNull RelativeLayout rlCode, @NonNull RelativeLayout rlSmsj, @NonNull TitleBar title,
      @NonNull EditText tvCode, @NonNull TextView tvGiftName, @NonNull TextView tvGiftTime,
      @NonNull TextView tvGiftType, @NonNull TextView tvJjdz, @NonNull TextView tvSmsj,
      @NonNull TextView tvSubmit, @NonNull TextView tvTime, @NonNull TextView tvUserAddress,
      @NonNull TextView tvUserName, @NonNull TextView tvUserPhone) {
    this.rootView = rootView;
    this.ivCodeScan = ivCodeScan;
    this.ivGiftPic = ivGiftPic;
    this.ivJi = ivJi;
    this.ivMore = ivMore;
    this.ivMoreTime = ivMoreTime;
    this.llHasAddress = llHasAddress;
    this.main = main;
    this.rlAddress = rlAddress;
    this.rlCode = rlCode;
    this.rlSmsj = rlSmsj;
    this.title = title;
    this.tvCode = tvCode;
    this.tvGiftName = tvGiftName;
    this.tvGiftTime = tvGiftTime;
    this.tvGiftType = tvGiftType;
    this.tvJjdz = tvJjdz;
    this.tvSmsj = tvSmsj;
    this.tvSubmit = tvSubmit;
    this.tvTime = tvTime;
    this.tvUserAddress = tvUserAddress;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
  }

  /**
   * Satisfies ViewBinding by returning the root held since construction, typed as RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static ActivitySendParcelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendParcelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root's layout attributes can become LayoutParams, but attachToRoot
    // is false here whatever the caller asked; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_send_parcel, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly. When it is false, parent may be null and is used only during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Works on any already-inflated tree, not only one made by inflate, as long as its root is a
   * RelativeLayout and it contains every required id.
   */
  @NonNull
  public static ActivitySendParcelBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Labeled block: each step writes its id first and breaks out on null, skipping the return so
    // control falls to the throw below. For example, if tv_code is absent, the ten lookups before
    // it succeed, id is left holding R.id.tv_code, and the error names that id.
    missingId: {
      id = R.id.iv_code_scan;
      ImageView ivCodeScan = ViewBindings.findChildViewById(rootView, id);
      if (ivCodeScan == null) {
        break missingId;
      }

      id = R.id.iv_gift_pic;
      ImageView ivGiftPic = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftPic == null) {
        break missingId;
      }

      id = R.id.iv_ji;
      ImageView ivJi = ViewBindings.findChildViewById(rootView, id);
      if (ivJi == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_more_time;
      ImageView ivMoreTime = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreTime == null) {
        break missingId;
      }

      id = R.id.ll_has_address;
      LinearLayout llHasAddress = ViewBindings.findChildViewById(rootView, id);
      if (llHasAddress == null) {
        break missingId;
      }

      // Cast rather than looked up, so it adds no lookup. If the root is not a RelativeLayout,
      // this throws ClassCastException instead of the missing-view error, once the six lookups
      // before it have succeeded.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.rl_address;
      RelativeLayout rlAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.rl_code;
      RelativeLayout rlCode = ViewBindings.findChildViewById(rootView, id);
      if (rlCode == null) {
        break missingId;
      }

      id = R.id.rl_smsj;
      RelativeLayout rlSmsj = ViewBindings.findChildViewById(rootView, id);
      if (rlSmsj == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_code;
      EditText tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_gift_time;
      TextView tvGiftTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftTime == null) {
        break missingId;
      }

      id = R.id.tv_gift_type;
      TextView tvGiftType = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftType == null) {
        break missingId;
      }

      id = R.id.tv_jjdz;
      TextView tvJjdz = ViewBindings.findChildViewById(rootView, id);
      if (tvJjdz == null) {
        break missingId;
      }

      id = R.id.tv_smsj;
      TextView tvSmsj = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsj == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user_address;
      TextView tvUserAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAddress == null) {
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

      // Reached only when all twenty-one lookups found a view. The root is cast again for the
      // rootView parameter, and the same object also goes in as main.
      return new ActivitySendParcelBinding((RelativeLayout) rootView, ivCodeScan, ivGiftPic, ivJi,
          ivMore, ivMoreTime, llHasAddress, main, rlAddress, rlCode, rlSmsj, title, tvCode,
          tvGiftName, tvGiftTime, tvGiftType, tvJjdz, tvSmsj, tvSubmit, tvTime, tvUserAddress,
          tvUserName, tvUserPhone);
    }
    // Only reached by a break, so id names the first view not found; getResourceName turns it into
    // the package-qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an unchecked NullPointerException carrying that name, so nothing
    // in the method signature signals it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
