/*
 * Binds the activity_gift_collect layout, giving typed access to a RecyclerView, an rl_empty
 * RelativeLayout, a TitleBar, a divider view and the RelativeLayout root. inflate builds the tree
 * without attaching it, optionally adds it to a parent, and then calls bind. bind resolves the
 * four child ids in order and constructs the binding only when all of them are present. Otherwise
 * it throws a NullPointerException naming the first missing id.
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

public final class ActivityGiftCollectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RecyclerView rcyGiftCollect;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final TitleBar title;

  /**
   * Typed as plain View, so any view class placed under v_divider is accepted without a cast
   * failure.
   */
  @NonNull
  public final View vDivider;

  private ActivityGiftCollectBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout main, @NonNull RecyclerView rcyGiftCollect,
      @NonNull RelativeLayout rlEmpty, @NonNull TitleBar title, @NonNull View vDivider) {
    this.rootView = rootView;
    this.main = main;
    this.rcyGiftCollect = rcyGiftCollect;
    this.rlEmpty = rlEmpty;
    this.title = title;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiftCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_gift_collect, parent, false);
    // Attached only after inflating, so that bind receives the layout root and not parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftCollectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // main is taken before any id is assigned. A root that is not a RelativeLayout therefore
      // throws ClassCastException here instead of the missing-id error. Every break below follows
      // an assignment to id, which lets the code after the block read it.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.rcy_gift_collect;
      RecyclerView rcyGiftCollect = ViewBindings.findChildViewById(rootView, id);
      if (rcyGiftCollect == null) {
        break missingId;
      }

      id = R.id.rl_empty;
      RelativeLayout rlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rlEmpty == null) {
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

      return new ActivityGiftCollectBinding((RelativeLayout) rootView, main, rcyGiftCollect,
          rlEmpty, title, vDivider);
    }
    // Example: if rcy_gift_collect and rl_empty are found but title is absent, id equals
    // R.id.title here and the message ends in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
