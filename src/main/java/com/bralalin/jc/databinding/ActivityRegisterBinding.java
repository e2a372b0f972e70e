/*
 * Binds the activity_register layout, whose root is a LinearLayout, exposing its input fields,
 * icon and text views as final fields. inflate creates the views and passes the root to bind. bind
 * checks each required child by id in order and reuses the root as main. An instance is built only
 * when all children are found. Otherwise the first missing id is thrown as a NullPointerException.
 */
package com.bralalin.jc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralalin.jc.R;
import com.bralalin.jc.widget.ClearEditText;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closePasswd;

  @NonNull
  public final ClearEditText etLoginPassword;

  @NonNull
  public final ClearEditText etLoginPhone;

  /**
   * The root view again, assigned from the cast in bind rather than from a lookup.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ClearEditText okLoginPassword;

  @NonNull
  public final TextView tvMLogin;

  @NonNull
  public final TextView tvMRegister;

  /**
   * Only bind calls this, after confirming that no view argument is null.
   */
  private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull ImageView closePasswd,
      @NonNull ClearEditText etLoginPassword, @NonNull ClearEditText etLoginPhone,
      @NonNull LinearLayout main, @NonNull ClearEditText okLoginPassword,
      @NonNull TextView tvMLogin, @NonNull TextView tvMRegister) {
    this.rootView = rootView;
    this.closePasswd = closePasswd;
    this.etLoginPassword = etLoginPassword;
    this.etLoginPhone = etLoginPhone;
    this.main = main;
    this.okLoginPassword = okLoginPassword;
    this.tvMLogin = tvMLogin;
    this.tvMRegister = tvMRegister;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the root itself; attaching, if requested, happens via
    // addView below.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // parent must be non-null whenever this is true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Records which id is being resolved so the exception can name it after a break.
    int id;
    // A null lookup exits this block early, skipping the return and reaching the throw, so the
    // earliest missing view in this order is the one reported.
    missingId: {
      id = R.id.close_passwd;
      ImageView closePasswd = ViewBindings.findChildViewById(rootView, id);
      if (closePasswd == null) {
        break missingId;
      }

      id = R.id.et_login_password;
      ClearEditText etLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPassword == null) {
        break missingId;
      }

      id = R.id.et_login_phone;
      ClearEditText etLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPhone == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, before ok_login_password and
      // later ids are looked up.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.ok_login_password;
      ClearEditText okLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (okLoginPassword == null) {
        break missingId;
      }

      id = R.id.tv_m_login;
      TextView tvMLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvMLogin == null) {
        break missingId;
      }

      id = R.id.tv_m_register;
      TextView tvMRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvMRegister == null) {
        break missingId;
      }

      return new ActivityRegisterBinding((LinearLayout) rootView, closePasswd, etLoginPassword,
          etLoginPhone, main, okLoginPassword, tvMLogin, tvMRegister);
    }
    // For example, if only tv_m_register is missing, the five earlier lookups pass and the message
    // ends in id/tv_m_register.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
