/*
 * Holds typed references to the views of the list_item_record_ym layout, so callers need no
 * repeated lookups. Both inflate overloads load the layout and pass its root to bind. bind looks
 * up each required child by id in a fixed order and builds the instance only when all are found;
 * otherwise it throws, naming the first missing id. The root RelativeLayout is held twice, as
 * rootView and as llListItem, because the root itself carries the list-item id.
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

public final class ListItemRecordYmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  /**
   * Same object as the root; taken from the root by a cast rather than found by a child search.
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

  private ListItemRecordYmBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAdd,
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

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static ListItemRecordYmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRecordYmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params while attaching is left to
    // the next step. attachToParent true requires a non-null parent, since addView is called on
    // it.
    View root = inflater.inflate(R.layout.list_item_record_ym, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a RelativeLayout, and NullPointerException if any
   * required child id is missing.
   */
  @NonNull
  public static ListItemRecordYmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      // The root carries this id, and findChildViewById searches below the root, so the view is
      // obtained by casting the root instead.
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

      return new ListItemRecordYmBinding((RelativeLayout) rootView, ivAdd, llListItem, llQcDrug,
          llQcType, rlDelete, tlAdd, tvQcDrug, tvQcType);
    }
    // Example: if iv_add and ll_qc_drug are found but ll_qc_type is not, id still holds
    // R.id.ll_qc_type here, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
