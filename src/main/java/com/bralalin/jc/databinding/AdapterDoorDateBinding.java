/*
 * Binds R.layout.adapter_door_date, a LinearLayout root with one required TextView,
 * door_time_date. inflate builds the tree, and bind finds that child by id and passes it with the
 * root to the private constructor. If the child is absent, bind throws a NullPointerException
 * naming the id.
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

/**
 * {@link AdapterDoorDateBinding} implementation.
 */
public final class AdapterDoorDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView doorTimeDate;

  private AdapterDoorDateBinding(@NonNull LinearLayout rootView, @NonNull TextView doorTimeDate) {
    this.rootView = rootView;
    this.doorTimeDate = doorTimeDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDoorDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false gives the root LayoutParams without adding it.
   * Passing true adds it at once and requires a non-null parent.
   */
  @NonNull
  public static AdapterDoorDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_door_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDoorDateBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // With a single lookup, reaching the throw always means door_time_date was not found.
    missingId: {
      id = R.id.door_time_date;
      TextView doorTimeDate = ViewBindings.findChildViewById(rootView, id);
      if (doorTimeDate == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException after the
      // child was found.
      return new AdapterDoorDateBinding((LinearLayout) rootView, doorTimeDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
