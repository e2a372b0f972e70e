/*
 * Gives typed access to the image, text view and LinearLayout container of the
 * list_item_pet_stativ layout, whose root must be a RelativeLayout. inflate creates the layout and
 * passes the root to bind. bind looks up the three children in order and returns a binding, or
 * throws a NullPointerException naming the first id it could not find.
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

public final class ListItemPetStativBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPetIcon;

  @NonNull
  public final LinearLayout llListItem;

  @NonNull
  public final TextView tvPetName;

  private ListItemPetStativBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPetIcon,
      @NonNull LinearLayout llListItem, @NonNull TextView tvPetName) {
    this.rootView = rootView;
    this.ivPetIcon = ivPetIcon;
    this.llListItem = llListItem;
    this.tvPetName = tvPetName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPetStativBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPetStativBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater, so bind gets the layout root; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.list_item_pet_stativ, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPetStativBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id still held in 'id'.
    int id;
    missingId: {
      // Lookup order decides which id is reported when more than one child is missing.
      id = R.id.iv_pet_icon;
      ImageView ivPetIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPetIcon == null) {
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

      // Fails with ClassCastException if the root is not a RelativeLayout, even after all three
      // lookups succeeded.
      return new ListItemPetStativBinding((RelativeLayout) rootView, ivPetIcon, llListItem,
          tvPetName);
    }
    // Reached only by a break, with id still holding the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
