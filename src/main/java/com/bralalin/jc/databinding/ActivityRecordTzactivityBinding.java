/*
 * Wraps the activity_record_tzactivity layout so callers reach its named child views through final
 * fields instead of repeated lookups. inflate builds the view tree and passes its root to bind.
 * bind looks up each required child by id in a fixed order, casts the root to RelativeLayout and
 * hands everything to the private constructor. An instance therefore exists only when every lookup
 * succeeded. Otherwise bind throws a NullPointerException naming the first id it could not find.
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

public final class ActivityRecordTzactivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtTz;

  @NonNull
  public final EditText etRecord;

  @NonNull
  public final ImageView ivPetPic;

  @NonNull
  public final LinearLayout llSelectPic;

  @NonNull
  public final LinearLayout llSelectTime;

  /**
   * Same object as rootView: bind fills it by casting the root itself, not by a child lookup.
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
   * Private, so instances come only from bind, after every field value has been checked for null.
   */
  private ActivityRecordTzactivityBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtTz, @NonNull EditText etRecord, @NonNull ImageView ivPetPic,
      @NonNull LinearLayout llSelectPic, @NonNull LinearLayout llSelectTime,
      @NonNull RelativeLayout main, @NonNull RecyclerView rcyPetPic, @NonNull TitleBar title,
      @NonNull TextView tvPetName, @NonNull TextView tvSave, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.edtTz = edtTz;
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
  public static ActivityRecordTzactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the layout root gets no layout params from a parent and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordTzactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand, so the returned view is
    // the layout root rather than the parent; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_record_tzactivity, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordTzactivityBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it identifies the view
    // that was absent.
    int id;
    // A failed lookup breaks out of this block, skipping the return and reaching the throw below;
    // because the checks run in this order, only the first missing view is reported.
    missingId: {
      id = R.id.edt_tz;
      EditText edtTz = ViewBindings.findChildViewById(rootView, id);
      if (edtTz == null) {
        break missingId;
      }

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

      // A root that is not a RelativeLayout fails this cast with ClassCastException before the
      // later children are checked.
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

      // Reached only when all ten child lookups returned non-null views.
      return new ActivityRecordTzactivityBinding((RelativeLayout) rootView, edtTz, etRecord,
          ivPetPic, llSelectPic, llSelectTime, main, rcyPetPic, title, tvPetName, tvSave, tvTime);
    }
    // getResourceName gives the full package:type/entry form; for example, if only tv_time is
    // absent, every earlier check passes and the message ends in id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
