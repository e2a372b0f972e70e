/*
 * Gives typed access to the door_time_dialog layout: two RecyclerViews and two TextView controls
 * under a LinearLayout root. The inflate overloads inflate the resource and delegate to bind. bind
 * looks up each child ID in order and either builds the binding or throws naming the first absent
 * view.
 */
package com.bralalin.jc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralalin.jc.R;

/**
 * Unlike the other bindings here, the root is a LinearLayout, so bind's cast and getRoot's return
 * type both use that class.
 */
public final class DoorTimeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView dateRecycle;

  @NonNull
  public final TextView doorTimeCancel;

  @NonNull
  public final TextView doorTimeOk;

  @NonNull
  public final RecyclerView timeRecycle;

  /**
   * Private, so the four children reach the binding only after bind has found each one.
   */
  private DoorTimeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView dateRecycle, @NonNull TextView doorTimeCancel,
      @NonNull TextView doorTimeOk, @NonNull RecyclerView timeRecycle) {
    this.rootView = rootView;
    this.dateRecycle = dateRecycle;
    this.doorTimeCancel = doorTimeCancel;
    this.doorTimeOk = doorTimeOk;
    this.timeRecycle = timeRecycle;
  }

  /**
   * Covariant override returning the LinearLayout root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoorTimeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoorTimeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root for bind. The explicit
    // addView runs only when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.door_time_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoorTimeDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break leaves it holding the first missing ID. If
    // date_recycle is absent, the remaining three lookups never run.
    missingId: {
      id = R.id.date_recycle;
      RecyclerView dateRecycle = ViewBindings.findChildViewById(rootView, id);
      if (dateRecycle == null) {
        break missingId;
      }

      id = R.id.door_time_cancel;
      TextView doorTimeCancel = ViewBindings.findChildViewById(rootView, id);
      if (doorTimeCancel == null) {
        break missingId;
      }

      id = R.id.door_time_ok;
      TextView doorTimeOk = ViewBindings.findChildViewById(rootView, id);
      if (doorTimeOk == null) {
        break missingId;
      }

      id = R.id.time_recycle;
      RecyclerView timeRecycle = ViewBindings.findChildViewById(rootView, id);
      if (timeRecycle == null) {
        break missingId;
      }

      // Runs only after all four children are found. It throws ClassCastException if the root is
      // not a LinearLayout.
      return new DoorTimeDialogBinding((LinearLayout) rootView, dateRecycle, doorTimeCancel,
          doorTimeOk, timeRecycle);
    }
    // Converts the numeric ID to its resource name so the NullPointerException message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
