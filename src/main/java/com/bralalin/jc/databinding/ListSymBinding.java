/*
 * Binds the list_sym layout, a LinearLayout root holding one text view, to typed fields. bind
 * reuses the root as symLinear and requires only sym_name as a child, throwing with that id's name
 * if it is absent.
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

public final class ListSymBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final LinearLayout symLinear;

  @NonNull
  public final TextView symName;

  private ListSymBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout symLinear,
      @NonNull TextView symName) {
    this.rootView = rootView;
    this.symLinear = symLinear;
    this.symName = symName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSymBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSymBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, with parent supplying layout params; attachToParent true then adds the
    // root and needs a non-null parent.
    View root = inflater.inflate(R.layout.list_sym, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts the root before the labeled block, so a root that is not a LinearLayout throws
   * ClassCastException before sym_name is looked up.
   */
  @NonNull
  public static ListSymBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the view that could not be found.
    LinearLayout symLinear = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.sym_name;
      TextView symName = ViewBindings.findChildViewById(rootView, id);
      if (symName == null) {
        break missingId;
      }

      return new ListSymBinding((LinearLayout) rootView, symLinear, symName);
    }
    // With a single lookup, id can only be R.id.sym_name when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
