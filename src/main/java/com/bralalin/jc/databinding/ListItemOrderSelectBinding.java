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

public final class ListItemOrderSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final RelativeLayout llListItem;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentTip;

  private ListItemOrderSelectBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCheck,
      @NonNull RelativeLayout llListItem, @NonNull TextView tvContent,
      @NonNull TextView tvContentTip) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.llListItem = llListItem;
    this.tvContent = tvContent;
    this.tvContentTip = tvContentTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOrderSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOrderSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left to the addView below so the root is added at most once; with attachToParent
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.list_item_order_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOrderSelectBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // iv_check is checked first, then tv_content, then tv_content_tip; if several are absent, only
    // the earliest in this order is reported.
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      // The root itself serves as llListItem, so this step cannot fail a lookup and both
      // references point at one view.
      RelativeLayout llListItem = (RelativeLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_tip;
      TextView tvContentTip = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTip == null) {
        break missingId;
      }

      // Reached only after all three lookups found their views.
      return new ListItemOrderSelectBinding((RelativeLayout) rootView, ivCheck, llListItem,
          tvContent, tvContentTip);
    }
    // getResourceName maps the failed id to its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
