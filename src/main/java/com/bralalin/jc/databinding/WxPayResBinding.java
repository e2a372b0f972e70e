/*
 * Wraps the wx_pay_res layout, whose ConstraintLayout root is the only view it exposes. inflate
 * passes the inflated root to bind, which needs no child lookups.
 */
package com.bralalin.jc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralalin.jc.R;

public final class WxPayResBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private WxPayResBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WxPayResBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WxPayResBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wx_pay_res, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WxPayResBinding bind(@NonNull View rootView) {
    // With no ids to resolve, this null check on rootView is the only validation, and it fails
    // with a NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a ConstraintLayout throws ClassCastException here.
    return new WxPayResBinding((ConstraintLayout) rootView);
  }
}
