/*
 * Exposes the views of select_ai_list_pop_window: a RelativeLayout root, a LinearLayout, a
 * RecyclerView and a plain View. inflate creates the hierarchy and delegates to bind, and bind can
 * also be used on a hierarchy inflated elsewhere. Both paths return a binding only after all three
 * children are found.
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

public final class SelectAiListPopWindowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final RecyclerView rcyAiList;

  @NonNull
  public final View viewBackground;

  private SelectAiListPopWindowBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llMessage, @NonNull RecyclerView rcyAiList,
      @NonNull View viewBackground) {
    this.rootView = rootView;
    this.llMessage = llMessage;
    this.rcyAiList = rcyAiList;
    this.viewBackground = viewBackground;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectAiListPopWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates without a parent, so no parent layout parameters are
    // applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectAiListPopWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_ai_list_pop_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectAiListPopWindowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups break out of this block on the first null, leaving id pointing at the view that was
    // missing.
    missingId: {
      id = R.id.ll_message;
      LinearLayout llMessage = ViewBindings.findChildViewById(rootView, id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.rcy_ai_list;
      RecyclerView rcyAiList = ViewBindings.findChildViewById(rootView, id);
      if (rcyAiList == null) {
        break missingId;
      }

      id = R.id.view_background;
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      // viewBackground is typed only as View, so any widget with that id satisfies the lookup,
      // while the root must be a RelativeLayout for this cast to succeed.
      return new SelectAiListPopWindowBinding((RelativeLayout) rootView, llMessage, rcyAiList,
          viewBackground);
    }
    // The exception message carries the resource name rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
