/*
 * Binds R.layout.activity_agremment, whose LinearLayout root must contain one required TitleBar
 * with id title. Because there is only one lookup, bind throws directly instead of using a labeled
 * block.
 */
package com.bralalin.jc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralalin.jc.R;
import com.hjq.bar.TitleBar;

public final class ActivityAgremmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TitleBar title;

  private ActivityAgremmentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main,
      @NonNull TitleBar title) {
    this.rootView = rootView;
    this.main = main;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgremmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgremmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation, so bind always gets the layout root.
    View root = inflater.inflate(R.layout.activity_agremment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgremmentBinding bind(@NonNull View rootView) {
    // The cast runs before the title lookup, so a root that is not a LinearLayout fails with
    // ClassCastException before any missing-view check.
    LinearLayout main = (LinearLayout) rootView;


      int id = R.id.title;
      TitleBar title = ViewBindings.findChildViewById(rootView, id);
      // The message carries the resource name of title, the only id this binding checks.
      if (title == null) {
          String missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
      return new ActivityAgremmentBinding((LinearLayout) rootView, main, title);

  }
}
