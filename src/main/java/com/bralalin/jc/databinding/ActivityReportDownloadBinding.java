/*
 * Binds the activity_report_download layout, with a RelativeLayout root, exposing its two action
 * rows, a PDFView, a bottom bar and a title bar as final fields. inflate creates the views and
 * hands the root to bind. bind finds each required child by id in order, then builds the instance.
 * A missing child makes bind throw a NullPointerException with that child's resource name.
 */
package com.bralalin.jc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralalin.jc.R;
import com.github.barteksc.pdfviewer.PDFView;
import com.hjq.bar.TitleBar;

public final class ActivityReportDownloadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llPrint;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final PDFView pdfview;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TitleBar title;

  /**
   * Reachable only through bind, which supplies non-null views.
   */
  private ActivityReportDownloadBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llPrint, @NonNull LinearLayout llSave, @NonNull PDFView pdfview,
      @NonNull RelativeLayout rlBottom, @NonNull TitleBar title) {
    this.rootView = rootView;
    this.llPrint = llPrint;
    this.llSave = llSave;
    this.pdfview = pdfview;
    this.rlBottom = rlBottom;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no attachment and no parent layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so this returns the layout root; any attaching is done by addView below.
    View root = inflater.inflate(R.layout.activity_report_download, parent, false);
    // A true flag needs a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportDownloadBinding bind(@NonNull View rootView) {
    // Set before each lookup so a failure can be reported by name.
    int id;
    // Breaking out skips the return and reaches the throw; only the first missing id is named.
    missingId: {
      id = R.id.ll_print;
      LinearLayout llPrint = ViewBindings.findChildViewById(rootView, id);
      if (llPrint == null) {
        break missingId;
      }

      id = R.id.ll_save;
      LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.pdfview;
      PDFView pdfview = ViewBindings.findChildViewById(rootView, id);
      if (pdfview == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast here, after all five lookups, so a non-RelativeLayout root throws
      // ClassCastException at this point.
      return new ActivityReportDownloadBinding((RelativeLayout) rootView, llPrint, llSave, pdfview,
          rlBottom, title);
    }
    // For example, if only pdfview is missing, the message ends in id/pdfview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
