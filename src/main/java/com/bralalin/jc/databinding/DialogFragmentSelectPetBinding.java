/*
 * Holds typed references into the dialog_fragment_select_pet layout. These are a RecyclerView
 * list, an empty-state group of RelativeLayout, ImageView and TextView, and cancel and confirm
 * TextViews. The inflate overloads inflate the resource and pass the root to bind. bind resolves
 * the six child IDs in a fixed order and throws on the first missing one. Both the list and the
 * empty-state views must be present in the layout even if only one is shown at a time, since bind
 * treats all six as required.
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

public final class DialogFragmentSelectPetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * ivEmpty, rlEmpty and tvEmpty are each required by bind, so a layout variant lacking any of
   * them makes binding fail.
   */
  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final RecyclerView rcyPetList;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvSure;

  /**
   * Private, so instances come only from bind once all six children have been found.
   */
  private DialogFragmentSelectPetBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivEmpty, @NonNull RecyclerView rcyPetList,
      @NonNull RelativeLayout rlEmpty, @NonNull TextView tvCancel, @NonNull TextView tvEmpty,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.rcyPetList = rcyPetList;
    this.rlEmpty = rlEmpty;
    this.tvCancel = tvCancel;
    this.tvEmpty = tvEmpty;
    this.tvSure = tvSure;
  }

  /**
   * Returns the RelativeLayout passed into bind, typed narrowly for callers.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentSelectPetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentSelectPetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater's return value is the layout root that bind expects.
    // parent then supplies only layout params unless attachToParent asks for the explicit addView,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_select_pet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentSelectPetBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first, so a break from this block carries the failing ID. For
    // example, with both tv_cancel and tv_sure missing, tv_cancel is reported because it is
    // checked fourth.
    missingId: {
      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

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

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The root cast throws ClassCastException if
      // the layout's top element is not a RelativeLayout.
      return new DialogFragmentSelectPetBinding((RelativeLayout) rootView, ivEmpty, rcyPetList,
          rlEmpty, tvCancel, tvEmpty, tvSure);
    }
    // getResourceName maps the numeric ID back to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
