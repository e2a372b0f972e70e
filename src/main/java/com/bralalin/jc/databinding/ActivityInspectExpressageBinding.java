/*
 * Collects typed references to the views of the activity_inspect_expressage layout, whose root is
 * a CoordinatorLayout. inflate builds the layout, attaches it to a parent if asked, and passes the
 * root to bind; bind can also be called on an existing root. bind resolves each required id in a
 * fixed order and builds the binding only if none is absent. Otherwise it throws a
 * NullPointerException naming the first missing id. Every view is held in a final field that the
 * private constructor assigns once.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.TextureMapView;
import com.bralalin.jc.R;

public final class ActivityInspectExpressageBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout because bind casts the given root to that class; returned by
   * getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final NestedScrollView bottomSheet;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGiftPic;

  @NonNull
  public final LinearLayout llKf;

  @NonNull
  public final LinearLayout llNoReport;

  @NonNull
  public final LinearLayout llRemmend;

  @NonNull
  public final LinearLayout llVideo;

  /**
   * Refers to the same object as rootView; it is taken from the root, not found by id.
   */
  @NonNull
  public final CoordinatorLayout main;

  /**
   * Declared as TextureMapView, so the element with id map_t must be that class or a subclass, or
   * its assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextureMapView mapT;

  @NonNull
  public final TextView orderNum;

  @NonNull
  public final TextView orderPet;

  @NonNull
  public final TextView paySymptom;

  @NonNull
  public final TextView payType;

  @NonNull
  public final RecyclerView rcyExpressage;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlReport;

  @NonNull
  public final TextView tvCheckReport;

  @NonNull
  public final TextView tvCyType;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGiftTime;

  @NonNull
  public final TextView tvGiftType;

  @NonNull
  public final TextView tvPayCy;

  @NonNull
  public final TextView tvSubmitCy;

  /**
   * Called only from bind once every view has been found. The parameter order must match the
   * argument list there, because a swap between same-typed views, such as two TextViews, would
   * compile and silently misassign fields.
   */
  private ActivityInspectExpressageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull NestedScrollView bottomSheet, @NonNull ImageView ivBack,
      @NonNull ImageView ivGiftPic, @NonNull LinearLayout llKf, @NonNull LinearLayout llNoReport,
      @NonNull LinearLayout llRemmend, @NonNull LinearLayout llVideo,
      @NonNull CoordinatorLayout main, @NonNull TextureMapView mapT, @NonNull TextView orderNum,
      @NonNull TextView orderPet, @NonNull TextView paySymptom, @NonNull TextView payType,
      @NonNull RecyclerView rcyExpressage, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlReport, @NonNull TextView tvCheckReport,
      @NonNull TextView tvCyType, @NonNull TextView tvGiftName, @NonNull TextView tvGiftTime,
      @NonNull TextView tvGiftType, @NonNull TextView tvPayCy, @NonNull TextView tvSubmitCy) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.ivBack = ivBack;
    this.ivGiftPic = ivGiftPic;
    this.llKf = llKf;
    this.llNoReport = llNoReport;
    this.llRemmend = llRemmend;
    this.llVideo = llVideo;
    this.main = main;
    this.mapT = mapT;
    this.orderNum = orderNum;
    this.orderPet = orderPet;
    this.paySymptom = paySymptom;
    this.payType = payType;
    this.rcyExpressage = rcyExpressage;
    this.rlBottom = rlBottom;
    this.rlReport = rlReport;
    this.tvCheckReport = tvCheckReport;
    this.tvCyType = tvCyType;
    this.tvGiftName = tvGiftName;
    this.tvGiftTime = tvGiftTime;
    this.tvGiftType = tvGiftType;
    this.tvPayCy = tvPayCy;
    this.tvSubmitCy = tvSubmitCy;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the layout without a parent, so the root gets no parent-generated layout params and is
   * returned unattached.
   */
  @NonNull
  public static ActivityInspectExpressageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only for layout params and attaches the root itself when
   * attachToParent is true. In that case parent must not be null, since addView is called on it.
   */
  @NonNull
  public static ActivityInspectExpressageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_inspect_expressage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing, the root stays in parent when the
    // exception propagates.
    return bind(root);
  }

  /**
   * Checks the required ids against the descendants of rootView in a fixed order and returns a
   * binding only if all are present. A root that is not a CoordinatorLayout throws
   * ClassCastException at the cast for main, once the seven lookups before it have passed.
   */
  @NonNull
  public static ActivityInspectExpressageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // bottom_sheet is checked first, so if it is absent, the message names it even when later
      // ids such as map_t are also missing.
      id = R.id.bottom_sheet;
      NestedScrollView bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_gift_pic;
      ImageView ivGiftPic = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftPic == null) {
        break missingId;
      }

      id = R.id.ll_kf;
      LinearLayout llKf = ViewBindings.findChildViewById(rootView, id);
      if (llKf == null) {
        break missingId;
      }

      id = R.id.ll_no_report;
      LinearLayout llNoReport = ViewBindings.findChildViewById(rootView, id);
      if (llNoReport == null) {
        break missingId;
      }

      id = R.id.ll_remmend;
      LinearLayout llRemmend = ViewBindings.findChildViewById(rootView, id);
      if (llRemmend == null) {
        break missingId;
      }

      id = R.id.ll_video;
      LinearLayout llVideo = ViewBindings.findChildViewById(rootView, id);
      if (llVideo == null) {
        break missingId;
      }

      // No lookup is made for main, because the search covers only the views beneath rootView, not
      // the root itself.
      CoordinatorLayout main = (CoordinatorLayout) rootView;

      id = R.id.map_t;
      TextureMapView mapT = ViewBindings.findChildViewById(rootView, id);
      if (mapT == null) {
        break missingId;
      }

      id = R.id.order_num;
      TextView orderNum = ViewBindings.findChildViewById(rootView, id);
      if (orderNum == null) {
        break missingId;
      }

      id = R.id.order_pet;
      TextView orderPet = ViewBindings.findChildViewById(rootView, id);
      if (orderPet == null) {
        break missingId;
      }

      id = R.id.pay_symptom;
      TextView paySymptom = ViewBindings.findChildViewById(rootView, id);
      if (paySymptom == null) {
        break missingId;
      }

      id = R.id.pay_type;
      TextView payType = ViewBindings.findChildViewById(rootView, id);
      if (payType == null) {
        break missingId;
      }

      id = R.id.rcy_expressage;
      RecyclerView rcyExpressage = ViewBindings.findChildViewById(rootView, id);
      if (rcyExpressage == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_report;
      RelativeLayout rlReport = ViewBindings.findChildViewById(rootView, id);
      if (rlReport == null) {
        break missingId;
      }

      id = R.id.tv_check_report;
      TextView tvCheckReport = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckReport == null) {
        break missingId;
      }

      id = R.id.tv_cy_type;
      TextView tvCyType = ViewBindings.findChildViewById(rootView, id);
      if (tvCyType == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_gift_time;
      TextView tvGiftTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftTime == null) {
        break missingId;
      }

      id = R.id.tv_gift_type;
      TextView tvGiftType = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftType == null) {
        break missingId;
      }

      id = R.id.tv_pay_cy;
      TextView tvPayCy = ViewBindings.findChildViewById(rootView, id);
      if (tvPayCy == null) {
        break missingId;
      }

      id = R.id.tv_submit_cy;
      TextView tvSubmitCy = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitCy == null) {
        break missingId;
      }

      // Reached only after all lookups returned a view; the same CoordinatorLayout cast as for
      // main is applied again to fill rootView.
      return new ActivityInspectExpressageBinding((CoordinatorLayout) rootView, bottomSheet, ivBack,
          ivGiftPic, llKf, llNoReport, llRemmend, llVideo, main, mapT, orderNum, orderPet,
          paySymptom, payType, rcyExpressage, rlBottom, rlReport, tvCheckReport, tvCyType,
          tvGiftName, tvGiftTime, tvGiftType, tvPayCy, tvSubmitCy);
    }
    // Converts the failed numeric id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
