/*
 * Holds typed references to the views of the record_qxactivity layout: an EditText, an ImageView,
 * two LinearLayouts, two RecyclerViews, a TitleBar and three TextViews. Either inflate overload
 * builds the tree and passes its root to bind. bind checks ten child ids one by one and creates
 * the binding only after all are found. The root has to be a RelativeLayout and is exposed through
 * both getRoot() and main; the fields are final.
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

public final class ActivityRecordQxactivityBinding implements ViewBinding {
  /**
   * Returned by getRoot(); bind passes the same cast root here and to main.
   */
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
   * Only bind calls this, and only with views it has already located.
   */
  private ActivityRecordQxactivityBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityRecordQxactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root detached and without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordQxactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that attaching stays with the addView call below; a null parent with
    // attachToParent true fails there with NullPointerException.
    View root = inflater.inflate(R.layout.activity_record_qxactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, and the first failure decides which id appears in the
   * NullPointerException message.
   */
  @NonNull
  public static ActivityRecordQxactivityBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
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

      // A root that is not a RelativeLayout throws ClassCastException here, but only after
      // et_record, iv_pet_pic, ll_select_pic and ll_select_time were found.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.rcy_pet_pic;
      RecyclerView rcyPetPic = ViewBindings.findChildViewById(rootView, id);
      if (rcyPetPic == null) {
        break missingId;
      }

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

      // With everything before it present and tv_save missing, the block exits with id set to
      // R.id.tv_save, and tv_time is never looked up.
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

      return new ActivityRecordQxactivityBinding((RelativeLayout) rootView, etRecord, ivPetPic,
          llSelectPic, llSelectTime, main, rcyPetPic, rcyRecord, title, tvPetName, tvSave, tvTime);
    }
    // The resource name is in package:type/entry form, so the message identifies the layout id
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
