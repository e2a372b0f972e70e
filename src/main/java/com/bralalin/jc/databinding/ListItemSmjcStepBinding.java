/*
 * Binds the list_item_smjc_step layout to typed fields: a RelativeLayout root containing a
 * LinearLayout, two text views and three plain views. Unlike in the other list-item bindings,
 * llListItem here is a child found by id rather than the root itself, so it is one of the six
 * required lookups in bind. The inflate overloads lead into bind, which returns an instance only
 * when every lookup succeeds.
 */
package com.bralalin.jc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralalin.jc.R;

public final class ListItemSmjcStepBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llListItem;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any view class under v_btm satisfies the lookup; the same holds for
   * vMid and vTop.
   */
  @NonNull
  public final View vBtm;

  @NonNull
  public final View vMid;

  @NonNull
  public final View vTop;

  private ListItemSmjcStepBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llListItem, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull View vBtm, @NonNull View vMid, @NonNull View vTop) {
    this.rootView = rootView;
    this.llListItem = llListItem;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vBtm = vBtm;
    this.vMid = vMid;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSmjcStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, the root gets the parent's layout params without being added; true
   * adds it at once and needs a non-null parent.
   */
  @NonNull
  public static ListItemSmjcStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_smjc_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSmjcStepBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      // Looked up as a child, so the root must contain a separate view with ll_list_item; without
      // it, bind throws at the first step.
      id = R.id.ll_list_item;
      LinearLayout llListItem = ViewBindings.findChildViewById(rootView, id);
      if (llListItem == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_btm;
      View vBtm = ViewBindings.findChildViewById(rootView, id);
      if (vBtm == null) {
        break missingId;
      }

      id = R.id.v_mid;
      View vMid = ViewBindings.findChildViewById(rootView, id);
      if (vMid == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a root that is not a
      // RelativeLayout, with all children present, fails here with ClassCastException.
      return new ListItemSmjcStepBinding((RelativeLayout) rootView, llListItem, tvTime, tvTitle,
          vBtm, vMid, vTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
