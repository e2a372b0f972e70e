/*
 * Binds the activity_record_xhactivity layout, exposing its named child views as final fields.
 * inflate creates the view tree and sends its root to bind. bind resolves each child by id in a
 * fixed order, casts the root to RelativeLayout for both rootView and main, and builds the
 * instance through the private constructor. No instance is returned unless every required view
 * exists. A missing view ends in a NullPointerException carrying its resource name.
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
import com.hjq.bar.TitleBar;

public final class ActivityRecordXhactivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etRecord;

  @NonNull
  public final ImageView ivPetPic;

  @NonNull
  public final LinearLayout llSelectPic;

  @NonNull
  public final LinearLayout llSelectTime;

  /**
   * Not a separate child: holds the root view itself, taken from the cast in bind.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RecyclerView rcyPetPic;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView tvPetName;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTime;

  /**
   * Callers cannot construct this directly; bind supplies arguments it has already null-checked.
   */
  private ActivityRecordXhactivityBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etRecord, @NonNull ImageView ivPetPic, @NonNull LinearLayout llSelectPic,
      @NonNull LinearLayout llSelectTime, @NonNull RelativeLayout main,
      @NonNull RecyclerView rcyPetPic, @NonNull TitleBar title, @NonNull TextView tvPetName,
      @NonNull TextView tvSave, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.etRecord = etRecord;
    this.ivPetPic = ivPetPic;
    this.llSelectPic = llSelectPic;
    this.llSelectTime = llSelectTime;
    this.main = main;
    this.rcyPetPic = rcyPetPic;
    this.title = title;
    this.tvPetName = tvPetName;
    this.tvSave = tvSave;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordXhactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root stays unattached and no parent layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordXhactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the return value as the inflated root; attaching is done separately
    // below when requested.
    View root = inflater.inflate(R.layout.activity_record_xhactivity, parent, false);
    // Requires a non-null parent when true, because addView is invoked on parent without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordXhactivityBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the throw after the block can name the id that failed.
    int id;
    // Any null lookup jumps past the return to the exception code below, so bind never returns
    // null.
    missingId: {
      id = R.id.et_record;
      EditText etRecord = ViewBindings.findChildViewById(rootView, id);
      if (etRecord == null) {
        break missingId;
      }

      id = R.id.iv_pet_pic;
      ImageView ivPetPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPetPic == null) {
        break missingId;
      }

      id = R.id.ll_select_pic;
      LinearLayout llSelectPic = ViewBindings.findChildViewById(rootView, id);
      if (llSelectPic == null) {
        break missingId;
      }

      id = R.id.ll_select_time;
      LinearLayout llSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (llSelectTime == null) {
        break missingId;
      }

      // Casting here assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException before rcy_pet_pic and the later ids are checked.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.rcy_pet_pic;
      RecyclerView rcyPetPic = ViewBindings.findChildViewById(rootView, id);
      if (rcyPetPic == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_pet_name;
      TextView tvPetName = ViewBindings.findChildViewById(rootView, id);
      if (tvPetName == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Only reached after all nine child lookups found their views.
      return new ActivityRecordXhactivityBinding((RelativeLayout) rootView, etRecord, ivPetPic,
          llSelectPic, llSelectTime, main, rcyPetPic, title, tvPetName, tvSave, tvTime);
    }
    // Turns the numeric id into its package:type/entry name; for example, a layout lacking only
    // tv_save fails at that check, and the message ends in id/tv_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
