/*
 * Binds the inspection video layout, which is a RelativeLayout root holding a list, a title bar
 * and a divider, to typed fields. Each inflate overload inflates the layout and then calls bind.
 * bind checks the three children by id in order and throws with the name of the first one missing.
 */
package com.bralalin.jc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralalin.jc.R;
import com.hjq.bar.TitleBar;

public final class ActivityInspectVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RecyclerView rcyVideo;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final View vDivider;

  private ActivityInspectVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout main, @NonNull RecyclerView rcyVideo, @NonNull TitleBar title,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.main = main;
    this.rcyVideo = rcyVideo;
    this.title = title;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInspectVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInspectVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_inspect_video, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInspectVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    // The root cast comes before any id is assigned, and it cannot break out; every break follows
    // an assignment to id, so the read after the block always sees the failing view's id.
    missingId: {
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.rcy_video;
      // If the rcy_video view is absent, the later title and v_divider lookups never run.
      RecyclerView rcyVideo = ViewBindings.findChildViewById(rootView, id);
      if (rcyVideo == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // Reached only once all three children were found.
      return new ActivityInspectVideoBinding((RelativeLayout) rootView, main, rcyVideo, title,
          vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
