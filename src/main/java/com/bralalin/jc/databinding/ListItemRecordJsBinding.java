/*
 * Gives typed access to the edit fields, image, layouts and text view of the list_item_record_js
 * layout, with the root itself also exposed as llListItem. inflate builds the layout unattached,
 * optionally adds it to a parent, and calls bind. bind looks up seven children under the root in a
 * fixed order and throws a NullPointerException naming the first it cannot find. Fields are final
 * and set once, so a binding always refers to the one inflated item it was built from.
 */
package com.bralalin.jc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralalin.jc.R;

public final class ListItemRecordJsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtValue;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final LinearLayout llJsType;

  /**
   * Same object as rootView; bind assigns the root here rather than looking it up.
   */
  @NonNull
  public final RelativeLayout llListItem;

  @NonNull
  public final RelativeLayout rlDelete;

  @NonNull
  public final RelativeLayout tlAdd;

  @NonNull
  public final TextView tvJsType;

  private ListItemRecordJsBinding(@NonNull RelativeLayout rootView, @NonNull EditText edtName,
      @NonNull EditText edtValue, @NonNull ImageView ivAdd, @NonNull LinearLayout llJsType,
      @NonNull RelativeLayout llListItem, @NonNull RelativeLayout rlDelete,
      @NonNull RelativeLayout tlAdd, @NonNull TextView tvJsType) {
    this.rootView = rootView;
    this.edtName = edtName;
    this.edtValue = edtValue;
    this.ivAdd = ivAdd;
    this.llJsType = llJsType;
    this.llListItem = llListItem;
    this.rlDelete = rlDelete;
    this.tlAdd = tlAdd;
    this.tvJsType = tvJsType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRecordJsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRecordJsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind gets the layout root and not the parent. Attaching
    // happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_record_js, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRecordJsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id still held in 'id'.
    int id;
    missingId: {
      // The order of lookups decides which id is reported when several children are absent;
      // edt_name comes first.
      id = R.id.edt_name;
      EditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edt_value;
      EditText edtValue = ViewBindings.findChildViewById(rootView, id);
      if (edtValue == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ll_js_type;
      LinearLayout llJsType = ViewBindings.findChildViewById(rootView, id);
      if (llJsType == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so id is left unchanged; a root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout llListItem = (RelativeLayout) rootView;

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

      id = R.id.tv_js_type;
      TextView tvJsType = ViewBindings.findChildViewById(rootView, id);
      if (tvJsType == null) {
        break missingId;
      }

      // Reached only once all seven lookups succeeded; the root is passed twice, as rootView and
      // as llListItem.
      return new ListItemRecordJsBinding((RelativeLayout) rootView, edtName, edtValue, ivAdd,
          llJsType, llListItem, rlDelete, tlAdd, tvJsType);
    }
    // id names the lookup that failed, converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
