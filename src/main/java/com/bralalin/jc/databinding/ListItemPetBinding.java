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

public final class ListItemPetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPetGender;

  @NonNull
  public final ImageView ivPetHed;

  /**
   * A child of the root, not the root: getRoot returns the RelativeLayout, not this LinearLayout.
   */
  @NonNull
  public final LinearLayout llListItem;

  @NonNull
  public final TextView tvPetContent;

  @NonNull
  public final TextView tvPetName;

  private ListItemPetBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPetGender,
      @NonNull ImageView ivPetHed, @NonNull LinearLayout llListItem,
      @NonNull TextView tvPetContent, @NonNull TextView tvPetName) {
    this.rootView = rootView;
    this.ivPetGender = ivPetGender;
    this.ivPetHed = ivPetHed;
    this.llListItem = llListItem;
    this.tvPetContent = tvPetContent;
    this.tvPetName = tvPetName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller adds the root where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; addView below does the attach and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_pet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPetBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Order of checks is iv_pet_gender, iv_pet_hed, ll_list_item, tv_pet_content, tv_pet_name; the
    // first one absent is the one named.
    missingId: {
      id = R.id.iv_pet_gender;
      ImageView ivPetGender = ViewBindings.findChildViewById(rootView, id);
      if (ivPetGender == null) {
        break missingId;
      }

      id = R.id.iv_pet_hed;
      ImageView ivPetHed = ViewBindings.findChildViewById(rootView, id);
      if (ivPetHed == null) {
        break missingId;
      }

      // Looked up by id, so a layout without ll_list_item fails here with that name, unlike the
      // root-cast pattern.
      id = R.id.ll_list_item;
      LinearLayout llListItem = ViewBindings.findChildViewById(rootView, id);
      if (llListItem == null) {
        break missingId;
      }

      id = R.id.tv_pet_content;
      TextView tvPetContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPetContent == null) {
        break missingId;
      }

      id = R.id.tv_pet_name;
      TextView tvPetName = ViewBindings.findChildViewById(rootView, id);
      if (tvPetName == null) {
        break missingId;
      }

      // Only here is the root cast to RelativeLayout, so a root of another type throws
      // ClassCastException after all lookups succeed.
      return new ListItemPetBinding((RelativeLayout) rootView, ivPetGender, ivPetHed, llListItem,
          tvPetContent, tvPetName);
    }
    // id holds the failed lookup's value; getResourceName converts it to a readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
