/*
 * Holds typed references to the child views of the fragment_gift layout, so callers can reach them
 * without repeated id lookups. A caller either uses one of the two inflate overloads, which both
 * end in bind, or hands an already inflated root straight to bind. bind looks up 25 required
 * descendants under a RelativeLayout root. Only when all of them are found does it pass them to
 * the private constructor, which stores them in final fields set once. A missing descendant stops
 * binding with a NullPointerException naming the first absent id.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentGiftBinding implements ViewBinding {
  /**
   * The layout's top view, cast to RelativeLayout in bind and handed out by getRoot; every public
   * field below is a descendant of it, never the root itself.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared and looked up as TextView, so only the TextView API is reachable through this field
   * without a further cast.
   */
  @NonNull
  public final TextView edtSearch;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivFl;

  @NonNull
  public final ImageView ivJgBtm;

  @NonNull
  public final ImageView ivJgTop;

  @NonNull
  public final ImageView ivPetStatic;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivXlBtm;

  @NonNull
  public final ImageView ivXlTop;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rcyGift;

  /**
   * Looked up under the id refreshLayout, the one id in this layout written in camel case rather
   * than lower case with underscores.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final RelativeLayout rlFl;

  @NonNull
  public final RelativeLayout rlJg;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlXl;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvFl;

  @NonNull
  public final TextView tvJg;

  @NonNull
  public final TextView tvPetStatic;

  @NonNull
  public final TextView tvXl;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vState;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it does nothing
   * but store the references it is given.
   */
  private FragmentGiftBinding(@NonNull RelativeLayout rootView, @NonNull TextView edtSearch,
      @NonNull ImageView ivCollect, @NonNull ImageView ivEmpty, @NonNull ImageView ivFl,
      @NonNull ImageView ivJgBtm, @NonNull ImageView ivJgTop, @NonNull ImageView ivPetStatic,
      @NonNull ImageView ivSearch, @NonNull ImageView ivXlBtm, @NonNull ImageView ivXlTop,
      @NonNull LinearLayout llSearch, @NonNull RecyclerView rcyGift,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlEmpty,
      @NonNull RelativeLayout rlFl, @NonNull RelativeLayout rlJg, @NonNull RelativeLayout rlTitle,
      @NonNull RelativeLayout rlXl, @NonNull TextView tvEmpty, @NonNull TextView tvFl,
      @NonNull TextView tvJg, @NonNull TextView tvPetStatic, @NonNull TextView tvXl,
      @NonNull View vDivider, @NonNull View vState) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.ivCollect = ivCollect;
    this.ivEmpty = ivEmpty;
    this.ivFl = ivFl;
    this.ivJgBtm = ivJgBtm;
    this.ivJgTop = ivJgTop;
    this.ivPetStatic = ivPetStatic;
    this.ivSearch = ivSearch;
    this.ivXlBtm = ivXlBtm;
    this.ivXlTop = ivXlTop;
    this.llSearch = llSearch;
    this.rcyGift = rcyGift;
    this.refreshLayout = refreshLayout;
    this.rlEmpty = rlEmpty;
    this.rlFl = rlFl;
    this.rlJg = rlJg;
    this.rlTitle = rlTitle;
    this.rlXl = rlXl;
    this.tvEmpty = tvEmpty;
    this.tvFl = tvFl;
    this.tvJg = tvJg;
    this.tvPetStatic = tvPetStatic;
    this.tvXl = tvXl;
    this.vDivider = vDivider;
    this.vState = vState;
  }

  /**
   * Narrows the View return type of ViewBinding to RelativeLayout, so callers can use
   * layout-specific calls without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater generates no layout params from the root's layout_ attributes and
   * attaches nothing; the caller has to add the root to a container itself.
   */
  @NonNull
  public static FragmentGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater builds layout params that match it, while
    // attachment happens separately below so that the inflated root, not the parent, reaches bind;
    // when attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing leaves the block
    // with its id, which is reported below.
    int id;
    // id is assigned before each lookup, so after a break it still holds the id that failed; with
    // both iv_empty and tv_xl absent, the break after iv_empty leaves id at R.id.iv_empty and
    // tv_xl is never searched.
    missingId: {
      id = R.id.edt_search;
      TextView edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.iv_fl;
      ImageView ivFl = ViewBindings.findChildViewById(rootView, id);
      if (ivFl == null) {
        break missingId;
      }

      id = R.id.iv_jg_btm;
      ImageView ivJgBtm = ViewBindings.findChildViewById(rootView, id);
      if (ivJgBtm == null) {
        break missingId;
      }

      id = R.id.iv_jg_top;
      ImageView ivJgTop = ViewBindings.findChildViewById(rootView, id);
      if (ivJgTop == null) {
        break missingId;
      }

      id = R.id.iv_pet_static;
      ImageView ivPetStatic = ViewBindings.findChildViewById(rootView, id);
      if (ivPetStatic == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_xl_btm;
      ImageView ivXlBtm = ViewBindings.findChildViewById(rootView, id);
      if (ivXlBtm == null) {
        break missingId;
      }

      id = R.id.iv_xl_top;
      ImageView ivXlTop = ViewBindings.findChildViewById(rootView, id);
      if (ivXlTop == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rcy_gift;
      RecyclerView rcyGift = ViewBindings.findChildViewById(rootView, id);
      if (rcyGift == null) {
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

      id = R.id.rl_fl;
      RelativeLayout rlFl = ViewBindings.findChildViewById(rootView, id);
      if (rlFl == null) {
        break missingId;
      }

      id = R.id.rl_jg;
      RelativeLayout rlJg = ViewBindings.findChildViewById(rootView, id);
      if (rlJg == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rl_xl;
      RelativeLayout rlXl = ViewBindings.findChildViewById(rootView, id);
      if (rlXl == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_fl;
      TextView tvFl = ViewBindings.findChildViewById(rootView, id);
      if (tvFl == null) {
        break missingId;
      }

      id = R.id.tv_jg;
      TextView tvJg = ViewBindings.findChildViewById(rootView, id);
      if (tvJg == null) {
        break missingId;
      }

      id = R.id.tv_pet_static;
      TextView tvPetStatic = ViewBindings.findChildViewById(rootView, id);
      if (tvPetStatic == null) {
        break missingId;
      }

      id = R.id.tv_xl;
      TextView tvXl = ViewBindings.findChildViewById(rootView, id);
      if (tvXl == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.v_state;
      View vState = ViewBindings.findChildViewById(rootView, id);
      if (vState == null) {
        break missingId;
      }

      // Reached only once all 25 lookups returned a view; the root cast comes last, so a root that
      // is not a RelativeLayout fails with ClassCastException only after all of its children were
      // found.
      return new FragmentGiftBinding((RelativeLayout) rootView, edtSearch, ivCollect, ivEmpty, ivFl,
          ivJgBtm, ivJgTop, ivPetStatic, ivSearch, ivXlBtm, ivXlTop, llSearch, rcyGift,
          refreshLayout, rlEmpty, rlFl, rlJg, rlTitle, rlXl, tvEmpty, tvFl, tvJg, tvPetStatic, tvXl,
          vDivider, vState);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message ends in
    // id/rcy_gift rather than a bare number; an id unknown to these resources would make this call
    // throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
