/*
 * Binds the dialog_fragment_sign layout, exposing an ImageView child and the RelativeLayout root
 * under a second field name. inflate creates the view tree and bind resolves the single child by
 * ID. rlBg is taken from the root itself, so it needs no lookup and can never be the reported
 * missing view.
 */
package com.bralalin.jc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralalin.jc.R;

public final class DialogFragmentSignBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSuccess;

  /**
   * Refers to the same object that getRoot returns, because bind assigns the root to this field.
   */
  @NonNull
  public final RelativeLayout rlBg;

  private DialogFragmentSignBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSuccess, @NonNull RelativeLayout rlBg) {
    this.rootView = rootView;
    this.ivSuccess = ivSuccess;
    this.rlBg = rlBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Returns the inflated layout root rather than parent because attachToRoot is false; with
   * attachToParent true, parent must be non-null for addView.
   */
  @NonNull
  public static DialogFragmentSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentSignBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only ivSuccess is checked by lookup, so it is the only ID that can appear in the exception
      // message.
      id = R.id.iv_success;
      ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so it must be a RelativeLayout or
      // ClassCastException is thrown here.
      RelativeLayout rlBg = (RelativeLayout) rootView;

      return new DialogFragmentSignBinding((RelativeLayout) rootView, ivSuccess, rlBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
