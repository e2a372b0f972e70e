package com.bralalin.jc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralalin.jc.R;

public final class ListItemImageviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RelativeLayout llListItem;

  private ListItemImageviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImage,
      @NonNull RelativeLayout llListItem) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llListItem = llListItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemImageviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent, for callers that add the view themselves later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemImageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params and never attaches here; addView below
    // does that, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_imageview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemImageviewBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // Taken from rootView with a cast, not searched, so this field and getRoot return the same
      // RelativeLayout; a non-RelativeLayout root throws ClassCastException here.
      RelativeLayout llListItem = (RelativeLayout) rootView;

      return new ListItemImageviewBinding((RelativeLayout) rootView, ivImage, llListItem);
    }
    // getResourceName turns the int id back into its full resource name, so the message names the
    // view, not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
