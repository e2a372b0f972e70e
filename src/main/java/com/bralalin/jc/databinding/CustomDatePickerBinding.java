/*
 * Binds the custom_date_picker layout, a LinearLayout root containing five DatePickerView children
 * and six TextView children. Construction always runs through bind, reached either from inflate or
 * directly with an existing root. bind performs eleven lookups in alphabetical id order and
 * returns only once every one has produced a view. The fields are final and set once in the
 * private constructor, so a binding never changes which views it refers to.
 */
package com.bralalin.jc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralalin.jc.R;
import com.bralalin.jc.widget.DatePickerView;

public final class CustomDatePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DatePickerView dayPv;

  @NonNull
  public final DatePickerView hourPv;

  @NonNull
  public final TextView hourText;

  @NonNull
  public final DatePickerView minutePv;

  @NonNull
  public final TextView minuteText;

  @NonNull
  public final DatePickerView monthPv;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final DatePickerView yearPv;

  /**
   * Parameter order matches the lookup order in bind. Swapping two DatePickerView or two TextView
   * arguments would still compile but would attach fields to the wrong views.
   */
  private CustomDatePickerBinding(@NonNull LinearLayout rootView, @NonNull DatePickerView dayPv,
      @NonNull DatePickerView hourPv, @NonNull TextView hourText, @NonNull DatePickerView minutePv,
      @NonNull TextView minuteText, @NonNull DatePickerView monthPv, @NonNull TextView tvCancle,
      @NonNull TextView tvSelect, @NonNull TextView tvSure, @NonNull TextView tvTitle,
      @NonNull DatePickerView yearPv) {
    this.rootView = rootView;
    this.dayPv = dayPv;
    this.hourPv = hourPv;
    this.hourText = hourText;
    this.minutePv = minutePv;
    this.minuteText = minuteText;
    this.monthPv = monthPv;
    this.tvCancle = tvCancle;
    this.tvSelect = tvSelect;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
    this.yearPv = yearPv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment, so the caller must add getRoot() to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is this layout's LinearLayout root, not parent. Any
    // attaching happens afterwards through addView.
    View root = inflater.inflate(R.layout.custom_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDatePickerBinding bind(@NonNull View rootView) {
    int id;
    // Example: if day_pv and hour_pv resolve but hour_text does not, control leaves the block with
    // id set to R.id.hour_text, and the exception names that id. Later ids such as minute_pv are
    // never checked.
    missingId: {
      id = R.id.day_pv;
      DatePickerView dayPv = ViewBindings.findChildViewById(rootView, id);
      if (dayPv == null) {
        break missingId;
      }

      id = R.id.hour_pv;
      DatePickerView hourPv = ViewBindings.findChildViewById(rootView, id);
      if (hourPv == null) {
        break missingId;
      }

      id = R.id.hour_text;
      TextView hourText = ViewBindings.findChildViewById(rootView, id);
      if (hourText == null) {
        break missingId;
      }

      id = R.id.minute_pv;
      DatePickerView minutePv = ViewBindings.findChildViewById(rootView, id);
      if (minutePv == null) {
        break missingId;
      }

      id = R.id.minute_text;
      TextView minuteText = ViewBindings.findChildViewById(rootView, id);
      if (minuteText == null) {
        break missingId;
      }

      id = R.id.month_pv;
      DatePickerView monthPv = ViewBindings.findChildViewById(rootView, id);
      if (monthPv == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.year_pv;
      DatePickerView yearPv = ViewBindings.findChildViewById(rootView, id);
      if (yearPv == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned non-null views. The root is cast, not
      // searched.
      return new CustomDatePickerBinding((LinearLayout) rootView, dayPv, hourPv, hourText,
          minutePv, minuteText, monthPv, tvCancle, tvSelect, tvSure, tvTitle, yearPv);
    }
    // getResourceName turns the integer id back into its package:type/name form for the message.
    // It throws Resources.NotFoundException if the id is unknown to those resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
