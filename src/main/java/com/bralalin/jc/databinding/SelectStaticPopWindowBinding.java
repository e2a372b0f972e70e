/*
 * Gives typed access to the select_static_pop_window layout: a RelativeLayout root with a
 * LinearLayout, a RecyclerView and a View, looked up by the ids ll_message, rcy_static and
 * view_background. inflate builds the hierarchy and finishes in bind, which checks every id before
 * constructing the binding, so callers never see a partly filled instance.
 */
package com.bralalin.jc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralalin.jc.R;

public final class SelectStaticPopWindowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final RecyclerView rcyStatic;

  @NonNull
  public final View viewBackground;

  private SelectStaticPopWindowBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llMessage, @NonNull RecyclerView rcyStatic,
      @NonNull View viewBackground) {
    this.rootView = rootView;
    this.llMessage = llMessage;
    this.rcyStatic = rcyStatic;
    this.viewBackground = viewBackground;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectStaticPopWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectStaticPopWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately means the view handed to bind is the
    // inflated layout root whether or not it is attached. With attach set to true, LayoutInflater
    // would return the parent instead.
    View root = inflater.inflate(R.layout.select_static_pop_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectStaticPopWindowBinding bind(@NonNull View rootView) {
    int id;
    // The first id whose view is missing is the one reported, and the lookups after it are
    // skipped.
    missingId: {
      id = R.id.ll_message;
      LinearLayout llMessage = ViewBindings.findChildViewById(rootView, id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.rcy_static;
      RecyclerView rcyStatic = ViewBindings.findChildViewById(rootView, id);
      if (rcyStatic == null) {
        break missingId;
      }

      id = R.id.view_background;
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      return new SelectStaticPopWindowBinding((RelativeLayout) rootView, llMessage, rcyStatic,
          viewBackground);
    }
    // bind throws rather than returning null, so a layout lacking any of these ids fails at bind
    // time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
