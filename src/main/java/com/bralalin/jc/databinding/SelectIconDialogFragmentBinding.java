/*
 * Wraps the select_icon_dialog_fragment layout, a RelativeLayout with three TextViews, so callers
 * reach them through fields instead of repeated lookups. Construction happens only through bind,
 * reached directly or via the inflate overloads, which guarantees that all three fields are
 * non-null.
 */
package com.bralalin.jc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralalin.jc.R;

public final class SelectIconDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView tvPaizhao;

  @NonNull
  public final TextView tvXiangce;

  private SelectIconDialogFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancel, @NonNull TextView tvPaizhao, @NonNull TextView tvXiangce) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.tvPaizhao = tvPaizhao;
    this.tvXiangce = tvXiangce;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectIconDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectIconDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, the call ends in a NullPointerException at
    // addView, after inflation has already happened.
    View root = inflater.inflate(R.layout.select_icon_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectIconDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search. When a TextView such as tv_paizhao is absent, control
    // jumps past the return with id equal to R.id.tv_paizhao, and the cancel view already found is
    // discarded.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.tv_paizhao;
      TextView tvPaizhao = ViewBindings.findChildViewById(rootView, id);
      if (tvPaizhao == null) {
        break missingId;
      }

      id = R.id.tv_xiangce;
      TextView tvXiangce = ViewBindings.findChildViewById(rootView, id);
      if (tvXiangce == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new SelectIconDialogFragmentBinding((RelativeLayout) rootView, cancel, tvPaizhao,
          tvXiangce);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
