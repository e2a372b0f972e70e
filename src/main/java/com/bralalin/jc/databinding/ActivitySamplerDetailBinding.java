/*
 * Binds the activity_sampler_detail layout to typed fields. An inflate call builds the view tree
 * and passes its root to bind, which looks up each required child by resource ID and hands the
 * views to the private constructor. bind checks the children in a fixed order and stops at the
 * first one it cannot find, throwing a NullPointerException that names that ID. So a layout edit
 * that drops or renames a bound ID fails at binding time rather than at first use. The root must
 * itself be a RelativeLayout and is exposed twice, through getRoot and the main field.
 */
package com.bralalin.jc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralalin.jc.R;

public final class ActivitySamplerDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSampler;

  @NonNull
  public final LinearLayout llKf;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final ScrollView sclMain;

  @NonNull
  public final TextView tvGetGift;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSampleName;

  @NonNull
  public final TextView tvSfby;

  @NonNull
  public final WebView webDescription;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every view
   * has been found non-null.
   */
  private ActivitySamplerDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivSampler, @NonNull LinearLayout llKf, @NonNull RelativeLayout main,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlBottom,
      @NonNull ScrollView sclMain, @NonNull TextView tvGetGift, @NonNull TextView tvPrice,
      @NonNull TextView tvSampleName, @NonNull TextView tvSfby, @NonNull WebView webDescription) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivSampler = ivSampler;
    this.llKf = llKf;
    this.main = main;
    this.rlBack = rlBack;
    this.rlBottom = rlBottom;
    this.sclMain = sclMain;
    this.tvGetGift = tvGetGift;
    this.tvPrice = tvPrice;
    this.tvSampleName = tvSampleName;
    this.tvSfby = tvSfby;
    this.webDescription = webDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySamplerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySamplerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A given parent only supplies layout params for the root,
    // and attaching is done by the explicit addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sampler_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySamplerDetailBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the first missing view.
    // For example, if iv_back is found but iv_sampler is not, the exception reports iv_sampler and
    // the later IDs are never checked.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_sampler;
      ImageView ivSampler = ViewBindings.findChildViewById(rootView, id);
      if (ivSampler == null) {
        break missingId;
      }

      id = R.id.ll_kf;
      LinearLayout llKf = ViewBindings.findChildViewById(rootView, id);
      if (llKf == null) {
        break missingId;
      }

      // The root is main itself, so it is taken by cast rather than searched for; a root that is
      // not a RelativeLayout throws ClassCastException.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.scl_main;
      ScrollView sclMain = ViewBindings.findChildViewById(rootView, id);
      if (sclMain == null) {
        break missingId;
      }

      id = R.id.tv_get_gift;
      TextView tvGetGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGetGift == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sample_name;
      TextView tvSampleName = ViewBindings.findChildViewById(rootView, id);
      if (tvSampleName == null) {
        break missingId;
      }

      id = R.id.tv_sfby;
      TextView tvSfby = ViewBindings.findChildViewById(rootView, id);
      if (tvSfby == null) {
        break missingId;
      }

      id = R.id.web_description;
      WebView webDescription = ViewBindings.findChildViewById(rootView, id);
      if (webDescription == null) {
        break missingId;
      }

      return new ActivitySamplerDetailBinding((RelativeLayout) rootView, ivBack, ivSampler, llKf,
          main, rlBack, rlBottom, sclMain, tvGetGift, tvPrice, tvSampleName, tvSfby, webDescription);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
