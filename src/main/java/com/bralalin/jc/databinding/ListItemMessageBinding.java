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

public final class ListItemMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final ImageView ivUnRead;

  @NonNull
  public final RelativeLayout llListItem;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMessageTime;

  @NonNull
  public final TextView tvMessageType;

  private ListItemMessageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivType,
      @NonNull ImageView ivUnRead, @NonNull RelativeLayout llListItem,
      @NonNull TextView tvContent, @NonNull TextView tvMessageTime,
      @NonNull TextView tvMessageType) {
    this.rootView = rootView;
    this.ivType = ivType;
    this.ivUnRead = ivUnRead;
    this.llListItem = llListItem;
    this.tvContent = tvContent;
    this.tvMessageTime = tvMessageTime;
    this.tvMessageType = tvMessageType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching, when asked, is done by parent.addView
    // just below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.list_item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMessageBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Lookup order is iv_type, iv_un_read, tv_content, tv_message_time, tv_message_type; the first
    // null among these is the one named in the exception.
    missingId: {
      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.iv_un_read;
      ImageView ivUnRead = ViewBindings.findChildViewById(rootView, id);
      if (ivUnRead == null) {
        break missingId;
      }

      // The root doubles as llListItem, so it is never searched for and cannot fail; the cast
      // throws ClassCastException if the layout root is not a RelativeLayout.
      RelativeLayout llListItem = (RelativeLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_message_time;
      TextView tvMessageTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTime == null) {
        break missingId;
      }

      id = R.id.tv_message_type;
      TextView tvMessageType = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageType == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded, so every constructor argument is non-null as
      // its annotation states.
      return new ListItemMessageBinding((RelativeLayout) rootView, ivType, ivUnRead, llListItem,
          tvContent, tvMessageTime, tvMessageType);
    }
    // id still holds the failed lookup's value, and getResourceName turns it into the resource's
    // full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
