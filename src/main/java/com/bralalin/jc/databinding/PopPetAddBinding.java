/*
 * Binds the pop_pet_add layout, a FrameLayout root holding five LinearLayouts, to typed fields.
 * Both inflate overloads inflate the layout and hand the result to bind, which resolves each child
 * by id. The resulting object exposes those views and the root and keeps no other state.
 */
package com.bralalin.jc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralalin.jc.R;

public final class PopPetAddBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout eatAdd;

  @NonNull
  public final LinearLayout qcAdd;

  @NonNull
  public final LinearLayout washAdd;

  @NonNull
  public final LinearLayout weightAdd;

  @NonNull
  public final LinearLayout ymAdd;

  private PopPetAddBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout eatAdd,
      @NonNull LinearLayout qcAdd, @NonNull LinearLayout washAdd, @NonNull LinearLayout weightAdd,
      @NonNull LinearLayout ymAdd) {
    this.rootView = rootView;
    this.eatAdd = eatAdd;
    this.qcAdd = qcAdd;
    this.washAdd = washAdd;
    this.weightAdd = weightAdd;
    this.ymAdd = ymAdd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPetAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPetAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the parent supply layout parameters.
    // The optional addView afterwards is what actually attaches the view, and it throws if parent
    // is null.
    View root = inflater.inflate(R.layout.pop_pet_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPetAddBinding bind(@NonNull View rootView) {
    int id;
    // The five lookups run in a fixed order. If, for example, qc_add and ym_add are both missing,
    // id still holds qc_add when the block is left, so only that name appears in the exception.
    missingId: {
      id = R.id.eat_add;
      LinearLayout eatAdd = ViewBindings.findChildViewById(rootView, id);
      if (eatAdd == null) {
        break missingId;
      }

      id = R.id.qc_add;
      LinearLayout qcAdd = ViewBindings.findChildViewById(rootView, id);
      if (qcAdd == null) {
        break missingId;
      }

      id = R.id.wash_add;
      LinearLayout washAdd = ViewBindings.findChildViewById(rootView, id);
      if (washAdd == null) {
        break missingId;
      }

      id = R.id.weight_add;
      LinearLayout weightAdd = ViewBindings.findChildViewById(rootView, id);
      if (weightAdd == null) {
        break missingId;
      }

      id = R.id.ym_add;
      LinearLayout ymAdd = ViewBindings.findChildViewById(rootView, id);
      if (ymAdd == null) {
        break missingId;
      }

      // Casting to FrameLayout means a root of any other type fails here with ClassCastException
      // rather than the missing-view exception.
      return new PopPetAddBinding((FrameLayout) rootView, eatAdd, qcAdd, washAdd, weightAdd,
          ymAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
