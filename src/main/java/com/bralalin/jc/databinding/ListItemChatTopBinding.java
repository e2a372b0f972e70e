/*
 * Wraps list_item_chat_top, whose only bound view is its RelativeLayout root, exposed both through
 * getRoot and as llListItem. It has no child lookups, so bind has no missing id to report. bind
 * only rejects a null root and then casts it.
 */
package com.bralalin.jc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralalin.jc.R;

public final class ListItemChatTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The root itself, not a child, so it is identical to rootView.
   */
  @NonNull
  public final RelativeLayout llListItem;

  private ListItemChatTopBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llListItem) {
    this.rootView = rootView;
    this.llListItem = llListItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemChatTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemChatTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root, since the inflater never attaches it to parent.
    View root = inflater.inflate(R.layout.list_item_chat_top, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemChatTopBinding bind(@NonNull View rootView) {
    // Needed because casting null does not throw, so without it a null root would produce a
    // binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the inflated root is not a RelativeLayout.
    RelativeLayout llListItem = (RelativeLayout) rootView;

    return new ListItemChatTopBinding((RelativeLayout) rootView, llListItem);
  }
}
