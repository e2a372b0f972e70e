/*
 * Binds the address-editing screen's layout. inflate builds the tree from activity_address_add and
 * hands it to bind, which finds each required view by id and passes them all to a private
 * constructor. The root RelativeLayout doubles as main. The first id that cannot be found ends the
 * lookups, and bind throws a NullPointerException naming that resource, so a binding is either
 * complete or not returned at all.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralalin.jc.R;
import com.hjq.bar.TitleBar;

public final class ActivityAddressAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSjCheck;

  @NonNull
  public final ImageView ivSmCheck;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llMr;

  @NonNull
  public final LinearLayout llSj;

  @NonNull
  public final LinearLayout llSm;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView tvAddress;

  /**
   * Despite the tv prefix, tvAddressMore, tvName and tvPhone are EditText inputs and tvMrCheck is
   * an ImageView. The declared types, not the names, decide which calls work on them.
   */
  @NonNull
  public final EditText tvAddressMore;

  @NonNull
  public final ImageView tvMrCheck;

  @NonNull
  public final EditText tvName;

  @NonNull
  public final EditText tvPhone;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final View vDivider;

  /**
   * Only assigns the views, since bind has already checked each one. Arguments are positional, so
   * reordering them here or in bind would silently swap views of the same type, such as llMr and
   * llSj.
   */
  private ActivityAddressAddBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSjCheck, @NonNull ImageView ivSmCheck,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llMr, @NonNull LinearLayout llSj,
      @NonNull LinearLayout llSm, @NonNull RelativeLayout main, @NonNull TitleBar title,
      @NonNull TextView tvAddress, @NonNull EditText tvAddressMore, @NonNull ImageView tvMrCheck,
      @NonNull EditText tvName, @NonNull EditText tvPhone, @NonNull TextView tvSave,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.ivSjCheck = ivSjCheck;
    this.ivSmCheck = ivSmCheck;
    this.llAddress = llAddress;
    this.llMr = llMr;
    this.llSj = llSj;
    this.llSm = llSm;
    this.main = main;
    this.title = title;
    this.tvAddress = tvAddress;
    this.tvAddressMore = tvAddressMore;
    this.tvMrCheck = tvMrCheck;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSave = tvSave;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false but with a parent given keeps the parent's layout params
    // while making sure bind receives the layout root, not parent. A true flag with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_address_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step sets id, looks the view up and breaks out of the labelled block on null. Falling
   * through the whole block to the return means every view exists.
   */
  @NonNull
  public static ActivityAddressAddBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_sj_check;
      ImageView ivSjCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivSjCheck == null) {
        break missingId;
      }

      id = R.id.iv_sm_check;
      ImageView ivSmCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivSmCheck == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_mr;
      LinearLayout llMr = ViewBindings.findChildViewById(rootView, id);
      if (llMr == null) {
        break missingId;
      }

      id = R.id.ll_sj;
      LinearLayout llSj = ViewBindings.findChildViewById(rootView, id);
      if (llSj == null) {
        break missingId;
      }

      id = R.id.ll_sm;
      LinearLayout llSm = ViewBindings.findChildViewById(rootView, id);
      if (llSm == null) {
        break missingId;
      }

      // The root view is cast and used as main without a lookup, so a layout whose root is not a
      // RelativeLayout fails here with ClassCastException.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.title;
      TitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_more;
      EditText tvAddressMore = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressMore == null) {
        break missingId;
      }

      id = R.id.tv_mr_check;
      // An ImageView is expected under this id, so the layout must not use a different class for
      // it, or the generic lookup's cast throws.
      ImageView tvMrCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvMrCheck == null) {
        break missingId;
      }

      id = R.id.tv_name;
      EditText tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      EditText tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // Reaching here means none of the fourteen lookups returned null, so every public field is
      // non-null.
      return new ActivityAddressAddBinding((RelativeLayout) rootView, ivSjCheck, ivSmCheck,
          llAddress, llMr, llSj, llSm, main, title, tvAddress, tvAddressMore, tvMrCheck, tvName,
          tvPhone, tvSave, vDivider);
    }
    // For example, if ll_address is absent, id is still R.id.ll_address when the block is left,
    // and its full resource name goes into the message; views after it are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
