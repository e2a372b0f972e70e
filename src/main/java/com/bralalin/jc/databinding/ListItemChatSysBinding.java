/*
 * Wraps list_item_chat_sys, a RelativeLayout root with one content text. The root serves as both
 * rootView and llListItem. bind needs only tv_content and throws a NullPointerException with its
 * resource name when that view is absent. Both inflate overloads call bind.
 */
package com.bralalin.jc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralalin.jc.R;

public final class ListItemChatSysBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from the root in bind, so it is the same object as rootView.
   */
  @NonNull
  public final RelativeLayout llListItem;

  @NonNull
  public final TextView tvContent;

  private ListItemChatSysBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llListItem, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.llListItem = llListItem;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemChatSysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemChatSysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // No attaching by the inflater; an attach, if requested, happens on the next line and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.list_item_chat_sys, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemChatSysBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast first, so a root that is not a RelativeLayout throws ClassCastException
      // before tv_content is searched.
      RelativeLayout llListItem = (RelativeLayout) rootView;
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ListItemChatSysBinding((RelativeLayout) rootView, llListItem, tvContent);
    }
    // Only tv_content can be missing here, so this message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
