/*
 * Gives typed access to an image, a text view and a LinearLayout container from the
 * list_item_pop_type layout. Callers obtain it through inflate, which builds the layout and passes
 * the root to bind, or through bind on a root they already have. bind resolves the three children
 * in order and throws on the first that is missing. Otherwise it returns a binding whose final
 * fields never change.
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

public final class ListItemPopTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTypeCheck;

  @NonNull
  public final LinearLayout llListItem;

  @NonNull
  public final TextView tvTypeName;

  private ListItemPopTypeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTypeCheck,
      @NonNull LinearLayout llListItem, @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.ivTypeCheck = ivTypeCheck;
    this.llListItem = llListItem;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPopTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPopTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_pop_type, parent, false);
    // Attaching is done here instead of by the inflater so that bind receives the layout root; a
    // null parent with a true flag fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPopTypeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id still held in 'id'.
    int id;
    missingId: {
      // When several children are missing, the earliest lookup in this order is the one reported.
      id = R.id.iv_type_check;
      ImageView ivTypeCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeCheck == null) {
        break missingId;
      }

      id = R.id.ll_list_item;
      LinearLayout llListItem = ViewBindings.findChildViewById(rootView, id);
      if (llListItem == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and throws ClassCastException otherwise.
      return new ListItemPopTypeBinding((RelativeLayout) rootView, ivTypeCheck, llListItem,
          tvTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
