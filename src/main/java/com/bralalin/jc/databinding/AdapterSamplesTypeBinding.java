/*
 * Holds the views of the adapter_samples_type layout: a LinearLayout root, an ImageView and a
 * TextView. Both child views are mandatory. bind checks them in order and throws a
 * NullPointerException naming the first absent id, so every instance has non-null fields.
 */
package com.bralalin.jc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralalin.jc.R;

public final class AdapterSamplesTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView select;

  @NonNull
  public final TextView smapledTypeText;

  private AdapterSamplesTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView select,
      @NonNull TextView smapledTypeText) {
    this.rootView = rootView;
    this.select = select;
    this.smapledTypeText = smapledTypeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSamplesTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSamplesTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation rather than passed on, because attaching inside
    // inflate would make it return parent instead of this layout's root.
    View root = inflater.inflate(R.layout.adapter_samples_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSamplesTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.select;
      // findChildViewById searches the root's descendants, not the root itself, so the root cannot
      // satisfy this lookup.
      ImageView select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      id = R.id.smapled_type_text;
      TextView smapledTypeText = ViewBindings.findChildViewById(rootView, id);
      if (smapledTypeText == null) {
        break missingId;
      }

      // The two arguments after the root have different types, so their order is checked at
      // compile time against the constructor.
      return new AdapterSamplesTypeBinding((LinearLayout) rootView, select, smapledTypeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
