/*
 * Binds the activity_scan layout, whose root is a FrameLayout, to typed fields. inflate creates
 * the views and passes the root to bind, which fetches the six required children by ID in a fixed
 * order and throws a NullPointerException naming the first one absent. On success, the private
 * constructor stores them, and getRoot and main return the same root object.
 */
package com.bralalin.jc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralalin.jc.R;
import com.hjq.bar.TitleBar;

public final class ActivityScanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flMyContainer;

  @NonNull
  public final LinearLayout llCamear;

  @NonNull
  public final LinearLayout llLight;

  @NonNull
  public final FrameLayout main;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView tvLight;

  @NonNull
  public final TextView tvTip;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private ActivityScanBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flMyContainer,
      @NonNull LinearLayout llCamear, @NonNull LinearLayout llLight, @NonNull FrameLayout main,
      @NonNull TitleBar title, @NonNull TextView tvLight, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.flMyContainer = flMyContainer;
    this.llCamear = llCamear;
    this.llLight = llLight;
    this.main = main;
    this.title = title;
    this.tvLight = tvLight;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_scan, parent, false);
    // Attaching is done here rather than by the inflater, whose attachToRoot argument is always
    // false. The parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanBinding bind(@NonNull View rootView) {
    // Carries the ID of the current lookup out of the labeled block, so the exception names the
    // view that failed. If ll_light is missing, for instance, the message reports ll_light.
    int id;
    missingId: {
      id = R.id.fl_my_container;
      FrameLayout flMyContainer = ViewBindings.findChildViewById(rootView, id);
      if (flMyContainer == null) {
        break missingId;
      }

      id = R.id.ll_camear;
      LinearLayout llCamear = ViewBindings.findChildViewById(rootView, id);
      if (llCamear == null) {
        break missingId;
      }

      id = R.id.ll_light;
      LinearLayout llLight = ViewBindings.findChildViewById(rootView, id);
      if (llLight == null) {
        break missingId;
      }

      // The root is main, so it needs no search; a root that is not a FrameLayout fails this cast
      // with ClassCastException.
      FrameLayout main = (FrameLayout) rootView;

      id = R.id.title;
      TitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_light;
      TextView tvLight = ViewBindings.findChildViewById(rootView, id);
      if (tvLight == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new ActivityScanBinding((FrameLayout) rootView, flMyContainer, llCamear, llLight, main,
          title, tvLight, tvTip);
    }
    // Only a break reaches here; the ID is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
