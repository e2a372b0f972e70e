/*
 * Gives typed access to the views of the record_dialy layout: six LinearLayouts, a RecyclerView, a
 * SmartRefreshLayout, a TitleBar, two TextViews, an ImageView and a RelativeLayout. The inflate
 * overloads create the tree and hand its root to bind. bind resolves thirteen child ids in a fixed
 * order and builds the binding only when all are found. The root itself must be a RelativeLayout
 * and serves as both getRoot() and main; the final fields never change after construction.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityRecordDialyBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(); the same instance is public as main.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout llJs;

  @NonNull
  public final LinearLayout llPetTab;

  @NonNull
  public final LinearLayout llQc;

  @NonNull
  public final LinearLayout llTz;

  @NonNull
  public final LinearLayout llXh;

  @NonNull
  public final LinearLayout llYm;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RecyclerView rcyDialy;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView typeName;

  /**
   * Private; bind calls it with the root, the thirteen children it found and main.
   */
  private ActivityRecordDialyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivEmpty,
      @NonNull LinearLayout llJs, @NonNull LinearLayout llPetTab, @NonNull LinearLayout llQc,
      @NonNull LinearLayout llTz, @NonNull LinearLayout llXh, @NonNull LinearLayout llYm,
      @NonNull RelativeLayout main, @NonNull RecyclerView rcyDialy,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlEmpty,
      @NonNull TitleBar title, @NonNull TextView tvEmpty, @NonNull TextView typeName) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.llJs = llJs;
    this.llPetTab = llPetTab;
    this.llQc = llQc;
    this.llTz = llTz;
    this.llXh = llXh;
    this.llYm = llYm;
    this.main = main;
    this.rcyDialy = rcyDialy;
    this.refreshLayout = refreshLayout;
    this.rlEmpty = rlEmpty;
    this.title = title;
    this.tvEmpty = tvEmpty;
    this.typeName = typeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordDialyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordDialyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here; attaching happens below only on request, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.activity_record_dialy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * On success every field is non-null; on failure nothing is built and a NullPointerException
   * carries the missing id's resource name.
   */
  @NonNull
  public static ActivityRecordDialyBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ll_js;
      LinearLayout llJs = ViewBindings.findChildViewById(rootView, id);
      if (llJs == null) {
        break missingId;
      }

      id = R.id.ll_pet_tab;
      LinearLayout llPetTab = ViewBindings.findChildViewById(rootView, id);
      if (llPetTab == null) {
        break missingId;
      }

      id = R.id.ll_qc;
      LinearLayout llQc = ViewBindings.findChildViewById(rootView, id);
      if (llQc == null) {
        break missingId;
      }

      id = R.id.ll_tz;
      LinearLayout llTz = ViewBindings.findChildViewById(rootView, id);
      if (llTz == null) {
        break missingId;
      }

      id = R.id.ll_xh;
      LinearLayout llXh = ViewBindings.findChildViewById(rootView, id);
      if (llXh == null) {
        break missingId;
      }

      id = R.id.ll_ym;
      LinearLayout llYm = ViewBindings.findChildViewById(rootView, id);
      if (llYm == null) {
        break missingId;
      }

      // The root is cast after seven lookups, so any of those views missing is reported first; a
      // root that is not a RelativeLayout then throws ClassCastException.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.rcy_dialy;
      RecyclerView rcyDialy = ViewBindings.findChildViewById(rootView, id);
      if (rcyDialy == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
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

      // Last check; with everything else present and type_name absent, id holds R.id.type_name
      // when the block exits.
      id = R.id.type_name;
      TextView typeName = ViewBindings.findChildViewById(rootView, id);
      if (typeName == null) {
        break missingId;
      }

      return new ActivityRecordDialyBinding((RelativeLayout) rootView, ivEmpty, llJs, llPetTab,
          llQc, llTz, llXh, llYm, main, rcyDialy, refreshLayout, rlEmpty, title, tvEmpty, typeName);
    }
    // getResourceName turns the int id into a package:type/entry string, so the message shows the
    // view's layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
