/*
 * Wraps the inflated adapter_door_time layout, a LinearLayout root holding one required TextView,
 * and exposes that TextView as a field. Callers either go through inflate, which ends in bind, or
 * pass an already inflated view straight to bind. bind looks the TextView up once and throws if it
 * is absent, so every built instance holds both views.
 */
package com.bralalin.jc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralalin.jc.R;

public final class AdapterDoorTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView doorTimeDate;

  private AdapterDoorTimeBinding(@NonNull LinearLayout rootView, @NonNull TextView doorTimeDate) {
    this.rootView = rootView;
    this.doorTimeDate = doorTimeDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDoorTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDoorTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own LinearLayout root instead of
    // parent, which is what bind casts. parent is still passed so the inflater can give the root
    // layout params that suit it.
    View root = inflater.inflate(R.layout.adapter_door_time, parent, false);
    // Attaching is done by hand here, so parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDoorTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.door_time_date;
      TextView doorTimeDate = ViewBindings.findChildViewById(rootView, id);
      if (doorTimeDate == null) {
        break missingId;
      }

      return new AdapterDoorTimeBinding((LinearLayout) rootView, doorTimeDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
