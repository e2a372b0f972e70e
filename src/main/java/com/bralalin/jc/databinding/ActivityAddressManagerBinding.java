/*
 * Binds R.layout.activity_address_manager to typed fields, including a RecyclerView, several
 * RelativeLayout containers and four TextViews. Both inflate overloads end in bind, which can also
 * be called on its own with any view tree whose RelativeLayout root contains every required id.
 * bind resolves eleven ids in a fixed order and builds the binding only if all of them are
 * present. Otherwise it reports the first absent one through a NullPointerException that names the
 * resource.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralalin.jc.R;
import com.hjq.bar.TitleBar;

public final class ActivityAddressManagerBinding implements ViewBinding {
  /**
   * The same object as main; getRoot hands it out.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RecyclerView rcyAddress;

  @NonNull
  public final RelativeLayout rlBtnLeft;

  @NonNull
  public final RelativeLayout rlBtnRight;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvSjCheck;

  @NonNull
  public final TextView tvSjUnCheck;

  @NonNull
  public final TextView tvSmCheck;

  @NonNull
  public final TextView tvSmUnCheck;

  /**
   * Only bind calls this constructor, after its lookups have succeeded, so no field is ever null.
   */
  private ActivityAddressManagerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivEmpty, @NonNull RelativeLayout main, @NonNull RecyclerView rcyAddress,
      @NonNull RelativeLayout rlBtnLeft, @NonNull RelativeLayout rlBtnRight,
      @NonNull RelativeLayout rlEmpty, @NonNull TitleBar title, @NonNull TextView tvEmpty,
      @NonNull TextView tvSjCheck, @NonNull TextView tvSjUnCheck, @NonNull TextView tvSmCheck,
      @NonNull TextView tvSmUnCheck) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.main = main;
    this.rcyAddress = rcyAddress;
    this.rlBtnLeft = rlBtnLeft;
    this.rlBtnRight = rlBtnRight;
    this.rlEmpty = rlEmpty;
    this.title = title;
    this.tvEmpty = tvEmpty;
    this.tvSjCheck = tvSjCheck;
    this.tvSjUnCheck = tvSjUnCheck;
    this.tvSmCheck = tvSmCheck;
    this.tvSmUnCheck = tvSmUnCheck;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment.
   */
  @NonNull
  public static ActivityAddressManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that inflate returns the layout root itself, which bind
    // needs. The requested attachment is done afterwards through addView, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_address_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressManagerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error.
    int id;
    missingId: {
      // The first failed lookup ends the search, so an error names exactly one id even when more
      // are absent.
      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      // This cast happens after the iv_empty lookup. A missing iv_empty is therefore reported
      // before a wrong root type would raise ClassCastException.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.rcy_address;
      RecyclerView rcyAddress = ViewBindings.findChildViewById(rootView, id);
      if (rcyAddress == null) {
        break missingId;
      }

      id = R.id.rl_btn_left;
      RelativeLayout rlBtnLeft = ViewBindings.findChildViewById(rootView, id);
      if (rlBtnLeft == null) {
        break missingId;
      }

      id = R.id.rl_btn_right;
      RelativeLayout rlBtnRight = ViewBindings.findChildViewById(rootView, id);
      if (rlBtnRight == null) {
        break missingId;
      }

      id = R.id.rl_empty;
      RelativeLayout rlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rlEmpty == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_sj_check;
      TextView tvSjCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvSjCheck == null) {
        break missingId;
      }

      id = R.id.tv_sj_un_check;
      TextView tvSjUnCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvSjUnCheck == null) {
        break missingId;
      }

      id = R.id.tv_sm_check;
      TextView tvSmCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvSmCheck == null) {
        break missingId;
      }

      id = R.id.tv_sm_un_check;
      TextView tvSmUnCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvSmUnCheck == null) {
        break missingId;
      }

      // All eleven lookups found their views.
      return new ActivityAddressManagerBinding((RelativeLayout) rootView, ivEmpty, main, rcyAddress,
          rlBtnLeft, rlBtnRight, rlEmpty, title, tvEmpty, tvSjCheck, tvSjUnCheck, tvSmCheck,
          tvSmUnCheck);
    }
    // For example, if rl_btn_right is absent, the break happens while id equals R.id.rl_btn_right.
    // getResourceName then turns that id into its full package:id/rl_btn_right name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
