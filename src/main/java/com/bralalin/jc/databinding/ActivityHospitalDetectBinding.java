/*
 * Binds the views of the activity_hospital_detect layout to typed final fields, so callers reach
 * them without doing their own lookups. Both inflate overloads build the layout and pass its root
 * to bind. bind resolves fourteen child ids in a fixed order and calls the private constructor
 * only after all of them are found. A missing id ends binding with a NullPointerException that
 * names the resource, so a returned binding always has every field set.
 */
package com.bralalin.jc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralalin.jc.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityHospitalDetectBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the given view to RelativeLayout, so a layout whose
   * root is any other type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView dataNone;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView ivPetStatic;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView rcyInspect;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView select;

  @NonNull
  public final TextView toBind;

  @NonNull
  public final TextView tvPetStatic;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vState;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private ActivityHospitalDetectBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView dataNone, @NonNull EditText edtSearch, @NonNull ImageView ivPetStatic,
      @NonNull ImageView ivSearch, @NonNull RecyclerView rcyInspect,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlEmpty,
      @NonNull RelativeLayout rlTitle, @NonNull TextView select, @NonNull TextView toBind,
      @NonNull TextView tvPetStatic, @NonNull View vDivider, @NonNull View vState) {
    this.rootView = rootView;
    this.back = back;
    this.dataNone = dataNone;
    this.edtSearch = edtSearch;
    this.ivPetStatic = ivPetStatic;
    this.ivSearch = ivSearch;
    this.rcyInspect = rcyInspect;
    this.refreshLayout = refreshLayout;
    this.rlEmpty = rlEmpty;
    this.rlTitle = rlTitle;
    this.select = select;
    this.toBind = toBind;
    this.tvPetStatic = tvPetStatic;
    this.vDivider = vDivider;
    this.vState = vState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root object that bind received, so attaching or detaching it moves the
    // whole bound tree.
    return rootView;
  }

  @NonNull
  public static ActivityHospitalDetectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container; the caller must
    // set it as content or add it somewhere later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHospitalDetectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below, so the inflater returns the new root rather
    // than the parent, and bind always gets the layout's own root.
    View root = inflater.inflate(R.layout.activity_hospital_detect, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHospitalDetectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips construction and falls
    // through to the error code while id still holds the failing resource.
    missingId: {
      // Lookups run in this order, so when several views are missing only the first one is
      // reported. For example, if both iv_search and rl_title are absent, id is R.id.iv_search at
      // the break, and only that name appears in the message.
      id = R.id.back;
      // If a view exists under this id but is of another class, this assignment fails with
      // ClassCastException instead of the missing-view error.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.data_none;
      ImageView dataNone = ViewBindings.findChildViewById(rootView, id);
      if (dataNone == null) {
        break missingId;
      }

      id = R.id.edt_search;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.iv_pet_static;
      ImageView ivPetStatic = ViewBindings.findChildViewById(rootView, id);
      if (ivPetStatic == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rcy_inspect;
      RecyclerView rcyInspect = ViewBindings.findChildViewById(rootView, id);
      if (rcyInspect == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_empty;
      RelativeLayout rlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rlEmpty == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.select;
      TextView select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      id = R.id.to_bind;
      TextView toBind = ViewBindings.findChildViewById(rootView, id);
      if (toBind == null) {
        break missingId;
      }

      id = R.id.tv_pet_static;
      TextView tvPetStatic = ViewBindings.findChildViewById(rootView, id);
      if (tvPetStatic == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.v_state;
      View vState = ViewBindings.findChildViewById(rootView, id);
      if (vState == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups have returned non-null.
      return new ActivityHospitalDetectBinding((RelativeLayout) rootView, back, dataNone, edtSearch,
          ivPetStatic, ivSearch, rcyInspect, refreshLayout, rlEmpty, rlTitle, select, toBind,
          tvPetStatic, vDivider, vState);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, which makes the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
