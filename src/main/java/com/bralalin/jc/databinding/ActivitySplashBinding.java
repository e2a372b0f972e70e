/*
 * Binds the splash layout, R.layout.activity_splash, whose root is a ConstraintLayout. inflate
 * builds the tree, bind finds four required children by id, and the private constructor stores
 * them with the root. A missing child stops bind at that id and is reported by name in a
 * NullPointerException.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralalin.jc.R;

/**
 * {@link ActivitySplashBinding} implementation.
 */
public final class ActivitySplashBinding implements ViewBinding {
  /**
   * Same object as main; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAdvert;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RelativeLayout rlAdvert;

  @NonNull
  public final TextView tvCloseAdvert;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAdvert,
      @NonNull ImageView ivLogo, @NonNull ConstraintLayout main, @NonNull RelativeLayout rlAdvert,
      @NonNull TextView tvCloseAdvert) {
    this.rootView = rootView;
    this.ivAdvert = ivAdvert;
    this.ivLogo = ivLogo;
    this.main = main;
    this.rlAdvert = rlAdvert;
    this.tvCloseAdvert = tvCloseAdvert;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaches only after inflating, and only when attachToParent is true; in that case parent must
   * be non-null.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, since it is cast for rootView and main. A different root
   * type throws ClassCastException once the first two lookups have succeeded.
   */
  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in the order iv_advert, iv_logo, rl_advert, tv_close_advert. If both iv_logo and
    // tv_close_advert are absent, only iv_logo is reported, because the first null breaks out.
    missingId: {
      id = R.id.iv_advert;
      ImageView ivAdvert = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvert == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rl_advert;
      RelativeLayout rlAdvert = ViewBindings.findChildViewById(rootView, id);
      if (rlAdvert == null) {
        break missingId;
      }

      id = R.id.tv_close_advert;
      TextView tvCloseAdvert = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseAdvert == null) {
        break missingId;
      }

      return new ActivitySplashBinding((ConstraintLayout) rootView, ivAdvert, ivLogo, main,
          rlAdvert, tvCloseAdvert);
    }
    // Reached only via a break, so id holds the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
