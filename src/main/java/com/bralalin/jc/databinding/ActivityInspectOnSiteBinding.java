/*
 * Holds typed references to views in the activity_inspect_on_site layout, so callers can reach
 * them without repeated lookups. Either inflate overload loads the layout and hands its root to
 * bind. bind looks up each child by id in a fixed order and builds the holder only if every lookup
 * succeeds; otherwise it throws, naming the first id it could not find. The root must be a
 * CoordinatorLayout and is stored twice: as rootView for getRoot and as the public field main. All
 * fields are final and set once in the private constructor, so a binding stays tied to the view
 * tree it was bound to.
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

public final class ActivityInspectOnSiteBinding implements ViewBinding {
  /**
   * Root of the bound tree. The same object is also exposed as main, and getRoot returns it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final NestedScrollView bottomSheet;

  @NonNull
  public final TextView doctorPetAge;

  @NonNull
  public final TextView doctorPetName;

  @NonNull
  public final LinearLayout doorLinear;

  @NonNull
  public final TextView doorTime;

  /**
   * Bound as a plain View, so only View methods are available without a cast. orderHospitalView is
   * typed the same way.
   */
  @NonNull
  public final View doorViewFg;

  @NonNull
  public final TextView hospitalName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDocIcon;

  @NonNull
  public final ImageView ivGiftPic;

  @NonNull
  public final LinearLayout llCyc;

  @NonNull
  public final LinearLayout llKf;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llRemmend;

  @NonNull
  public final CoordinatorLayout main;

  /**
   * The map view is held like any other child. bind only finds it by id and does nothing else with
   * it.
   */
  @NonNull
  public final TextureMapView mapT;

  @NonNull
  public final LinearLayout orderHospital;

  @NonNull
  public final View orderHospitalView;

  @NonNull
  public final TextView orderNum;

  @NonNull
  public final TextView orderPet;

  @NonNull
  public final TextView paySymptom;

  @NonNull
  public final TextView payType;

  @NonNull
  public final RecyclerView rcySteps;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlDocMessage;

  @NonNull
  public final RelativeLayout rlReport;

  @NonNull
  public final TextView tvCheckReport;

  @NonNull
  public final TextView tvCjType;

  @NonNull
  public final TextView tvDocGood;

  @NonNull
  public final TextView tvDocName;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGiftTime;

  @NonNull
  public final TextView tvGiftType;

  private ActivityInspectOnSiteBinding(@NonNull CoordinatorLayout rootView,
      @NonNull NestedScrollView bottomSheet, @NonNull TextView doctorPetAge,
      @NonNull TextView doctorPetName, @NonNull LinearLayout doorLinear,
      @NonNull TextView doorTime, @NonNull View doorViewFg, @NonNull TextView hospitalName,
      @NonNull ImageView ivBack, @NonNull ImageView ivDocIcon, @NonNull ImageView ivGiftPic,
      @NonNull LinearLayout llCyc, @NonNull LinearLayout llKf, @NonNull LinearLayout llPhone,
      @NonNull LinearLayout llRemmend, @NonNull CoordinatorLayout main,
      @NonNull TextureMapView mapT, @NonNull LinearLayout orderHospital,
      @NonNull View orderHospitalView, @NonNull TextView orderNum, @NonNull TextView orderPet,
      @NonNull TextView paySymptom, @NonNull TextView payType, @NonNull RecyclerView rcySteps,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlDocMessage,
      @NonNull RelativeLayout rlReport, @NonNull TextView tvCheckReport,
      @NonNull TextView tvCjType, @NonNull TextView tvDocGood, @NonNull TextView tvDocName,
      @NonNull TextView tvGiftName, @NonNull TextView tvGiftTime, @NonNull TextView tvGiftType) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.doctorPetAge = doctorPetAge;
    this.doctorPetName = doctorPetName;
    this.doorLinear = doorLinear;
    this.doorTime = doorTime;
    this.doorViewFg = doorViewFg;
    this.hospitalName = hospitalName;
    this.ivBack = ivBack;
    this.ivDocIcon = ivDocIcon;
    this.ivGiftPic = ivGiftPic;
    this.llCyc = llCyc;
    this.llKf = llKf;
    this.llPhone = llPhone;
    this.llRemmend = llRemmend;
    this.main = main;
    this.mapT = mapT;
    this.orderHospital = orderHospital;
    this.orderHospitalView = orderHospitalView;
    this.orderNum = orderNum;
    this.orderPet = orderPet;
    this.paySymptom = paySymptom;
    this.payType = payType;
    this.rcySteps = rcySteps;
    this.rlBottom = rlBottom;
    this.rlDocMessage = rlDocMessage;
    this.rlReport = rlReport;
    this.tvCheckReport = tvCheckReport;
    this.tvCjType = tvCjType;
    this.tvDocGood = tvDocGood;
    this.tvDocName = tvDocName;
    this.tvGiftName = tvGiftName;
    this.tvGiftTime = tvGiftTime;
    this.tvGiftType = tvGiftType;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the view passed to bind. For inflate results this is the inflated layout root, not
    // any parent it was added to.
    return rootView;
  }

  @NonNull
  public static ActivityInspectOnSiteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays unattached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInspectOnSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToParent false, so the call returns the layout root rather than
    // the parent. A non-null parent still supplies layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_inspect_on_site, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is invoked on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if it throws, the root has already been added to
    // parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree contains all the required ids. The root itself is cast to
   * CoordinatorLayout, so a different root type fails with ClassCastException, but only after the
   * earlier lookups have all succeeded.
   */
  @NonNull
  public static ActivityInspectOnSiteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the throw with id still holding the id that was not found. Lookups run in field order and
    // stop at the first miss. For example, if both door_time and tv_doc_name are absent, only
    // door_time is reported.
    missingId: {
      id = R.id.bottom_sheet;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the id. The result is assigned to the declared type, so a view of another class with this
      // id fails here with ClassCastException.
      NestedScrollView bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.doctor_pet_age;
      TextView doctorPetAge = ViewBindings.findChildViewById(rootView, id);
      if (doctorPetAge == null) {
        break missingId;
      }

      id = R.id.doctor_pet_name;
      TextView doctorPetName = ViewBindings.findChildViewById(rootView, id);
      if (doctorPetName == null) {
        break missingId;
      }

      id = R.id.door_linear;
      LinearLayout doorLinear = ViewBindings.findChildViewById(rootView, id);
      if (doorLinear == null) {
        break missingId;
      }

      id = R.id.door_time;
      TextView doorTime = ViewBindings.findChildViewById(rootView, id);
      if (doorTime == null) {
        break missingId;
      }

      id = R.id.door_view_fg;
      View doorViewFg = ViewBindings.findChildViewById(rootView, id);
      if (doorViewFg == null) {
        break missingId;
      }

      id = R.id.hospital_name;
      TextView hospitalName = ViewBindings.findChildViewById(rootView, id);
      if (hospitalName == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_doc_icon;
      ImageView ivDocIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDocIcon == null) {
        break missingId;
      }

      id = R.id.iv_gift_pic;
      ImageView ivGiftPic = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftPic == null) {
        break missingId;
      }

      id = R.id.ll_cyc;
      LinearLayout llCyc = ViewBindings.findChildViewById(rootView, id);
      if (llCyc == null) {
        break missingId;
      }

      id = R.id.ll_kf;
      LinearLayout llKf = ViewBindings.findChildViewById(rootView, id);
      if (llKf == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_remmend;
      LinearLayout llRemmend = ViewBindings.findChildViewById(rootView, id);
      if (llRemmend == null) {
        break missingId;
      }

      // main needs no lookup because it is the root itself, cast rather than searched. It
      // therefore can never be the id reported as missing.
      CoordinatorLayout main = (CoordinatorLayout) rootView;

      id = R.id.map_t;
      TextureMapView mapT = ViewBindings.findChildViewById(rootView, id);
      if (mapT == null) {
        break missingId;
      }

      id = R.id.order_hospital;
      LinearLayout orderHospital = ViewBindings.findChildViewById(rootView, id);
      if (orderHospital == null) {
        break missingId;
      }

      id = R.id.order_hospital_view;
      View orderHospitalView = ViewBindings.findChildViewById(rootView, id);
      if (orderHospitalView == null) {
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

      id = R.id.rcy_steps;
      RecyclerView rcySteps = ViewBindings.findChildViewById(rootView, id);
      if (rcySteps == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_doc_message;
      RelativeLayout rlDocMessage = ViewBindings.findChildViewById(rootView, id);
      if (rlDocMessage == null) {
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

      id = R.id.tv_cj_type;
      TextView tvCjType = ViewBindings.findChildViewById(rootView, id);
      if (tvCjType == null) {
        break missingId;
      }

      id = R.id.tv_doc_good;
      TextView tvDocGood = ViewBindings.findChildViewById(rootView, id);
      if (tvDocGood == null) {
        break missingId;
      }

      id = R.id.tv_doc_name;
      TextView tvDocName = ViewBindings.findChildViewById(rootView, id);
      if (tvDocName == null) {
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

      // Reached only when every lookup succeeded, so each argument is non-null. The root is cast
      // again here for the rootView field.
      return new ActivityInspectOnSiteBinding((CoordinatorLayout) rootView, bottomSheet,
          doctorPetAge, doctorPetName, doorLinear, doorTime, doorViewFg, hospitalName, ivBack,
          ivDocIcon, ivGiftPic, llCyc, llKf, llPhone, llRemmend, main, mapT, orderHospital,
          orderHospitalView, orderNum, orderPet, paySymptom, payType, rcySteps, rlBottom,
          rlDocMessage, rlReport, tvCheckReport, tvCjType, tvDocGood, tvDocName, tvGiftName,
          tvGiftTime, tvGiftType);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the layout id rather than a number. For example, it ends in id/order_num when that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is signalled to the caller with a NullPointerException, so bind never
    // returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
