/*
 * Wraps the inflated activity_join_examine layout in an object whose final fields point straight
 * at its views, so callers need no repeated lookups. Both inflate overloads end in bind, which
 * finds each required child by id in a fixed order and passes them all to the private constructor.
 * If any lookup returns null, bind stops at once and throws with that view's resource name, so a
 * returned binding never holds a null field.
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
import com.hjq.bar.TitleBar;

/** A view binding class for the layout resource <code>R.layout.activity_join_examine</code>. The
    constructed binding holds and provides direct access to the views in the layout that have an
    id. */
public final class ActivityJoinExamineBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind stores the same object here and in main.
   */
  private final RelativeLayout rootView;

  public final ImageView ivCameraSycard;

  public final ImageView ivExamineEnd;

  public final ImageView ivIdcardHeads;

  public final ImageView ivIdcardTails;

  public final LinearLayout llAddress;

  public final RelativeLayout main;

  public final TitleBar title;

  public final TextView tvAddress;

  public final TextView tvExamineAgain;

  public final TextView tvExamineEnd;

  public final TextView tvExamineFail;

  public final TextView tvExamineIng;

  public final TextView tvIdcardNum;

  public final TextView tvPhone;

  public final TextView tvRealName;

  public final TextView tvReason;

  public final View vIdcard;

  /**
   * Private, so bind is the only way to build one, and it calls this only after every lookup
   * succeeded, which is why each argument is non-null.
   */
  private ActivityJoinExamineBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCameraSycard, @NonNull ImageView ivExamineEnd,
      @NonNull ImageView ivIdcardHeads, @NonNull ImageView ivIdcardTails,
      @NonNull LinearLayout llAddress, @NonNull RelativeLayout main, @NonNull TitleBar title,
      @NonNull TextView tvAddress, @NonNull TextView tvExamineAgain, @NonNull TextView tvExamineEnd,
      @NonNull TextView tvExamineFail, @NonNull TextView tvExamineIng,
      @NonNull TextView tvIdcardNum, @NonNull TextView tvPhone, @NonNull TextView tvRealName,
      @NonNull TextView tvReason, @NonNull View vIdcard) {
    this.rootView = rootView;
    this.ivCameraSycard = ivCameraSycard;
    this.ivExamineEnd = ivExamineEnd;
    this.ivIdcardHeads = ivIdcardHeads;
    this.ivIdcardTails = ivIdcardTails;
    this.llAddress = llAddress;
    this.main = main;
    this.title = title;
    this.tvAddress = tvAddress;
    this.tvExamineAgain = tvExamineAgain;
    this.tvExamineEnd = tvExamineEnd;
    this.tvExamineFail = tvExamineFail;
    this.tvExamineIng = tvExamineIng;
    this.tvIdcardNum = tvIdcardNum;
    this.tvPhone = tvPhone;
    this.tvRealName = tvRealName;
    this.tvReason = tvReason;
    this.vIdcard = vIdcard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJoinExamineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container is used to build the root's layout params and the
    // root is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJoinExamineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true: the parent, if
    // given, only shapes the root's layout params. Attaching is done by hand below so that bind
    // gets the inflated root, not the parent that inflate would return on attach.
    View root = inflater.inflate(R.layout.activity_join_examine, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so a caller passing true must also pass a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJoinExamineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step sets id before its lookup, so when a break leaves this block, id already names the
    // view that was not found; lookups run in written order and only the first missing one is
    // reported.
    missingId: {
      id = R.id.iv_camera_sycard;
      // The lookup searches the children of rootView, not rootView itself, and its generic result
      // is cast to the local's type, so a view with this id but another class throws
      // ClassCastException rather than breaking out.
      ImageView ivCameraSycard = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraSycard == null) {
        break missingId;
      }

      id = R.id.iv_examine_end;
      ImageView ivExamineEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivExamineEnd == null) {
        break missingId;
      }

      id = R.id.iv_idcard_heads;
      ImageView ivIdcardHeads = ViewBindings.findChildViewById(rootView, id);
      if (ivIdcardHeads == null) {
        break missingId;
      }

      id = R.id.iv_idcard_tails;
      ImageView ivIdcardTails = ViewBindings.findChildViewById(rootView, id);
      if (ivIdcardTails == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      // main needs no lookup because it is the root itself; this cast runs only after the five
      // lookups above succeed, so a root that is not a RelativeLayout fails here unless an earlier
      // view was already missing.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.title;
      TitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_examine_again;
      TextView tvExamineAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvExamineAgain == null) {
        break missingId;
      }

      id = R.id.tv_examine_end;
      TextView tvExamineEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvExamineEnd == null) {
        break missingId;
      }

      id = R.id.tv_examine_fail;
      TextView tvExamineFail = ViewBindings.findChildViewById(rootView, id);
      if (tvExamineFail == null) {
        break missingId;
      }

      id = R.id.tv_examine_ing;
      TextView tvExamineIng = ViewBindings.findChildViewById(rootView, id);
      if (tvExamineIng == null) {
        break missingId;
      }

      id = R.id.tv_idcard_num;
      TextView tvIdcardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvIdcardNum == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_real_name;
      TextView tvRealName = ViewBindings.findChildViewById(rootView, id);
      if (tvRealName == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.v_idcard;
      View vIdcard = ViewBindings.findChildViewById(rootView, id);
      if (vIdcard == null) {
        break missingId;
      }

      // All sixteen looked-up views were found; the root is cast again for rootView, so rootView
      // and main are one object.
      return new ActivityJoinExamineBinding((RelativeLayout) rootView, ivCameraSycard, ivExamineEnd,
          ivIdcardHeads, ivIdcardTails, llAddress, main, title, tvAddress, tvExamineAgain,
          tvExamineEnd, tvExamineFail, tvExamineIng, tvIdcardNum, tvPhone, tvRealName, tvReason,
          vIdcard);
    }
    // Turns the int id into its package:type/entry name; e.g. if tv_phone were absent while every
    // view before it was found, id would still hold R.id.tv_phone and the message would end in
    // id/tv_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
