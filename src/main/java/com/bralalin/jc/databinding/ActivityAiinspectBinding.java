/*
 * Binds R.layout.activity_aiinspect, a RelativeLayout root holding a RecyclerView, three
 * RelativeLayouts, two ImageViews, a TitleBar and seven TextViews. Whether the tree comes from
 * inflate or is passed straight to bind, bind resolves thirteen ids one after another. It hands
 * them to the private constructor only when none is missing. A missing view stops the sequence at
 * once, and its id is reported by resource name in a NullPointerException.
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

public final class ActivityAiinspectBinding implements ViewBinding {
  /**
   * Points to the same RelativeLayout as main and is returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView aiMessageText;

  @NonNull
  public final ImageView ivAi;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RecyclerView rcySuggest;

  @NonNull
  public final RelativeLayout rlAi;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvJkbgType;

  @NonNull
  public final TextView tvTfjblType;

  @NonNull
  public final TextView tvTzbgType;

  @NonNull
  public final TextView tvYsbgType;

  @NonNull
  public final TextView tvZdType;

  /**
   * Private; bind is the only caller, and it has already confirmed that every view was found.
   */
  private ActivityAiinspectBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView aiMessageText, @NonNull ImageView ivAi, @NonNull ImageView ivEmpty,
      @NonNull RelativeLayout main, @NonNull RecyclerView rcySuggest, @NonNull RelativeLayout rlAi,
      @NonNull RelativeLayout rlEmpty, @NonNull TitleBar title, @NonNull TextView tvEmpty,
      @NonNull TextView tvJkbgType, @NonNull TextView tvTfjblType, @NonNull TextView tvTzbgType,
      @NonNull TextView tvYsbgType, @NonNull TextView tvZdType) {
    this.rootView = rootView;
    this.aiMessageText = aiMessageText;
    this.ivAi = ivAi;
    this.ivEmpty = ivEmpty;
    this.main = main;
    this.rcySuggest = rcySuggest;
    this.rlAi = rlAi;
    this.rlEmpty = rlEmpty;
    this.title = title;
    this.tvEmpty = tvEmpty;
    this.tvJkbgType = tvJkbgType;
    this.tvTfjblType = tvTfjblType;
    this.tvTzbgType = tvTzbgType;
    this.tvYsbgType = tvYsbgType;
    this.tvZdType = tvZdType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent means no layout params from a container and no attachment.
   */
  @NonNull
  public static ActivityAiinspectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiinspectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not the parent, reaches bind. A true
    // attachToParent is honoured through addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_aiinspect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiinspectBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error.
    int id;
    missingId: {
      // Checked in this order; when more than one id is absent, the error names the earliest.
      id = R.id.ai_message_text;
      TextView aiMessageText = ViewBindings.findChildViewById(rootView, id);
      if (aiMessageText == null) {
        break missingId;
      }

      id = R.id.iv_ai;
      ImageView ivAi = ViewBindings.findChildViewById(rootView, id);
      if (ivAi == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      // main is the root itself, so no lookup can fail for it. The cast throws ClassCastException
      // only if earlier lookups succeeded and the root is not a RelativeLayout.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.rcy_suggest;
      RecyclerView rcySuggest = ViewBindings.findChildViewById(rootView, id);
      if (rcySuggest == null) {
        break missingId;
      }

      id = R.id.rl_ai;
      RelativeLayout rlAi = ViewBindings.findChildViewById(rootView, id);
      if (rlAi == null) {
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

      id = R.id.tv_jkbg_type;
      TextView tvJkbgType = ViewBindings.findChildViewById(rootView, id);
      if (tvJkbgType == null) {
        break missingId;
      }

      id = R.id.tv_tfjbl_type;
      TextView tvTfjblType = ViewBindings.findChildViewById(rootView, id);
      if (tvTfjblType == null) {
        break missingId;
      }

      id = R.id.tv_tzbg_type;
      TextView tvTzbgType = ViewBindings.findChildViewById(rootView, id);
      if (tvTzbgType == null) {
        break missingId;
      }

      id = R.id.tv_ysbg_type;
      TextView tvYsbgType = ViewBindings.findChildViewById(rootView, id);
      if (tvYsbgType == null) {
        break missingId;
      }

      id = R.id.tv_zd_type;
      TextView tvZdType = ViewBindings.findChildViewById(rootView, id);
      if (tvZdType == null) {
        break missingId;
      }

      // Reached only once all thirteen lookups have returned views.
      return new ActivityAiinspectBinding((RelativeLayout) rootView, aiMessageText, ivAi, ivEmpty,
          main, rcySuggest, rlAi, rlEmpty, title, tvEmpty, tvJkbgType, tvTfjblType, tvTzbgType,
          tvYsbgType, tvZdType);
    }
    // id is whatever the failed lookup used. For example, if only tv_zd_type is absent, the other
    // twelve succeed, the break leaves id equal to R.id.tv_zd_type, and the message names
    // package:id/tv_zd_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
