/*
 * Binds the dialog_fragment_new_version layout, holding three ImageViews, a nested RelativeLayout
 * and three TextViews under a RelativeLayout root. The inflate overloads produce the tree and pass
 * it to bind, which resolves the seven children one by one and fails at the first absent id; a
 * successful bind fills every final field through the private constructor, so instances never hold
 * null views.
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

public final class DialogFragmentNewVersionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final RelativeLayout rlWindows;

  @NonNull
  public final TextView tvNewContent;

  @NonNull
  public final TextView tvNewReport;

  /**
   * The TextView with id tv_updown; like the other fields it is only stored here, with no text or
   * listener set.
   */
  @NonNull
  public final TextView tvUpdown;

  private DialogFragmentNewVersionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivClose, @NonNull ImageView ivTitle, @NonNull RelativeLayout rlWindows,
      @NonNull TextView tvNewContent, @NonNull TextView tvNewReport, @NonNull TextView tvUpdown) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivTitle = ivTitle;
    this.rlWindows = rlWindows;
    this.tvNewContent = tvNewContent;
    this.tvNewReport = tvNewReport;
    this.tvUpdown = tvUpdown;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentNewVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent and no attachment leaves the root's layout attributes in the
    // XML with no container to apply to, and the root stays detached until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentNewVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching; the addView below attaches instead, so
    // attachToParent true with a null parent ends in a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_fragment_new_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentNewVersionBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Seven lookups run in field order; each assigns id first so the error path can report
    // whichever one broke out.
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

      id = R.id.tv_new_content;
      TextView tvNewContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNewContent == null) {
        break missingId;
      }

      id = R.id.tv_new_report;
      TextView tvNewReport = ViewBindings.findChildViewById(rootView, id);
      if (tvNewReport == null) {
        break missingId;
      }

      id = R.id.tv_updown;
      TextView tvUpdown = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdown == null) {
        break missingId;
      }

      // Reaching this line means all seven children were found; the only remaining failure is a
      // ClassCastException if the root is not a RelativeLayout.
      return new DialogFragmentNewVersionBinding((RelativeLayout) rootView, ivBg, ivClose, ivTitle,
          rlWindows, tvNewContent, tvNewReport, tvUpdown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
