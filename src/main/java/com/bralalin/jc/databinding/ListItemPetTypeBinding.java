/*
 * Gives typed access to an image, a text view and a LinearLayout container from the
 * list_item_pet_type layout. inflate builds the layout unattached, optionally adds it to the
 * parent, and passes the root to bind. bind finds the three children in order and either returns
 * the binding or throws naming the first missing id.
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

public final class ListItemPetTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPetName;

  @NonNull
  public final LinearLayout llListItem;

  @NonNull
  public final TextView tvPetName;

  private ListItemPetTypeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPetName,
      @NonNull LinearLayout llListItem, @NonNull TextView tvPetName) {
    this.rootView = rootView;
    this.ivPetName = ivPetName;
    this.llListItem = llListItem;
    this.tvPetName = tvPetName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPetTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflated root without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPetTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind needs; parent
    // only supplies LayoutParams here.
    View root = inflater.inflate(R.layout.list_item_pet_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPetTypeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id still held in 'id'.
    int id;
    missingId: {
      // Lookups run image, container, then text, so a layout missing several of them reports the
      // earliest in the message.
      id = R.id.iv_pet_name;
      ImageView ivPetName = ViewBindings.findChildViewById(rootView, id);
      if (ivPetName == null) {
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

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ListItemPetTypeBinding((RelativeLayout) rootView, ivPetName, llListItem,
          tvPetName);
    }
    // Only reached by a break, with id holding the child that was not found; the resource name of
    // that id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
