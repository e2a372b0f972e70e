/*
 * Binds the sign screen's layout, R.layout.activity_sign, to typed view references. inflate builds
 * the tree and passes its root to bind. bind looks up twelve required child views by id in a fixed
 * order and hands them, with the root, to the private constructor. The first id not found stops
 * the lookups and is named in a NullPointerException. The root must be a RelativeLayout, since it
 * is cast to fill both rootView and main.
 */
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
import com.haibin.calendarview.CalendarView;
import com.hjq.bar.TitleBar;

/**
 * {@link ActivitySignBinding} implementation.
 */
public final class ActivitySignBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as CalendarView from the com.haibin.calendarview library, so the view with id
   * calendar_view must be of that class for bind's assignment to succeed.
   */
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView ivLastM;

  @NonNull
  public final ImageView ivNextM;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final ImageView ivT;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RelativeLayout rlDate;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView tvDetaCurrent;

  @NonNull
  public final TextView tvJl;

  @NonNull
  public final TextView tvSiginAward;

  @NonNull
  public final TextView tvSignDay;

  /**
   * Declared as plain View, so a view of any type with id v_divider satisfies bind.
   */
  @NonNull
  public final View vDivider;

  /**
   * Private; only bind creates instances, and only after checking that every argument is non-null.
   */
  private ActivitySignBinding(@NonNull RelativeLayout rootView,
      @NonNull CalendarView calendarView, @NonNull ImageView ivLastM, @NonNull ImageView ivNextM,
      @NonNull ImageView ivSign, @NonNull ImageView ivT, @NonNull RelativeLayout main,
      @NonNull RelativeLayout rlDate, @NonNull TitleBar title, @NonNull TextView tvDetaCurrent,
      @NonNull TextView tvJl, @NonNull TextView tvSiginAward, @NonNull TextView tvSignDay,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.ivLastM = ivLastM;
    this.ivNextM = ivNextM;
    this.ivSign = ivSign;
    this.ivT = ivT;
    this.main = main;
    this.rlDate = rlDate;
    this.title = title;
    this.tvDetaCurrent = tvDetaCurrent;
    this.tvJl = tvJl;
    this.tvSiginAward = tvSiginAward;
    this.tvSignDay = tvSignDay;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and adds the root afterwards only when attachToParent is true; in
   * that case parent must be non-null for addView.
   */
  @NonNull
  public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any inflated tree whose root is a RelativeLayout containing all twelve ids.
   */
  @NonNull
  public static ActivitySignBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // On a null lookup, the break skips the return and lands on the throw, with id still set to
    // the view that failed. For example, a tree lacking rl_date passes the five lookups before it
    // and reports rl_date.
    missingId: {
      id = R.id.calendar_view;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.iv_last_m;
      ImageView ivLastM = ViewBindings.findChildViewById(rootView, id);
      if (ivLastM == null) {
        break missingId;
      }

      id = R.id.iv_next_m;
      ImageView ivNextM = ViewBindings.findChildViewById(rootView, id);
      if (ivNextM == null) {
        break missingId;
      }

      id = R.id.iv_sign;
      ImageView ivSign = ViewBindings.findChildViewById(rootView, id);
      if (ivSign == null) {
        break missingId;
      }

      id = R.id.iv_t;
      ImageView ivT = ViewBindings.findChildViewById(rootView, id);
      if (ivT == null) {
        break missingId;
      }

      // Taken from the root by cast, not by id, so it adds no lookup and cannot trigger the
      // missing-view error; a non-RelativeLayout root throws ClassCastException here.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.rl_date;
      RelativeLayout rlDate = ViewBindings.findChildViewById(rootView, id);
      if (rlDate == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_deta_current;
      TextView tvDetaCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvDetaCurrent == null) {
        break missingId;
      }

      id = R.id.tv_jl;
      TextView tvJl = ViewBindings.findChildViewById(rootView, id);
      if (tvJl == null) {
        break missingId;
      }

      id = R.id.tv_sigin_award;
      TextView tvSiginAward = ViewBindings.findChildViewById(rootView, id);
      if (tvSiginAward == null) {
        break missingId;
      }

      id = R.id.tv_sign_day;
      TextView tvSignDay = ViewBindings.findChildViewById(rootView, id);
      if (tvSignDay == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; rootView and main receive the same object.
      return new ActivitySignBinding((RelativeLayout) rootView, calendarView, ivLastM, ivNextM,
          ivSign, ivT, main, rlDate, title, tvDetaCurrent, tvJl, tvSiginAward, tvSignDay,
          vDivider);
    }
    // getResourceName turns the failed id into its package-qualified name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
