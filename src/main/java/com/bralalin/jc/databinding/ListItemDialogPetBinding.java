/*
 * Gives typed access to list_item_dialog_pet: a check icon, a head image, a name text and an inner
 * LinearLayout, all inside a RelativeLayout root. llListItem is a separate child found by id, not
 * the root. Both inflate overloads hand the new tree to bind. bind resolves the four ids in order
 * and throws a NullPointerException naming the first one it cannot find.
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

public final class ListItemDialogPetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPetCheck;

  @NonNull
  public final ImageView ivPetHed;

  /**
   * A LinearLayout child found by ll_list_item, distinct from the RelativeLayout root.
   */
  @NonNull
  public final LinearLayout llListItem;

  @NonNull
  public final TextView tvPetName;

  private ListItemDialogPetBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPetCheck,
      @NonNull ImageView ivPetHed, @NonNull LinearLayout llListItem,
      @NonNull TextView tvPetName) {
    this.rootView = rootView;
    this.ivPetCheck = ivPetCheck;
    this.ivPetHed = ivPetHed;
    this.llListItem = llListItem;
    this.tvPetName = tvPetName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDialogPetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDialogPetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns this layout's root, which bind then searches.
    View root = inflater.inflate(R.layout.list_item_dialog_pet, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; otherwise this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDialogPetBinding bind(@NonNull View rootView) {
    // Holds whichever id is being looked up, so that a break can report it.
    int id;
    missingId: {
      id = R.id.iv_pet_check;
      ImageView ivPetCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivPetCheck == null) {
        break missingId;
      }

      id = R.id.iv_pet_hed;
      ImageView ivPetHed = ViewBindings.findChildViewById(rootView, id);
      if (ivPetHed == null) {
        break missingId;
      }

      id = R.id.ll_list_item;
      LinearLayout llListItem = ViewBindings.findChildViewById(rootView, id);
      if (llListItem == null) {
        break missingId;
      }

      id = R.id.tv_pet_name;
      TextView tvPetName = ViewBindings.findChildViewById(rootView, id);
      if (tvPetName == null) {
        break missingId;
      }

      // The root is cast only here, after all four lookups, so a non-RelativeLayout root fails
      // with ClassCastException at this point.
      return new ListItemDialogPetBinding((RelativeLayout) rootView, ivPetCheck, ivPetHed,
          llListItem, tvPetName);
    }
    // The earliest missing view in lookup order wins; for example, when iv_pet_check and
    // tv_pet_name are both absent, only iv_pet_check is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
