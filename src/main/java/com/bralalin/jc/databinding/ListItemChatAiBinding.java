/*
 * Maps the list_item_chat_ai layout onto fields: two text views, two image views and the
 * RelativeLayout root, exposed both through getRoot and as llListItem. inflate builds the view
 * tree without letting the inflater attach it, optionally adds it to the parent, and passes it to
 * bind. bind resolves ids in a fixed order. It turns the first absent id into a
 * NullPointerException carrying that id's resource name.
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

public final class ListItemChatAiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView aiMessage;

  @NonNull
  public final ImageView ivHai;

  @NonNull
  public final ImageView ivLoading;

  /**
   * The same object as rootView; bind fills it from the root, not from a child lookup.
   */
  @NonNull
  public final RelativeLayout llListItem;

  @NonNull
  public final TextView tvContent;

  private ListItemChatAiBinding(@NonNull RelativeLayout rootView, @NonNull TextView aiMessage,
      @NonNull ImageView ivHai, @NonNull ImageView ivLoading, @NonNull RelativeLayout llListItem,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.aiMessage = aiMessage;
    this.ivHai = ivHai;
    this.ivLoading = ivLoading;
    this.llListItem = llListItem;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemChatAiBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is created with no container, so it has no parent layout params until someone adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemChatAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned view is this layout's root rather than the
    // parent.
    View root = inflater.inflate(R.layout.list_item_chat_ai, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemChatAiBinding bind(@NonNull View rootView) {
    // Records the id being searched so that, after a break, it names the missing view.
    int id;
    missingId: {
      id = R.id.ai_message;
      TextView aiMessage = ViewBindings.findChildViewById(rootView, id);
      if (aiMessage == null) {
        break missingId;
      }

      id = R.id.iv_hai;
      ImageView ivHai = ViewBindings.findChildViewById(rootView, id);
      if (ivHai == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      // Taken from the root between the image lookups and tv_content; on a root of another type
      // the cast throws ClassCastException before tv_content is checked.
      RelativeLayout llListItem = (RelativeLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ListItemChatAiBinding((RelativeLayout) rootView, aiMessage, ivHai, ivLoading,
          llListItem, tvContent);
    }
    // Converts the failing id to its resource name; for example, if iv_loading is absent, the
    // message names iv_loading, and tv_content is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
