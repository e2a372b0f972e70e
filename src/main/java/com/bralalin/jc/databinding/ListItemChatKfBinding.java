/*
 * Wraps the list_item_chat_kf layout: an icon, a content text and a user-name text under a
 * RelativeLayout root, which also serves as llListItem. The inflate overloads create the tree and
 * then call bind. bind looks up iv_icon, tv_content and tv_user_name in that order. The first one
 * absent aborts it with a NullPointerException naming that id.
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

public final class ListItemChatKfBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * bind stores the root here as well, so this field and rootView are one object.
   */
  @NonNull
  public final RelativeLayout llListItem;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvUserName;

  private ListItemChatKfBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
      @NonNull RelativeLayout llListItem, @NonNull TextView tvContent,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llListItem = llListItem;
    this.tvContent = tvContent;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemChatKfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemChatKfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the root view is returned and parent only provides
    // layout params.
    View root = inflater.inflate(R.layout.list_item_chat_kf, parent, false);
    if (attachToParent) {
      // Adds the view manually, and throws NullPointerException if parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemChatKfBinding bind(@NonNull View rootView) {
    // Set ahead of each lookup so that the code after the block reports the right id.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout, this cast throws ClassCastException, and later
      // lookups never run.
      RelativeLayout llListItem = (RelativeLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ListItemChatKfBinding((RelativeLayout) rootView, ivIcon, llListItem, tvContent,
          tvUserName);
    }
    // getResourceName resolves the stored id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
