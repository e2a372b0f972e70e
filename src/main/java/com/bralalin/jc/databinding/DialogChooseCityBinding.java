/*
 * Exposes the dialog_choose_city layout: a RelativeLayout root with three NumberPickers and two
 * TextViews. bind checks the children in the order npCity, npCounty, npProvince, tvCancel, tvSure.
 * It throws a NullPointerException for the first missing one and otherwise builds the binding with
 * all five plus the root. Here the ids are written in camel case, so each field name matches its
 * id name exactly.
 */
package com.bralalin.jc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralalin.jc.R;

public final class DialogChooseCityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NumberPicker npCity;

  @NonNull
  public final NumberPicker npCounty;

  @NonNull
  public final NumberPicker npProvince;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  /**
   * The three NumberPicker parameters share a type, so only their position ties each one to its
   * id. The call in bind must keep this order.
   */
  private DialogChooseCityBinding(@NonNull RelativeLayout rootView, @NonNull NumberPicker npCity,
      @NonNull NumberPicker npCounty, @NonNull NumberPicker npProvince, @NonNull TextView tvCancel,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.npCity = npCity;
    this.npCounty = npCounty;
    this.npProvince = npProvince;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the RelativeLayout root as the result, so bind's
    // cast works even when a parent is given.
    View root = inflater.inflate(R.layout.dialog_choose_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseCityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.npCity;
      NumberPicker npCity = ViewBindings.findChildViewById(rootView, id);
      if (npCity == null) {
        break missingId;
      }

      id = R.id.npCounty;
      NumberPicker npCounty = ViewBindings.findChildViewById(rootView, id);
      if (npCounty == null) {
        break missingId;
      }

      id = R.id.npProvince;
      NumberPicker npProvince = ViewBindings.findChildViewById(rootView, id);
      if (npProvince == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      return new DialogChooseCityBinding((RelativeLayout) rootView, npCity, npCounty, npProvince,
          tvCancel, tvSure);
    }
    // Example: a layout without npCounty passes the npCity lookup, then breaks with id equal to
    // R.id.npCounty, and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
