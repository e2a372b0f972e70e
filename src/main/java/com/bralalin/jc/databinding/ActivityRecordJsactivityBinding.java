/*
 * Gives typed access to the views of the record_jsactivity layout: an EditText, an ImageView, two
 * LinearLayouts, two RecyclerViews, a TitleBar and three TextViews. The inflate overloads build
 * the tree and pass its root to bind. bind resolves ten child ids in order and constructs the
 * binding only if every one is found. The RelativeLayout root backs both getRoot() and main, and
 * the references are final once set.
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

public final class ActivityRecordJsactivityBinding implements ViewBinding {
  /**
   * Same instance as main; bind passes the cast root to both parameters.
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
   * Private constructor; bind supplies the root, main and the ten children it found.
   */
  private ActivityRecordJsactivityBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityRecordJsactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordJsactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does it only when requested, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_record_jsactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id in lookup order, or ClassCastException
   * if the root is not a RelativeLayout.
   */
  @NonNull
  public static ActivityRecordJsactivityBinding bind(@NonNull View rootView) {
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

      // The cast comes after four lookups, so a missing et_record, iv_pet_pic, ll_select_pic or
      // ll_select_time is reported ahead of a wrong root type.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.rcy_pet_pic;
      RecyclerView rcyPetPic = ViewBindings.findChildViewById(rootView, id);
      if (rcyPetPic == null) {
        break missingId;
      }

      // The two RecyclerViews are looked up separately; a missing rcy_record is reported even when
      // rcy_pet_pic was found.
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

      return new ActivityRecordJsactivityBinding((RelativeLayout) rootView, etRecord, ivPetPic,
          llSelectPic, llSelectTime, main, rcyPetPic, rcyRecord, title, tvPetName, tvSave, tvTime);
    }
    // For example, with all other ids present and tv_time absent, id holds R.id.tv_time and the
    // message ends with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
