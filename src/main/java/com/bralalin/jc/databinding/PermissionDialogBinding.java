/*
 * Holds direct references to the views of the permission_dialog layout: a LinearLayout root with
 * three TextViews, an ImageView and a nested LinearLayout. Callers either inflate the layout
 * through one of the inflate overloads, both of which end in bind, or call bind on a view inflated
 * elsewhere. bind looks up every child by id and throws if any is absent, so a constructed binding
 * never holds a null view.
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

public final class PermissionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView dialogOk;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout ivCheckLinear;

  private PermissionDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogCancel,
      @NonNull TextView dialogMessage, @NonNull TextView dialogOk, @NonNull ImageView ivCheck,
      @NonNull LinearLayout ivCheckLinear) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogMessage = dialogMessage;
    this.dialogOk = dialogOk;
    this.ivCheck = ivCheck;
    this.ivCheckLinear = ivCheckLinear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent false so the inflater can apply the parent's layout
    // parameters without attaching. Attaching is done separately by addView, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.permission_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so leaving this block early leaves id naming the first view
    // that was not found, and the later ids are never checked.
    missingId: {
      id = R.id.dialog_cancel;
      TextView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_message;
      TextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.dialog_ok;
      TextView dialogOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogOk == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_check_linear;
      LinearLayout ivCheckLinear = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckLinear == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind throws ClassCastException if handed a view of
      // another type.
      return new PermissionDialogBinding((LinearLayout) rootView, dialogCancel, dialogMessage,
          dialogOk, ivCheck, ivCheckLinear);
    }
    // getResourceName turns the numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
