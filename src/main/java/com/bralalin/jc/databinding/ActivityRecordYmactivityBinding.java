/*
 * Binds the activity_record_ymactivity layout, offering its named child views as final fields,
 * including two RecyclerViews. inflate produces the view tree and forwards its root to bind. bind
 * fetches every required child by id in a set order and treats the root itself as main. It then
 * calls the private constructor. If any child is absent, bind stops at that child and throws a
 * NullPointerException with the child's resource name, so a returned binding always has every
 * field filled.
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

public final class ActivityRecordYmactivityBinding implements ViewBinding {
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
   * Refers to the root itself; bind assigns it from the cast of rootView rather than searching for
   * it.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RecyclerView rcyPetPic;

  @NonNull
  public final RecyclerView rcyRecord;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView tvPetName;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTime;

  /**
   * Private so the only path to an instance is bind, which has verified each view is present.
   */
  private ActivityRecordYmactivityBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etRecord, @NonNull ImageView ivPetPic, @NonNull LinearLayout llSelectPic,
      @NonNull LinearLayout llSelectTime, @NonNull RelativeLayout main,
      @NonNull RecyclerView rcyPetPic, @NonNull RecyclerView rcyRecord, @NonNull TitleBar title,
      @NonNull TextView tvPetName, @NonNull TextView tvSave, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.etRecord = etRecord;
    this.ivPetPic = ivPetPic;
    this.llSelectPic = llSelectPic;
    this.llSelectTime = llSelectTime;
    this.main = main;
    this.rcyPetPic = rcyPetPic;
    this.rcyRecord = rcyRecord;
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
  public static ActivityRecordYmactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordYmactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so this call returns the layout root itself; the manual addView
    // below handles attaching.
    View root = inflater.inflate(R.layout.activity_record_ymactivity, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called on it unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordYmactivityBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup; after a break, it is the id reported in the exception.
    int id;
    // Each null result breaks to the code after this block, so checks stop at the first missing
    // view and the return is skipped.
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

      // Assumes a RelativeLayout root; otherwise this cast throws ClassCastException and the
      // remaining ids are never checked.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.rcy_pet_pic;
      RecyclerView rcyPetPic = ViewBindings.findChildViewById(rootView, id);
      if (rcyPetPic == null) {
        break missingId;
      }

      // Second list in this layout, checked right after rcy_pet_pic; if both are missing, only
      // rcy_pet_pic is named.
      id = R.id.rcy_record;
      RecyclerView rcyRecord = ViewBindings.findChildViewById(rootView, id);
      if (rcyRecord == null) {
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

      // Reached only once all ten child lookups succeeded.
      return new ActivityRecordYmactivityBinding((RelativeLayout) rootView, etRecord, ivPetPic,
          llSelectPic, llSelectTime, main, rcyPetPic, rcyRecord, title, tvPetName, tvSave, tvTime);
    }
    // Resolves the id to its package:type/entry name, so a layout missing only rcy_record yields a
    // message ending in id/rcy_record.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
