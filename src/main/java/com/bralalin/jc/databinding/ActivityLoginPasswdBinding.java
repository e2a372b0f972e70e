/*
 * Binds the activity_login_passwd layout under a LinearLayout root, with two ClearEditText fields,
 * two ImageViews and three TextViews reached by id. Both inflate overloads lead into bind, which
 * checks the children in a fixed order and throws on the first one it cannot find, naming that id.
 * A binding it returns therefore always has every field set, and its main field is the root
 * itself.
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

/** A view binding class for the layout resource <code>R.layout.activity_login_passwd</code>. The
    constructed binding holds and provides direct access to the views in the layout that have an
    id. */
public final class ActivityLoginPasswdBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView closePasswd;

  public final ClearEditText etLoginPassword;

  public final ClearEditText etLoginPhone;

  public final ImageView ivCheck;

  public final LinearLayout main;

  public final TextView toRegister;

  public final TextView tvAgreement;

  public final TextView tvMLogin;

  public final TextView tvXieyi;

  /**
   * Only bind calls this, once every lookup has returned a view.
   */
  private ActivityLoginPasswdBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closePasswd, @NonNull ClearEditText etLoginPassword,
      @NonNull ClearEditText etLoginPhone, @NonNull ImageView ivCheck,
      @NonNull LinearLayout main, @NonNull TextView toRegister, @NonNull TextView tvAgreement,
      @NonNull TextView tvMLogin, @NonNull TextView tvXieyi) {
    this.rootView = rootView;
    this.closePasswd = closePasswd;
    this.etLoginPassword = etLoginPassword;
    this.etLoginPhone = etLoginPhone;
    this.ivCheck = ivCheck;
    this.main = main;
    this.toRegister = toRegister;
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
  public static ActivityLoginPasswdBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginPasswdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so bind receives the root itself; when attachToParent is true the
    // root is added to parent afterwards, which must then be non-null.
    View root = inflater.inflate(R.layout.activity_login_passwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginPasswdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is updated before each lookup, so on a break it names the first view that was not found.
    missingId: {
      // The lookup searches the root's children, not the root, and a view with this id but a
      // different class throws ClassCastException on assignment.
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

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      // main is the root cast to LinearLayout; this runs only after the four lookups above
      // succeed.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.to_register;
      TextView toRegister = ViewBindings.findChildViewById(rootView, id);
      if (toRegister == null) {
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

      // Every lookup succeeded; rootView and main get the same object.
      return new ActivityLoginPasswdBinding((LinearLayout) rootView, closePasswd,
          etLoginPassword, etLoginPhone, ivCheck, main, toRegister, tvAgreement, tvMLogin,
          tvXieyi);
    }
    // Example: with to_register absent and all earlier views present, id is R.id.to_register and
    // the message ends in id/to_register.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
