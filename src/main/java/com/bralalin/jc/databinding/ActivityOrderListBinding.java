/*
 * Holds typed references to the views of the activity_order_list layout so callers can use them
 * without their own lookups. Either inflate overload builds the view tree from that layout and
 * hands its root to bind, or a caller passes an already inflated root straight to bind. bind finds
 * each required child by id, stops at the first one absent, and only then calls the private
 * constructor, so an instance always carries a full set of non-null views. The root must be a
 * RelativeLayout, since it is cast to one and also exposed as main.
 */
package com.bralalin.jc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

/**
 * Every field is final and set once by the private constructor, which within this class is called
 * only from bind.
 */
public final class ActivityOrderListBinding implements ViewBinding {
  /**
   * Refers to the same object as main, because bind passes the cast root for both; getRoot returns
   * this one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llTab;

  /**
   * Not looked up by id: bind uses the root view itself for this field.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RecyclerView rcyOrder;

  @NonNull
  public final RecyclerView rcyRecommendGift;

  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final RelativeLayout rlSh;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlTodoFh;

  @NonNull
  public final RelativeLayout rlTodoSh;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvSh;

  @NonNull
  public final TextView tvTodoFh;

  @NonNull
  public final TextView tvTodoSh;

  @NonNull
  public final View vAll;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vSh;

  @NonNull
  public final View vState;

  @NonNull
  public final View vTodoFh;

  @NonNull
  public final View vTodoSh;

  /**
   * Stores each argument as given without checking it, relying on bind having rejected any missing
   * view first.
   */
  private ActivityOrderListBinding(@NonNull RelativeLayout rootView, @NonNull EditText edtSearch,
      @NonNull ImageView ivSearch, @NonNull LinearLayout llTab, @NonNull RelativeLayout main,
      @NonNull RecyclerView rcyOrder, @NonNull RecyclerView rcyRecommendGift,
      @NonNull RelativeLayout rlAll, @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlEmpty,
      @NonNull RelativeLayout rlSh, @NonNull RelativeLayout rlTitle,
      @NonNull RelativeLayout rlTodoFh, @NonNull RelativeLayout rlTodoSh, @NonNull TextView tvAll,
      @NonNull TextView tvSh, @NonNull TextView tvTodoFh, @NonNull TextView tvTodoSh,
      @NonNull View vAll, @NonNull View vDivider, @NonNull View vSh, @NonNull View vState,
      @NonNull View vTodoFh, @NonNull View vTodoSh) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.ivSearch = ivSearch;
    this.llTab = llTab;
    this.main = main;
    this.rcyOrder = rcyOrder;
    this.rcyRecommendGift = rcyRecommendGift;
    this.rlAll = rlAll;
    this.rlBack = rlBack;
    this.rlEmpty = rlEmpty;
    this.rlSh = rlSh;
    this.rlTitle = rlTitle;
    this.rlTodoFh = rlTodoFh;
    this.rlTodoSh = rlTodoSh;
    this.tvAll = tvAll;
    this.tvSh = tvSh;
    this.tvTodoFh = tvTodoFh;
    this.tvTodoSh = tvTodoSh;
    this.vAll = vAll;
    this.vDivider = vDivider;
    this.vSh = vSh;
    this.vState = vState;
    this.vTodoFh = vTodoFh;
    this.vTodoSh = vTodoSh;
  }

  /**
   * Returns the layout root, the view that inflate produced or that was handed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching, so the root stays
   * detached until the caller adds it.
   */
  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used to add the root.
   */
  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent, while the return value stays the inflated root rather than parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.activity_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree matches this layout, not only one made by inflate; it throws
   * NullPointerException naming the first missing id, and ClassCastException if the root or a
   * found view has another type.
   */
  @NonNull
  public static ActivityOrderListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so when a search returns null the break leaves id
    // naming that view. The order is fixed, so if several views are missing only the first one
    // tried is reported.
    missingId: {
      id = R.id.edt_search;
      // findChildViewById is generic, so the cast to EditText happens on this assignment; a view
      // with this id but another type fails here with ClassCastException, not at the null check.
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      // This cast throws ClassCastException if rootView is not a RelativeLayout, before the
      // remaining ids are checked.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.rcy_order;
      RecyclerView rcyOrder = ViewBindings.findChildViewById(rootView, id);
      if (rcyOrder == null) {
        break missingId;
      }

      id = R.id.rcy_recommend_gift;
      RecyclerView rcyRecommendGift = ViewBindings.findChildViewById(rootView, id);
      if (rcyRecommendGift == null) {
        break missingId;
      }

      id = R.id.rl_all;
      RelativeLayout rlAll = ViewBindings.findChildViewById(rootView, id);
      if (rlAll == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_empty;
      RelativeLayout rlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rlEmpty == null) {
        break missingId;
      }

      id = R.id.rl_sh;
      RelativeLayout rlSh = ViewBindings.findChildViewById(rootView, id);
      if (rlSh == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rl_todo_fh;
      RelativeLayout rlTodoFh = ViewBindings.findChildViewById(rootView, id);
      if (rlTodoFh == null) {
        break missingId;
      }

      id = R.id.rl_todo_sh;
      RelativeLayout rlTodoSh = ViewBindings.findChildViewById(rootView, id);
      if (rlTodoSh == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_sh;
      TextView tvSh = ViewBindings.findChildViewById(rootView, id);
      if (tvSh == null) {
        break missingId;
      }

      id = R.id.tv_todo_fh;
      TextView tvTodoFh = ViewBindings.findChildViewById(rootView, id);
      if (tvTodoFh == null) {
        break missingId;
      }

      id = R.id.tv_todo_sh;
      TextView tvTodoSh = ViewBindings.findChildViewById(rootView, id);
      if (tvTodoSh == null) {
        break missingId;
      }

      id = R.id.v_all;
      View vAll = ViewBindings.findChildViewById(rootView, id);
      if (vAll == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.v_sh;
      View vSh = ViewBindings.findChildViewById(rootView, id);
      if (vSh == null) {
        break missingId;
      }

      id = R.id.v_state;
      View vState = ViewBindings.findChildViewById(rootView, id);
      if (vState == null) {
        break missingId;
      }

      id = R.id.v_todo_fh;
      View vTodoFh = ViewBindings.findChildViewById(rootView, id);
      if (vTodoFh == null) {
        break missingId;
      }

      id = R.id.v_todo_sh;
      View vTodoSh = ViewBindings.findChildViewById(rootView, id);
      if (vTodoSh == null) {
        break missingId;
      }

      // Reached only when all 22 lookups found a view.
      return new ActivityOrderListBinding((RelativeLayout) rootView, edtSearch, ivSearch, llTab,
          main, rcyOrder, rcyRecommendGift, rlAll, rlBack, rlEmpty, rlSh, rlTitle, rlTodoFh,
          rlTodoSh, tvAll, tvSh, tvTodoFh, tvTodoSh, vAll, vDivider, vSh, vState, vTodoFh,
          vTodoSh);
    }
    // Reached only through a break. The id becomes its full resource name for the message, e.g.
    // "com.bralalin.jc:id/edt_search".
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, so a caller always gets either a complete binding or this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
