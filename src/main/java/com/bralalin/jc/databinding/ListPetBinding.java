/*
 * Binds the list_pet layout, a LinearLayout root with a name text view and a selection image, to
 * typed fields. bind takes petItem from the root itself, then requires pet_name and select_image
 * as children, throwing with the first missing id.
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

public final class ListPetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final LinearLayout petItem;

  @NonNull
  public final TextView petName;

  @NonNull
  public final ImageView selectImage;

  private ListPetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout petItem,
      @NonNull TextView petName, @NonNull ImageView selectImage) {
    this.rootView = rootView;
    this.petItem = petItem;
    this.petName = petName;
    this.selectImage = selectImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent: the root gets no container layout params and is not attached.
   */
  @NonNull
  public static ListPetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true adds the inflated root to parent, which must then be non-null.
   */
  @NonNull
  public static ListPetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_pet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any child is checked.
      LinearLayout petItem = (LinearLayout) rootView;

      id = R.id.pet_name;
      TextView petName = ViewBindings.findChildViewById(rootView, id);
      if (petName == null) {
        break missingId;
      }

      id = R.id.select_image;
      ImageView selectImage = ViewBindings.findChildViewById(rootView, id);
      if (selectImage == null) {
        break missingId;
      }

      return new ListPetBinding((LinearLayout) rootView, petItem, petName, selectImage);
    }
    // id is R.id.pet_name if the name view was missing, or R.id.select_image if only the image
    // was.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
