/*
 * Binds the list_item_chat_self layout, an icon and a content text inside a RelativeLayout root,
 * to final fields. The root is kept twice, as rootView and as llListItem. Both inflate forms end
 * in bind. bind checks iv_icon and then tv_content, and throws a NullPointerException naming
 * whichever is found missing first.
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

public final class ListItemChatSelfBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Holds the root view itself, the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout llListItem;

  @NonNull
  public final TextView tvContent;

  private ListItemChatSelfBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
      @NonNull RelativeLayout llListItem, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llListItem = llListItem;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemChatSelfBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must place the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemChatSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, which makes the returned view this layout's own root.
    View root = inflater.inflate(R.layout.list_item_chat_self, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemChatSelfBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor and falls through to the error path below.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The cast sits between the two lookups, so a wrongly typed root fails only after iv_icon
      // was found.
      RelativeLayout llListItem = (RelativeLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ListItemChatSelfBinding((RelativeLayout) rootView, ivIcon, llListItem, tvContent);
    }
    // If both children are missing, only iv_icon is named, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
