/*
 * Binds the views of the inspection report detail layout to typed fields. Callers either inflate
 * the layout through one of the two inflate overloads, both of which end in bind, or pass an
 * already inflated root straight to bind. bind looks up fifteen child views by id in a fixed
 * order. It stops at the first one not found and throws with that id's resource name; otherwise it
 * hands every view to the private constructor. The root is exposed twice, through getRoot and
 * through the main field, and both hold the same object.
 */
package com.bralalin.jc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralalin.jc.R;
import com.hjq.bar.TitleBar;

public final class ActivityInspectReportDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llKf;

  @NonNull
  public final LinearLayout llRemmend;

  @NonNull
  public final LinearLayout llYw;

  @NonNull
  public final LinearLayout llZx;

  /**
   * Not looked up by id: bind fills it with the root cast to RelativeLayout, so it is the same
   * instance as rootView.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RecyclerView rcyReport;

  @NonNull
  public final LinearLayout reportDownload;

  @NonNull
  public final ImageView resNone;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView tvInspectName;

  @NonNull
  public final TextView tvInspectNum;

  @NonNull
  public final TextView tvJcfs;

  @NonNull
  public final TextView tvJcsj;

  @NonNull
  public final TextView tvJcxm;

  @NonNull
  public final TextView tvJcy;

  /**
   * Private so instances come only from bind, which has already rejected every null view before
   * calling here.
   */
  private ActivityInspectReportDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llKf, @NonNull LinearLayout llRemmend, @NonNull LinearLayout llYw,
      @NonNull LinearLayout llZx, @NonNull RelativeLayout main, @NonNull RecyclerView rcyReport,
      @NonNull LinearLayout reportDownload, @NonNull ImageView resNone,
      @NonNull RelativeLayout rlBottom, @NonNull TitleBar title, @NonNull TextView tvInspectName,
      @NonNull TextView tvInspectNum, @NonNull TextView tvJcfs, @NonNull TextView tvJcsj,
      @NonNull TextView tvJcxm, @NonNull TextView tvJcy) {
    this.rootView = rootView;
    this.llKf = llKf;
    this.llRemmend = llRemmend;
    this.llYw = llYw;
    this.llZx = llZx;
    this.main = main;
    this.rcyReport = rcyReport;
    this.reportDownload = reportDownload;
    this.resNone = resNone;
    this.rlBottom = rlBottom;
    this.title = title;
    this.tvInspectName = tvInspectName;
    this.tvInspectNum = tvInspectNum;
    this.tvJcfs = tvJcfs;
    this.tvJcsj = tvJcsj;
    this.tvJcxm = tvJcxm;
    this.tvJcy = tvJcy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInspectReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot build layout params for the root from the XML, so the
    // root gets them only when it is later added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInspectReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the returned view is the layout's own root, not the parent; the
    // parent, if given, still lets the inflater create matching layout params.
    View root = inflater.inflate(R.layout.activity_inspect_report_detail, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInspectReportDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    // id is set before each search, so at a break it still holds the id that failed; for example,
    // if ll_kf is found but ll_remmend is not, the remaining lookups are skipped and the message
    // names ll_remmend.
    missingId: {
      id = R.id.ll_kf;
      LinearLayout llKf = ViewBindings.findChildViewById(rootView, id);
      if (llKf == null) {
        break missingId;
      }

      id = R.id.ll_remmend;
      LinearLayout llRemmend = ViewBindings.findChildViewById(rootView, id);
      if (llRemmend == null) {
        break missingId;
      }

      id = R.id.ll_yw;
      LinearLayout llYw = ViewBindings.findChildViewById(rootView, id);
      if (llYw == null) {
        break missingId;
      }

      id = R.id.ll_zx;
      LinearLayout llZx = ViewBindings.findChildViewById(rootView, id);
      if (llZx == null) {
        break missingId;
      }

      // findChildViewById searches below the root, so the root is taken directly; this cast throws
      // ClassCastException if the bound view is not a RelativeLayout.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.rcy_report;
      RecyclerView rcyReport = ViewBindings.findChildViewById(rootView, id);
      if (rcyReport == null) {
        break missingId;
      }

      id = R.id.report_download;
      LinearLayout reportDownload = ViewBindings.findChildViewById(rootView, id);
      if (reportDownload == null) {
        break missingId;
      }

      id = R.id.res_none;
      ImageView resNone = ViewBindings.findChildViewById(rootView, id);
      if (resNone == null) {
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

      id = R.id.tv_inspect_name;
      TextView tvInspectName = ViewBindings.findChildViewById(rootView, id);
      if (tvInspectName == null) {
        break missingId;
      }

      id = R.id.tv_inspect_num;
      TextView tvInspectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInspectNum == null) {
        break missingId;
      }

      id = R.id.tv_jcfs;
      TextView tvJcfs = ViewBindings.findChildViewById(rootView, id);
      if (tvJcfs == null) {
        break missingId;
      }

      id = R.id.tv_jcsj;
      TextView tvJcsj = ViewBindings.findChildViewById(rootView, id);
      if (tvJcsj == null) {
        break missingId;
      }

      id = R.id.tv_jcxm;
      TextView tvJcxm = ViewBindings.findChildViewById(rootView, id);
      if (tvJcxm == null) {
        break missingId;
      }

      id = R.id.tv_jcy;
      TextView tvJcy = ViewBindings.findChildViewById(rootView, id);
      if (tvJcy == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeeded, so every field of the new binding is
      // non-null.
      return new ActivityInspectReportDetailBinding((RelativeLayout) rootView, llKf, llRemmend,
          llYw, llZx, main, rcyReport, reportDownload, resNone, rlBottom, title, tvInspectName,
          tvInspectNum, tvJcfs, tvJcsj, tvJcxm, tvJcy);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure therefore surfaces when binding, not later at the first use of a missing field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
