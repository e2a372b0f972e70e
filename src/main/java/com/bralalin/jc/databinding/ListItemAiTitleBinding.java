/*
 * Holds typed references to the views of list_item_ai_title: a delete icon, a title text, a
 * divider and an inner LinearLayout, all under a RelativeLayout root. Unlike the layouts whose
 * root doubles as the item container, here llListItem is a separate child found by ll_list_item.
 * bind checks the four ids in order and throws on the first one missing. Both inflate overloads
 * finish by calling bind.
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

public final class ListItemAiTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAiDel;

  /**
   * Found by id beneath the root, so this LinearLayout is a different object from rootView.
   */
  @NonNull
  public final LinearLayout llListItem;

  @NonNull
  public final TextView tvAiTitle;

  @NonNull
  public final View vDivider;

  private ListItemAiTitleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAiDel,
      @NonNull LinearLayout llListItem, @NonNull TextView tvAiTitle, @NonNull View vDivider) {
    this.rootView = rootView;
    this.ivAiDel = ivAiDel;
    this.llListItem = llListItem;
    this.tvAiTitle = tvAiTitle;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAiTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAiTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_ai_title, parent, false);
    // With a null parent, a true attachToParent makes this line throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAiTitleBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that the failure path below knows which id came back empty.
    int id;
    missingId: {
      id = R.id.iv_ai_del;
      ImageView ivAiDel = ViewBindings.findChildViewById(rootView, id);
      if (ivAiDel == null) {
        break missingId;
      }

      id = R.id.ll_list_item;
      LinearLayout llListItem = ViewBindings.findChildViewById(rootView, id);
      if (llListItem == null) {
        break missingId;
      }

      id = R.id.tv_ai_title;
      TextView tvAiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAiTitle == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // Here the root is cast only after all the lookups, so a non-RelativeLayout root that has
      // every child fails with ClassCastException at this point.
      return new ListItemAiTitleBinding((RelativeLayout) rootView, ivAiDel, llListItem, tvAiTitle,
          vDivider);
    }
    // Only the first missing id in lookup order is reported, even if later views are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
