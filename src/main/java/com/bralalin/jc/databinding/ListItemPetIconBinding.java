/*
 * Gives typed access to the views of the list_item_pet_icon layout, with the root itself also
 * exposed as llListItem. inflate builds the layout and hands its root to bind, or a caller binds a
 * root it already has. bind resolves eight children in a fixed order and throws a
 * NullPointerException naming the first missing id. The root is taken directly without any lookup.
 * All fields are final and set once by the private constructor.
 */
package com.bralalin.jc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralalin.jc.R;

public final class ListItemPetIconBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPetHed;

  @NonNull
  public final ImageView ivPetHedS;

  /**
   * Refers to the same object as rootView, since bind uses the root view for it.
   */
  @NonNull
  public final RelativeLayout llListItem;

  @NonNull
  public final RelativeLayout rlPetHead;

  @NonNull
  public final RelativeLayout rlPetHedS;

  @NonNull
  public final RelativeLayout rlPetIcon;

  @NonNull
  public final TextView tvPetName;

  @NonNull
  public final View vPetHed;

  @NonNull
  public final View vPetHedS;

  private ListItemPetIconBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPetHed,
      @NonNull ImageView ivPetHedS, @NonNull RelativeLayout llListItem,
      @NonNull RelativeLayout rlPetHead, @NonNull RelativeLayout rlPetHedS,
      @NonNull RelativeLayout rlPetIcon, @NonNull TextView tvPetName, @NonNull View vPetHed,
      @NonNull View vPetHedS) {
    this.rootView = rootView;
    this.ivPetHed = ivPetHed;
    this.ivPetHedS = ivPetHedS;
    this.llListItem = llListItem;
    this.rlPetHead = rlPetHead;
    this.rlPetHedS = rlPetHedS;
    this.rlPetIcon = rlPetIcon;
    this.tvPetName = tvPetName;
    this.vPetHed = vPetHed;
    this.vPetHedS = vPetHedS;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPetIconBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPetIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind always receives the layout root. Attaching, when asked, happens
    // through addView, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.list_item_pet_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPetIconBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id still held in 'id'.
    int id;
    missingId: {
      // First lookup; when several children are missing, the message names whichever comes
      // earliest in this sequence.
      id = R.id.iv_pet_hed;
      ImageView ivPetHed = ViewBindings.findChildViewById(rootView, id);
      if (ivPetHed == null) {
        break missingId;
      }

      id = R.id.iv_pet_hed_s;
      ImageView ivPetHedS = ViewBindings.findChildViewById(rootView, id);
      if (ivPetHedS == null) {
        break missingId;
      }

      // No id is assigned here because the root is used directly. The cast throws
      // ClassCastException if the root is not a RelativeLayout, and a later missing child still
      // reports its own id.
      RelativeLayout llListItem = (RelativeLayout) rootView;

      id = R.id.rl_pet_head;
      RelativeLayout rlPetHead = ViewBindings.findChildViewById(rootView, id);
      if (rlPetHead == null) {
        break missingId;
      }

      id = R.id.rl_pet_hed_s;
      RelativeLayout rlPetHedS = ViewBindings.findChildViewById(rootView, id);
      if (rlPetHedS == null) {
        break missingId;
      }

      id = R.id.rl_pet_icon;
      RelativeLayout rlPetIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlPetIcon == null) {
        break missingId;
      }

      id = R.id.tv_pet_name;
      TextView tvPetName = ViewBindings.findChildViewById(rootView, id);
      if (tvPetName == null) {
        break missingId;
      }

      id = R.id.v_pet_hed;
      View vPetHed = ViewBindings.findChildViewById(rootView, id);
      if (vPetHed == null) {
        break missingId;
      }

      id = R.id.v_pet_hed_s;
      View vPetHedS = ViewBindings.findChildViewById(rootView, id);
      if (vPetHedS == null) {
        break missingId;
      }

      // The root appears twice, as rootView and as llListItem, so getRoot and llListItem return
      // the same view.
      return new ListItemPetIconBinding((RelativeLayout) rootView, ivPetHed, ivPetHedS, llListItem,
          rlPetHead, rlPetHedS, rlPetIcon, tvPetName, vPetHed, vPetHedS);
    }
    // id holds the lookup that failed just before the break, turned into its readable resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
