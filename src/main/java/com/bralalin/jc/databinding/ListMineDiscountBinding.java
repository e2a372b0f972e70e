/*
 * Binds the list_mine_discount layout to typed fields: a LinearLayout root, which doubles as
 * discountBack, plus an image view and four text views. The inflate overloads load the layout and
 * pass its root to bind. bind looks up dis_value, discount_status, discount_type, outtime and
 * to_use in that order. It returns an instance only when all five are found; otherwise it throws,
 * naming the first missing one.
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

public final class ListMineDiscountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView disValue;

  /**
   * Same LinearLayout as rootView, since the root carries this id.
   */
  @NonNull
  public final LinearLayout discountBack;

  @NonNull
  public final ImageView discountStatus;

  @NonNull
  public final TextView discountType;

  @NonNull
  public final TextView outtime;

  @NonNull
  public final TextView toUse;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ListMineDiscountBinding(@NonNull LinearLayout rootView, @NonNull TextView disValue,
      @NonNull LinearLayout discountBack, @NonNull ImageView discountStatus,
      @NonNull TextView discountType, @NonNull TextView outtime, @NonNull TextView toUse) {
    this.rootView = rootView;
    this.disValue = disValue;
    this.discountBack = discountBack;
    this.discountStatus = discountStatus;
    this.discountType = discountType;
    this.outtime = outtime;
    this.toUse = toUse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListMineDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListMineDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here; it is used only for layout params, and attachToParent true requires
    // it to be non-null for addView.
    View root = inflater.inflate(R.layout.list_mine_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListMineDiscountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      id = R.id.dis_value;
      TextView disValue = ViewBindings.findChildViewById(rootView, id);
      if (disValue == null) {
        break missingId;
      }

      // A cast, not a search: a root of another type throws ClassCastException, but only after
      // dis_value has been found.
      LinearLayout discountBack = (LinearLayout) rootView;

      id = R.id.discount_status;
      ImageView discountStatus = ViewBindings.findChildViewById(rootView, id);
      if (discountStatus == null) {
        break missingId;
      }

      id = R.id.discount_type;
      TextView discountType = ViewBindings.findChildViewById(rootView, id);
      if (discountType == null) {
        break missingId;
      }

      id = R.id.outtime;
      TextView outtime = ViewBindings.findChildViewById(rootView, id);
      if (outtime == null) {
        break missingId;
      }

      id = R.id.to_use;
      TextView toUse = ViewBindings.findChildViewById(rootView, id);
      if (toUse == null) {
        break missingId;
      }

      return new ListMineDiscountBinding((LinearLayout) rootView, disValue, discountBack,
          discountStatus, discountType, outtime, toUse);
    }
    // Example: if outtime is absent, id equals R.id.outtime at the break, and that name ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
