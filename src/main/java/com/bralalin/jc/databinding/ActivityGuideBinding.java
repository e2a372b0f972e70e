/*
 * Binds the guide layout: a FrameLayout root and its single ViewPager2 child. inflate builds the
 * layout, attaches it when asked, and calls bind. bind throws with the id's resource name when the
 * pager is missing. getRoot and main return the same root.
 */
package com.bralalin.jc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bralalin.jc.R;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout main;

  @NonNull
  public final ViewPager2 vpGuidePager;

  private ActivityGuideBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout main,
      @NonNull ViewPager2 vpGuidePager) {
    this.rootView = rootView;
    this.main = main;
    this.vpGuidePager = vpGuidePager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null for addView. Attaching stays false in the
   * inflate call so the layout root is what gets bound.
   */
  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // A cast with no lookup, so a root that is not a FrameLayout throws ClassCastException
      // before the pager is searched.
      FrameLayout main = (FrameLayout) rootView;

      id = R.id.vp_guide_pager;
      ViewPager2 vpGuidePager = ViewBindings.findChildViewById(rootView, id);
      if (vpGuidePager == null) {
        break missingId;
      }

      // Reached only when the pager was found, so both fields are non-null.
      return new ActivityGuideBinding((FrameLayout) rootView, main, vpGuidePager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
