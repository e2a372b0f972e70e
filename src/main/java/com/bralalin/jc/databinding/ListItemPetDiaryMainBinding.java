/*
 * Gives typed access to the views of the list_item_pet_diary_main layout, so callers need no
 * findViewById of their own. Either inflate overload inflates the layout and passes its root to
 * bind, or a caller hands an already inflated root to bind directly. bind looks up all nine
 * children under that root in a fixed order. It either returns a binding holding them all or
 * throws on the first one it cannot find. Every field is final and set once by the private
 * constructor, so a binding never changes after it is built.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralalin.jc.R;

public final class ListItemPetDiaryMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPetHeard;

  @NonNull
  public final LinearLayout llListItem;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBtm;

  @NonNull
  public final View vBtmS;

  @NonNull
  public final View vMid;

  @NonNull
  public final View vTop;

  @NonNull
  public final View vTopS;

  /**
   * Private, so every instance comes from bind after all nine children were found non-null.
   */
  private ListItemPetDiaryMainBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPetHeard, @NonNull LinearLayout llListItem,
      @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull View vBtm,
      @NonNull View vBtmS, @NonNull View vMid, @NonNull View vTop, @NonNull View vTopS) {
    this.rootView = rootView;
    this.ivPetHeard = ivPetHeard;
    this.llListItem = llListItem;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.vBtm = vBtm;
    this.vBtmS = vBtmS;
    this.vMid = vMid;
    this.vTop = vTop;
    this.vTopS = vTopS;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPetDiaryMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without LayoutParams from any parent
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPetDiaryMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. parent only supplies LayoutParams for the root, and
    // attaching is done by addView below, so root stays the inflated layout rather than the parent
    // the inflater returns when it attaches.
    View root = inflater.inflate(R.layout.list_item_pet_diary_main, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPetDiaryMainBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id still held in 'id'.
    int id;
    missingId: {
      // Checks run in this order, so if several children are missing the message names the
      // earliest, starting with iv_pet_heard.
      id = R.id.iv_pet_heard;
      ImageView ivPetHeard = ViewBindings.findChildViewById(rootView, id);
      if (ivPetHeard == null) {
        break missingId;
      }

      id = R.id.ll_list_item;
      LinearLayout llListItem = ViewBindings.findChildViewById(rootView, id);
      if (llListItem == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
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

      id = R.id.v_btm_s;
      View vBtmS = ViewBindings.findChildViewById(rootView, id);
      if (vBtmS == null) {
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

      id = R.id.v_top_s;
      View vTopS = ViewBindings.findChildViewById(rootView, id);
      if (vTopS == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ListItemPetDiaryMainBinding((RelativeLayout) rootView, ivPetHeard, llListItem,
          tvContent, tvTitle, vBtm, vBtmS, vMid, vTop, vTopS);
    }
    // Reached only through a break; getResourceName turns the failing id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
