/*
 * Gives typed access to the agreement_dialog_fragment layout, whose root is a RelativeLayout
 * holding a ScrollView and four TextViews. Both inflate overloads create the tree and funnel into
 * bind, which can also be called alone on a view inflated elsewhere. bind resolves btn_true,
 * scr_context, tv_btn_false, tv_context and tv_title in that order. The first missing one aborts
 * construction with a NullPointerException carrying its resource name.
 */
package com.bralalin.jc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralalin.jc.R;

public final class AgreementDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnTrue;

  @NonNull
  public final ScrollView scrContext;

  @NonNull
  public final TextView tvBtnFalse;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final TextView tvTitle;

  private AgreementDialogFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnTrue, @NonNull ScrollView scrContext, @NonNull TextView tvBtnFalse,
      @NonNull TextView tvContext, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnTrue = btnTrue;
    this.scrContext = scrContext;
    this.tvBtnFalse = tvBtnFalse;
    this.tvContext = tvContext;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgreementDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgreementDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.agreement_dialog_fragment, parent, false);
    // parent is dereferenced only here, so a null parent is accepted when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgreementDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the shared throw below, which skips
    // construction entirely.
    missingId: {
      id = R.id.btn_true;
      TextView btnTrue = ViewBindings.findChildViewById(rootView, id);
      if (btnTrue == null) {
        break missingId;
      }

      id = R.id.scr_context;
      ScrollView scrContext = ViewBindings.findChildViewById(rootView, id);
      if (scrContext == null) {
        break missingId;
      }

      id = R.id.tv_btn_false;
      TextView tvBtnFalse = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnFalse == null) {
        break missingId;
      }

      id = R.id.tv_context;
      TextView tvContext = ViewBindings.findChildViewById(rootView, id);
      if (tvContext == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose root is not a RelativeLayout
      // fails here after all five lookups have passed.
      return new AgreementDialogFragmentBinding((RelativeLayout) rootView, btnTrue, scrContext,
          tvBtnFalse, tvContext, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
