/*
 * Gives typed access to the dialog_fragment_new_report layout: three ImageViews, a nested
 * RelativeLayout and two TextViews beneath a RelativeLayout root. inflate builds the tree and
 * hands it to bind, which finds each child by id in declaration order and constructs the binding
 * only once every one is present. The nested layout and the root are separate views held in
 * separate fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralalin.jc.R;

public final class DialogFragmentNewReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTitle;

  /**
   * A RelativeLayout found by rl_windows beneath the root; it is a different view from rootView
   * and is returned by neither getRoot nor inflate.
   */
  @NonNull
  public final RelativeLayout rlWindows;

  @NonNull
  public final TextView tvNewReport;

  @NonNull
  public final TextView tvSure;

  private DialogFragmentNewReportBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivClose, @NonNull ImageView ivTitle, @NonNull RelativeLayout rlWindows,
      @NonNull TextView tvNewReport, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivTitle = ivTitle;
    this.rlWindows = rlWindows;
    this.tvNewReport = tvNewReport;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the top view created by inflate or passed to bind, not rlWindows.
    return rootView;
  }

  @NonNull
  public static DialogFragmentNewReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentNewReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation; attaching happens below, and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_new_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentNewReportBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.rl_windows;
      RelativeLayout rlWindows = ViewBindings.findChildViewById(rootView, id);
      if (rlWindows == null) {
        break missingId;
      }

      id = R.id.tv_new_report;
      TextView tvNewReport = ViewBindings.findChildViewById(rootView, id);
      if (tvNewReport == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Both RelativeLayout values reach the constructor: the cast root and the rlWindows child,
      // which needs no cast because the lookup was typed.
      return new DialogFragmentNewReportBinding((RelativeLayout) rootView, ivBg, ivClose, ivTitle,
          rlWindows, tvNewReport, tvSure);
    }
    // If iv_bg and iv_close exist but iv_title does not, the break leaves id at R.id.iv_title and
    // the later three views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
