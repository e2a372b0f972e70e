/*
 * Holds the views of select_type_pop_window: a RelativeLayout root containing a LinearLayout, a
 * RecyclerView found under rcy_type, and a background View. The inflate overloads inflate the
 * layout and pass the root to bind. bind fills all three fields or throws, and the binding keeps
 * no state beyond these final references.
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

public final class SelectTypePopWindowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final RecyclerView rcyType;

  @NonNull
  public final View viewBackground;

  private SelectTypePopWindowBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llMessage, @NonNull RecyclerView rcyType,
      @NonNull View viewBackground) {
    this.rootView = rootView;
    this.llMessage = llMessage;
    this.rcyType = rcyType;
    this.viewBackground = viewBackground;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectTypePopWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectTypePopWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_type_pop_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectTypePopWindowBinding bind(@NonNull View rootView) {
    int id;
    // Because id is written before each findChildViewById call, it always names the lookup that
    // just failed when the block is exited early.
    missingId: {
      id = R.id.ll_message;
      LinearLayout llMessage = ViewBindings.findChildViewById(rootView, id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.rcy_type;
      RecyclerView rcyType = ViewBindings.findChildViewById(rootView, id);
      if (rcyType == null) {
        break missingId;
      }

      id = R.id.view_background;
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout.
      return new SelectTypePopWindowBinding((RelativeLayout) rootView, llMessage, rcyType,
          viewBackground);
    }
    // The message is built from the full resource name so the missing view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
