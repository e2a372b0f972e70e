/*
 * Holds typed references to the views of the activity_buy_sampler layout, whose root is a
 * RelativeLayout. Both inflate overloads build the view tree and pass its root to bind. bind looks
 * up each required child by id and throws a NullPointerException naming the first id it cannot
 * find. On success the views are exposed as final fields and the root through getRoot. The fields
 * never change after construction, so one binding stays tied to one inflated tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralalin.jc.R;
import com.hjq.bar.TitleBar;

public final class ActivityBuySamplerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  /**
   * Same object as rootView: bind assigns the cast root to both, so main needs no id lookup of its
   * own.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RecyclerView rcySampler;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final View vDivider;

  private ActivityBuySamplerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivEmpty,
      @NonNull RelativeLayout main, @NonNull RecyclerView rcySampler,
      @NonNull RelativeLayout rlEmpty, @NonNull TitleBar title, @NonNull TextView tvEmpty,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.main = main;
    this.rcySampler = rcySampler;
    this.rlEmpty = rlEmpty;
    this.title = title;
    this.tvEmpty = tvEmpty;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuySamplerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a container, and it is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuySamplerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while attaching is done
    // separately below; with attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_buy_sampler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuySamplerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is reassigned before each lookup. On a break it therefore still holds the id that
      // failed, which the code after the block turns into the error message.
      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      // Casts the root itself, so a root that is not a RelativeLayout throws ClassCastException
      // here, after iv_empty has already been found.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.rcy_sampler;
      RecyclerView rcySampler = ViewBindings.findChildViewById(rootView, id);
      if (rcySampler == null) {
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

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      return new ActivityBuySamplerBinding((RelativeLayout) rootView, ivEmpty, main, rcySampler,
          rlEmpty, title, tvEmpty, vDivider);
    }
    // getResourceName returns the package:type/entry form. Example: if only tv_empty is absent,
    // iv_empty, rcy_sampler, rl_empty and title pass, the block breaks there, and the message ends
    // in id/tv_empty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
