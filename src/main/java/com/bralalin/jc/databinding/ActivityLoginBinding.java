/*
 * Binds the activity_login layout under a LinearLayout root, including two ClearEditText fields
 * and a CountdownView from the app's own widget package. Either inflate overload inflates without
 * attaching, attaches by hand if asked, then calls bind. bind looks up the eight required children
 * in order and throws on the first one missing, so a binding exists only when all are present.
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
import com.bralalin.jc.widget.CountdownView;

/** A view binding class for the layout resource <code>R.layout.activity_login</code>. The
    constructed binding holds and provides direct access to the views in the layout that have an
    id. */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Same object as main; returned by getRoot for use with setContentView or a parent container.
   */
  private final LinearLayout rootView;

  public final CountdownView cvPasswordForgetCountdown;

  public final ClearEditText etLoginPassword;

  public final ClearEditText etLoginPhone;

  public final ImageView ivCheck;

  public final LinearLayout main;

  public final TextView passwdLogin;

  public final TextView tvAgreement;

  public final TextView tvMLogin;

  public final TextView tvXieyi;

  /**
   * Reached only through bind, after every lookup has succeeded.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView,
      @NonNull CountdownView cvPasswordForgetCountdown, @NonNull ClearEditText etLoginPassword,
      @NonNull ClearEditText etLoginPhone, @NonNull ImageView ivCheck,
      @NonNull LinearLayout main, @NonNull TextView passwdLogin, @NonNull TextView tvAgreement,
      @NonNull TextView tvMLogin, @NonNull TextView tvXieyi) {
    this.rootView = rootView;
    this.cvPasswordForgetCountdown = cvPasswordForgetCountdown;
    this.etLoginPassword = etLoginPassword;
    this.etLoginPhone = etLoginPhone;
    this.ivCheck = ivCheck;
    this.main = main;
    this.passwdLogin = passwdLogin;
    this.tvAgreement = tvAgreement;
    this.tvMLogin = tvMLogin;
    this.tvXieyi = tvXieyi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's layout params are not built from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value; attaching happens below only when
    // asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Because id is reassigned before each lookup, breaking out of this block leaves it naming the
    // view that was not found.
    missingId: {
      id = R.id.cv_password_forget_countdown;
      // The generic result is cast to CountdownView on assignment, so a view with this id of
      // another class throws ClassCastException here instead of breaking out.
      CountdownView cvPasswordForgetCountdown = ViewBindings.findChildViewById(rootView, id);
      if (cvPasswordForgetCountdown == null) {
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

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      // No lookup for main: it is the root, cast to LinearLayout; a root of another type throws
      // here once the four earlier views were found.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.passwd_login;
      TextView passwdLogin = ViewBindings.findChildViewById(rootView, id);
      if (passwdLogin == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_m_login;
      TextView tvMLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvMLogin == null) {
        break missingId;
      }

      id = R.id.tv_xieyi;
      TextView tvXieyi = ViewBindings.findChildViewById(rootView, id);
      if (tvXieyi == null) {
        break missingId;
      }

      // rootView and main are the same LinearLayout.
      return new ActivityLoginBinding((LinearLayout) rootView, cvPasswordForgetCountdown,
          etLoginPassword, etLoginPhone, ivCheck, main, passwdLogin, tvAgreement, tvMLogin,
          tvXieyi);
    }
    // Example: if tv_xieyi alone were absent, id still holds R.id.tv_xieyi and the message ends
    // with id/tv_xieyi.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
