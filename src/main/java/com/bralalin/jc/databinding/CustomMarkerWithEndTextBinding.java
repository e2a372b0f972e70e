/*
 * Wraps the custom_marker_with_end_text layout, a RelativeLayout root with an ImageView, a
 * LinearLayout and a TextView beneath it. bind resolves iv_point, ll_address and tv_marker by id
 * and throws on the first that is absent. The rlListItem field is not looked up: it is the root
 * itself, so rlListItem and getRoot() return the same object.
 */
package com.bralalin.jc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralalin.jc.R;

public final class CustomMarkerWithEndTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPoint;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final RelativeLayout rlListItem;

  @NonNull
  public final TextView tvMarker;

  private CustomMarkerWithEndTextBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPoint, @NonNull LinearLayout llAddress,
      @NonNull RelativeLayout rlListItem, @NonNull TextView tvMarker) {
    this.rootView = rootView;
    this.ivPoint = ivPoint;
    this.llAddress = llAddress;
    this.rlListItem = rlListItem;
    this.tvMarker = tvMarker;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMarkerWithEndTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMarkerWithEndTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the return value is the layout root, which bind casts to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.custom_marker_with_end_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMarkerWithEndTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_point;
      ImageView ivPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivPoint == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      // rlListItem is taken from rootView directly because findChildViewById only searches
      // children and would not match the root. No id check is made, so this step cannot break out.
      RelativeLayout rlListItem = (RelativeLayout) rootView;

      id = R.id.tv_marker;
      TextView tvMarker = ViewBindings.findChildViewById(rootView, id);
      if (tvMarker == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as rlListItem.
      return new CustomMarkerWithEndTextBinding((RelativeLayout) rootView, ivPoint, llAddress,
          rlListItem, tvMarker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
