/*
 * Gives typed access to the views of the list_item_ai_inspect layout: an icon, three text views, a
 * nested RecyclerView, a LinearLayout and a divider, all under a RelativeLayout root. Both inflate
 * overloads end in bind. bind looks up each child by id, stops at the first one that is absent and
 * reports its resource name in a NullPointerException. When every view is found, it builds one
 * holder whose final fields never change afterwards.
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

public final class ListItemAiInspectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFoodIcon;

  @NonNull
  public final LinearLayout llFirst;

  /**
   * Not a child lookup: bind assigns the root itself here, so this is the same object as rootView.
   */
  @NonNull
  public final RelativeLayout llListItem;

  /**
   * bind only finds this nested list; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rcyDetail;

  @NonNull
  public final TextView tvDayFood;

  @NonNull
  public final TextView tvFoodName;

  @NonNull
  public final TextView tvFoodNum;

  @NonNull
  public final View vDivider;

  private ListItemAiInspectBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFoodIcon,
      @NonNull LinearLayout llFirst, @NonNull RelativeLayout llListItem,
      @NonNull RecyclerView rcyDetail, @NonNull TextView tvDayFood, @NonNull TextView tvFoodName,
      @NonNull TextView tvFoodNum, @NonNull View vDivider) {
    this.rootView = rootView;
    this.ivFoodIcon = ivFoodIcon;
    this.llFirst = llFirst;
    this.llListItem = llListItem;
    this.rcyDetail = rcyDetail;
    this.tvDayFood = tvDayFood;
    this.tvFoodName = tvFoodName;
    this.tvFoodNum = tvFoodNum;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAiInspectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAiInspectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the result is the layout root itself, while a non-null
    // parent still supplies layout params; attaching happens by hand below.
    View root = inflater.inflate(R.layout.list_item_ai_inspect, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAiInspectBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still names the view that was not found.
    int id;
    missingId: {
      id = R.id.iv_food_icon;
      ImageView ivFoodIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFoodIcon == null) {
        break missingId;
      }

      id = R.id.ll_first;
      LinearLayout llFirst = ViewBindings.findChildViewById(rootView, id);
      if (llFirst == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      RelativeLayout llListItem = (RelativeLayout) rootView;

      id = R.id.rcy_detail;
      RecyclerView rcyDetail = ViewBindings.findChildViewById(rootView, id);
      if (rcyDetail == null) {
        break missingId;
      }

      id = R.id.tv_day_food;
      TextView tvDayFood = ViewBindings.findChildViewById(rootView, id);
      if (tvDayFood == null) {
        break missingId;
      }

      id = R.id.tv_food_name;
      TextView tvFoodName = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodName == null) {
        break missingId;
      }

      id = R.id.tv_food_num;
      TextView tvFoodNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodNum == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // Reached only after all six child lookups returned a view.
      return new ListItemAiInspectBinding((RelativeLayout) rootView, ivFoodIcon, llFirst, llListItem,
          rcyDetail, tvDayFood, tvFoodName, tvFoodNum, vDivider);
    }
    // Lookups run in a fixed order, so when several views are missing only the first is named; for
    // example, iv_food_icon is reported before ll_first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
