/*
 * Gives typed access to the dialog_fragment_select_item layout: a RecyclerView, a title TextView,
 * and cancel and confirm TextViews inside a RelativeLayout root. The inflate overloads inflate the
 * resource and delegate to bind. bind checks the four child IDs in order and either builds the
 * binding or throws with the name of the first ID it could not resolve.
 */
package com.bralalin.jc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralalin.jc.R;

public final class DialogFragmentSelectItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rcyPetList;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPopTitle;

  @NonNull
  public final TextView tvSure;

  /**
   * Private, so every instance is built by bind after all four children have been found.
   */
  private DialogFragmentSelectItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rcyPetList, @NonNull TextView tvCancel, @NonNull TextView tvPopTitle,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.rcyPetList = rcyPetList;
    this.tvCancel = tvCancel;
    this.tvPopTitle = tvPopTitle;
    this.tvSure = tvSure;
  }

  /**
   * Covariant override of ViewBinding.getRoot returning the RelativeLayout root directly.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself rather than parent, while
    // parent's layout params still apply. The later addView is why parent may not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentSelectItemBinding bind(@NonNull View rootView) {
    int id;
    // Because id is updated before each lookup, the code after this labeled block always knows
    // which view ID failed without keeping a separate flag.
    missingId: {
      id = R.id.rcy_pet_list;
      RecyclerView rcyPetList = ViewBindings.findChildViewById(rootView, id);
      if (rcyPetList == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_pop_title;
      TextView tvPopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopTitle == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The RelativeLayout cast happens last, after every child lookup, and fails with
      // ClassCastException if the root has another type.
      return new DialogFragmentSelectItemBinding((RelativeLayout) rootView, rcyPetList, tvCancel,
          tvPopTitle, tvSure);
    }
    // The numeric ID is turned into its resource name here, so the NullPointerException message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
