/*
 * Binds R.layout.activity_video to typed view references. bind finds the JzvdStd view and the
 * TitleBar by id, and casts the root to RelativeLayout for rootView and main; the private
 * constructor then stores them. Either child missing ends bind with a NullPointerException naming
 * it.
 */
package com.bralalin.jc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jzvd.JzvdStd;

import com.bralalin.jc.R;
import com.hjq.bar.TitleBar;

/**
 * {@link ActivityVideoBinding} implementation.
 */
public final class ActivityVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as JzvdStd from the cn.jzvd library, so the view with id jz_video must be of that class
   * for bind to assign it.
   */
  @NonNull
  public final JzvdStd jzVideo;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TitleBar title;

  private ActivityVideoBinding(@NonNull RelativeLayout rootView, @NonNull JzvdStd jzVideo,
      @NonNull RelativeLayout main, @NonNull TitleBar title) {
    this.rootView = rootView;
    this.jzVideo = jzVideo;
    this.main = main;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by addView after inflation, and only when attachToParent is true; parent
   * must then be non-null.
   */
  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // jz_video is looked up before title, so if both are missing, only jz_video is reported.
    missingId: {
      id = R.id.jz_video;
      JzvdStd jzVideo = ViewBindings.findChildViewById(rootView, id);
      if (jzVideo == null) {
        break missingId;
      }

      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.title;
      TitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityVideoBinding((RelativeLayout) rootView, jzVideo, main, title);
    }
    // Reached only through a break; id is whichever lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
