/*
 * Binds the gift order detail layout to fifteen typed fields: its RelativeLayout root plus
 * fourteen children found by id. inflate builds the layout, optionally attaches it to a parent,
 * and hands the root to bind. bind checks the children in a fixed order and builds the object only
 * if none is missing; otherwise it throws with the missing view's resource name. Every field is
 * final and non-null once the object exists, and main and getRoot return the same root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralalin.jc.R;
import com.hjq.bar.TitleBar;

public final class ActivityGiftOrderDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same object in main.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llGm;

  /**
   * Taken from the root by a cast, with no id lookup, so it is never reported missing.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RecyclerView rcyGiftOpen;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBuyTime;

  @NonNull
  public final TextView tvBuyType;

  @NonNull
  public final TextView tvCallGm;

  @NonNull
  public final TextView tvExpressageMore;

  @NonNull
  public final TextView tvFhText;

  @NonNull
  public final TextView tvFhTime;

  @NonNull
  public final TextView tvFhType;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPhone;

  /**
   * Only bind calls this, after every argument has been found non-null.
   */
  private ActivityGiftOrderDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llGm, @NonNull RelativeLayout main,
      @NonNull RecyclerView rcyGiftOpen, @NonNull TitleBar title, @NonNull TextView tvAddress,
      @NonNull TextView tvBuyTime, @NonNull TextView tvBuyType, @NonNull TextView tvCallGm,
      @NonNull TextView tvExpressageMore, @NonNull TextView tvFhText, @NonNull TextView tvFhTime,
      @NonNull TextView tvFhType, @NonNull TextView tvOrderNumber, @NonNull TextView tvUserName,
      @NonNull TextView tvUserPhone) {
    this.rootView = rootView;
    this.llGm = llGm;
    this.main = main;
    this.rcyGiftOpen = rcyGiftOpen;
    this.title = title;
    this.tvAddress = tvAddress;
    this.tvBuyTime = tvBuyTime;
    this.tvBuyType = tvBuyType;
    this.tvCallGm = tvCallGm;
    this.tvExpressageMore = tvExpressageMore;
    this.tvFhText = tvFhText;
    this.tvFhTime = tvFhTime;
    this.tvFhType = tvFhType;
    this.tvOrderNumber = tvOrderNumber;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root is neither attached nor given container layout params; the caller
   * attaches getRoot() itself.
   */
  @NonNull
  public static ActivityGiftOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails with NullPointerException at addView.
   */
  @NonNull
  public static ActivityGiftOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays false so the inflater returns the layout's root rather than parent. parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.activity_gift_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for an absent child and ClassCastException when the root or a
   * found view is not the declared type.
   */
  @NonNull
  public static ActivityGiftOrderDetailBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is reported below.
    int id;
    // Lookups go in field order and stop at the first miss: if tv_buy_time and tv_order_number are
    // both absent, only tv_buy_time is named.
    missingId: {
      id = R.id.ll_gm;
      LinearLayout llGm = ViewBindings.findChildViewById(rootView, id);
      if (llGm == null) {
        break missingId;
      }

      // The root cast comes right after the first lookup, so a non-RelativeLayout root surfaces as
      // ClassCastException once ll_gm has been found.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.rcy_gift_open;
      // A null result means the id is not under root. A non-null result is cast to RecyclerView
      // when assigned.
      RecyclerView rcyGiftOpen = ViewBindings.findChildViewById(rootView, id);
      if (rcyGiftOpen == null) {
        break missingId;
      }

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

      id = R.id.tv_buy_time;
      TextView tvBuyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyTime == null) {
        break missingId;
      }

      id = R.id.tv_buy_type;
      TextView tvBuyType = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyType == null) {
        break missingId;
      }

      id = R.id.tv_call_gm;
      TextView tvCallGm = ViewBindings.findChildViewById(rootView, id);
      if (tvCallGm == null) {
        break missingId;
      }

      id = R.id.tv_expressage_more;
      TextView tvExpressageMore = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressageMore == null) {
        break missingId;
      }

      id = R.id.tv_fh_text;
      TextView tvFhText = ViewBindings.findChildViewById(rootView, id);
      if (tvFhText == null) {
        break missingId;
      }

      id = R.id.tv_fh_time;
      TextView tvFhTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFhTime == null) {
        break missingId;
      }

      id = R.id.tv_fh_type;
      TextView tvFhType = ViewBindings.findChildViewById(rootView, id);
      if (tvFhType == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_phone;
      TextView tvUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPhone == null) {
        break missingId;
      }

      // Only reachable when all fourteen lookups succeeded, which keeps every field non-null.
      return new ActivityGiftOrderDetailBinding((RelativeLayout) rootView, llGm, main, rcyGiftOpen,
          title, tvAddress, tvBuyTime, tvBuyType, tvCallGm, tvExpressageMore, tvFhText, tvFhTime,
          tvFhType, tvOrderNumber, tvUserName, tvUserPhone);
    }
    // Uses the id left by the failed step to produce a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
