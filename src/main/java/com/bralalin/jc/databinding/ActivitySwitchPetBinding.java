/*
 * Binds the pet-switching layout, R.layout.activity_switch_pet, to typed view references. inflate
 * builds the tree and passes the root to bind. bind finds six required children by id and hands
 * them, with the root cast to RelativeLayout, to the private constructor. The first child not
 * found ends bind with a NullPointerException naming its id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralalin.jc.R;
import com.hjq.bar.TitleBar;

/**
 * {@link ActivitySwitchPetBinding} implementation.
 */
public final class ActivitySwitchPetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final RelativeLayout main;

  /**
   * Typed as RecyclerView, so the view with id rcy_pet_list must be one for bind to assign it;
   * nothing here sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rcyPetList;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView tvAddPet;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Private; each field is set once here and, being final, never reassigned.
   */
  private ActivitySwitchPetBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivEmpty,
      @NonNull RelativeLayout main, @NonNull RecyclerView rcyPetList,
      @NonNull RelativeLayout rlEmpty, @NonNull TitleBar title, @NonNull TextView tvAddPet,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.main = main;
    this.rcyPetList = rcyPetList;
    this.rlEmpty = rlEmpty;
    this.title = title;
    this.tvAddPet = tvAddPet;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates to the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static ActivitySwitchPetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySwitchPetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the argument; the argument only decides the addView call
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_switch_pet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySwitchPetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each step records its id before searching, so a break leaves id on the failed view. For
    // example, a tree missing rl_empty but having rcy_pet_list reports rl_empty.
    missingId: {
      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      // Cast from the root instead of looked up. A root that is not a RelativeLayout throws
      // ClassCastException here, after iv_empty was found.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.rcy_pet_list;
      RecyclerView rcyPetList = ViewBindings.findChildViewById(rootView, id);
      if (rcyPetList == null) {
        break missingId;
      }

      id = R.id.rl_empty;
      RelativeLayout rlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rlEmpty == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_add_pet;
      TextView tvAddPet = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPet == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new ActivitySwitchPetBinding((RelativeLayout) rootView, ivEmpty, main, rcyPetList,
          rlEmpty, title, tvAddPet, tvEmpty);
    }
    // Only reached by a break, so the message carries the resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
