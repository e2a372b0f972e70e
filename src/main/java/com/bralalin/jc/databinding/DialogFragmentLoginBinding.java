/*
 * Binds the dialog_fragment_login layout, holding an ImageView, an EditText and four TextViews
 * under a RelativeLayout root. Inflation goes through the inflate overloads into bind, which
 * resolves all six children by id before constructing the object, so partial bindings are never
 * returned. Callers read and wire up the public fields after bind returns.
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

public final class DialogFragmentLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The image view found under code_img; the binding only stores it and sets no image.
   */
  @NonNull
  public final ImageView codeImg;

  @NonNull
  public final EditText edtCode;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTip;

  private DialogFragmentLoginBinding(@NonNull RelativeLayout rootView, @NonNull ImageView codeImg,
      @NonNull EditText edtCode, @NonNull TextView tvCancel, @NonNull TextView tvRefresh,
      @NonNull TextView tvSure, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.codeImg = codeImg;
    this.edtCode = edtCode;
    this.tvCancel = tvCancel;
    this.tvRefresh = tvRefresh;
    this.tvSure = tvSure;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below instead of the inflater; a true attachToParent with a
    // null parent throws a NullPointerException in addView.
    View root = inflater.inflate(R.layout.dialog_fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentLoginBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run code_img, edt_code, tv_cancel, tv_refresh, tv_sure, tv_tip; id is updated before
    // each, so it always names the current one.
    missingId: {
      id = R.id.code_img;
      ImageView codeImg = ViewBindings.findChildViewById(rootView, id);
      if (codeImg == null) {
        break missingId;
      }

      id = R.id.edt_code;
      EditText edtCode = ViewBindings.findChildViewById(rootView, id);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new DialogFragmentLoginBinding((RelativeLayout) rootView, codeImg, edtCode, tvCancel,
          tvRefresh, tvSure, tvTip);
    }
    // For example, if only tv_tip is missing, five lookups succeed, the sixth breaks with id equal
    // to R.id.tv_tip, and that entry's resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
