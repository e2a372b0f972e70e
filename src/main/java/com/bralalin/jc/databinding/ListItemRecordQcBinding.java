/*
 * Gives typed access to the image, layouts and text views of the list_item_record_qc layout, with
 * the root itself also exposed as llListItem. inflate builds the layout unattached, optionally
 * adds it to a parent, and passes the root to bind. bind resolves six children in a fixed order
 * and either returns a binding or throws a NullPointerException naming the first id it could not
 * find. All fields are final and assigned once by the private constructor.
 */
package com.bralalin.jc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralalin.jc.R;

public final class ListItemRecordQcBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  /**
   * Same object as rootView, assigned from the root in bind without an id lookup.
   */
  @NonNull
  public final RelativeLayout llListItem;

  @NonNull
  public final LinearLayout llQcDrug;

  @NonNull
  public final LinearLayout llQcType;

  @NonNull
  public final RelativeLayout rlDelete;

  @NonNull
  public final RelativeLayout tlAdd;

  @NonNull
  public final TextView tvQcDrug;

  @NonNull
  public final TextView tvQcType;

  private ListItemRecordQcBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAdd,
      @NonNull RelativeLayout llListItem, @NonNull LinearLayout llQcDrug,
      @NonNull LinearLayout llQcType, @NonNull RelativeLayout rlDelete,
      @NonNull RelativeLayout tlAdd, @NonNull TextView tvQcDrug, @NonNull TextView tvQcType) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.llListItem = llListItem;
    this.llQcDrug = llQcDrug;
    this.llQcType = llQcType;
    this.rlDelete = rlDelete;
    this.tlAdd = tlAdd;
    this.tvQcDrug = tvQcDrug;
    this.tvQcType = tvQcType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRecordQcBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRecordQcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always receives the layout root. When attachToParent is
    // true, addView needs a non-null parent or throws NullPointerException.
    View root = inflater.inflate(R.layout.list_item_record_qc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRecordQcBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id still held in 'id'.
    int id;
    missingId: {
      // Lookups start with iv_add; when several children are missing, only the first in this order
      // is reported.
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      // Uses the root directly, so id is not changed; a root that is not a RelativeLayout throws
      // ClassCastException here, before the remaining lookups.
      RelativeLayout llListItem = (RelativeLayout) rootView;

      id = R.id.ll_qc_drug;
      LinearLayout llQcDrug = ViewBindings.findChildViewById(rootView, id);
      if (llQcDrug == null) {
        break missingId;
      }

      id = R.id.ll_qc_type;
      LinearLayout llQcType = ViewBindings.findChildViewById(rootView, id);
      if (llQcType == null) {
        break missingId;
      }

      id = R.id.rl_delete;
      RelativeLayout rlDelete = ViewBindings.findChildViewById(rootView, id);
      if (rlDelete == null) {
        break missingId;
      }

      id = R.id.tl_add;
      RelativeLayout tlAdd = ViewBindings.findChildViewById(rootView, id);
      if (tlAdd == null) {
        break missingId;
      }

      id = R.id.tv_qc_drug;
      TextView tvQcDrug = ViewBindings.findChildViewById(rootView, id);
      if (tvQcDrug == null) {
        break missingId;
      }

      id = R.id.tv_qc_type;
      TextView tvQcType = ViewBindings.findChildViewById(rootView, id);
      if (tvQcType == null) {
        break missingId;
      }

      // Runs only after all six lookups succeeded; the root is passed both as rootView and as
      // llListItem.
      return new ListItemRecordQcBinding((RelativeLayout) rootView, ivAdd, llListItem, llQcDrug,
          llQcType, rlDelete, tlAdd, tvQcDrug, tvQcType);
    }
    // Reached only through a break; getResourceName turns the failing id into its readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
