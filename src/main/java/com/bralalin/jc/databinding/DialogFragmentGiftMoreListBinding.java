/*
 * Exposes the RecyclerView and TextView of the dialog_fragment_gift_more_list layout as fields.
 * The inflate overloads produce the view tree and call bind, which searches the root's descendants
 * for rcy_gift_list and then tv_cancel and returns a binding only if both exist.
 */
package com.bralalin.jc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralalin.jc.R;

public final class DialogFragmentGiftMoreListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Only the reference is held; no adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView rcyGiftList;

  @NonNull
  public final TextView tvCancel;

  private DialogFragmentGiftMoreListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rcyGiftList, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.rcyGiftList = rcyGiftList;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentGiftMoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentGiftMoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params at inflation; the root is added to it by addView below
    // when attachToParent is true, which fails if parent is null.
    View root = inflater.inflate(R.layout.dialog_fragment_gift_more_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentGiftMoreListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.rcy_gift_list;
      RecyclerView rcyGiftList = ViewBindings.findChildViewById(rootView, id);
      if (rcyGiftList == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new DialogFragmentGiftMoreListBinding((RelativeLayout) rootView, rcyGiftList,
          tvCancel);
    }
    // A missing rcy_gift_list stops the search before tv_cancel is tried, so the message names the
    // list and not the text view even when both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
