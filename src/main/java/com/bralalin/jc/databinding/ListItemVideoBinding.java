/*
 * Binds the list_item_video layout to typed fields: two image views, three text views and the
 * RelativeLayout root, which also serves as llListItem. Both inflate overloads end in bind. bind
 * checks iv_play, iv_type, tv_number, tv_time and tv_video_name in that order and throws on the
 * first one missing. Since the constructor is private and called only after every check, a
 * returned instance holds no null field.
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

public final class ListItemVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivType;

  /**
   * Refers to the root view, not to a separate child.
   */
  @NonNull
  public final RelativeLayout llListItem;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVideoName;

  private ListItemVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPlay,
      @NonNull ImageView ivType, @NonNull RelativeLayout llListItem, @NonNull TextView tvNumber,
      @NonNull TextView tvTime, @NonNull TextView tvVideoName) {
    this.rootView = rootView;
    this.ivPlay = ivPlay;
    this.ivType = ivType;
    this.llListItem = llListItem;
    this.tvNumber = tvNumber;
    this.tvTime = tvTime;
    this.tvVideoName = tvVideoName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is left to addView below, so the parent only supplies layout params during
   * inflation; attachToParent true with a null parent throws at addView.
   */
  @NonNull
  public static ListItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      // Taken from the root because the root carries this id, while findChildViewById searches
      // beneath it. The cast fails if the root is not a RelativeLayout.
      RelativeLayout llListItem = (RelativeLayout) rootView;

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_video_name;
      TextView tvVideoName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoName == null) {
        break missingId;
      }

      return new ListItemVideoBinding((RelativeLayout) rootView, ivPlay, ivType, llListItem,
          tvNumber, tvTime, tvVideoName);
    }
    // id was last set just before the failed lookup, e.g. to R.id.tv_time if the first three views
    // were found, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
