/*
 * Binds the list_item_report layout, a RelativeLayout root with four text views, to typed fields.
 * The inflate overloads load the layout and hand it to bind. bind looks up tv_name, tv_num, tv_res
 * and tv_yc in that order and either returns a fully populated instance or throws, naming the
 * first missing id. llListItem is the root itself, not a child.
 */
package com.bralalin.jc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralalin.jc.R;

public final class ListItemReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same RelativeLayout as rootView.
   */
  @NonNull
  public final RelativeLayout llListItem;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRes;

  @NonNull
  public final TextView tvYc;

  private ListItemReportBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llListItem, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull TextView tvRes, @NonNull TextView tvYc) {
    this.rootView = rootView;
    this.llListItem = llListItem;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvRes = tvRes;
    this.tvYc = tvYc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached and added with addView only when attachToParent is true; a
   * null parent with attachToParent true fails at addView.
   */
  @NonNull
  public static ListItemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a RelativeLayout raises
      // ClassCastException rather than the missing-view error.
      RelativeLayout llListItem = (RelativeLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_res;
      TextView tvRes = ViewBindings.findChildViewById(rootView, id);
      if (tvRes == null) {
        break missingId;
      }

      id = R.id.tv_yc;
      TextView tvYc = ViewBindings.findChildViewById(rootView, id);
      if (tvYc == null) {
        break missingId;
      }

      return new ListItemReportBinding((RelativeLayout) rootView, llListItem, tvName, tvNum, tvRes,
          tvYc);
    }
    // Reached only through a break, so id names the lookup that returned null: for example
    // R.id.tv_res when tv_name and tv_num were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
