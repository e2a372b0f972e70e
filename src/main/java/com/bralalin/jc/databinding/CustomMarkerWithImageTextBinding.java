/*
 * Binds custom_marker_with_image_text, which mirrors CustomMarkerWithEndTextBinding's fields and
 * adds one more ImageView, ivImage. Views are resolved in the order iv_image, iv_point,
 * ll_address, tv_marker, and the root RelativeLayout doubles as rlListItem. Any absent child stops
 * bind with a NullPointerException that names it, so a returned binding has all six references
 * non-null.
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

public final class CustomMarkerWithImageTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivPoint;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final RelativeLayout rlListItem;

  @NonNull
  public final TextView tvMarker;

  private CustomMarkerWithImageTextBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivImage, @NonNull ImageView ivPoint, @NonNull LinearLayout llAddress,
      @NonNull RelativeLayout rlListItem, @NonNull TextView tvMarker) {
    this.rootView = rootView;
    this.ivImage = ivImage;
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
  public static CustomMarkerWithImageTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMarkerWithImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null as long as attachToParent is false. Beyond addView, it is only handed to
    // the inflater for layout params.
    View root = inflater.inflate(R.layout.custom_marker_with_image_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMarkerWithImageTextBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so the shared throw below can report which view was
    // missing. Example: a layout lacking ll_address leaves id at R.id.ll_address after iv_image
    // and iv_point succeed.
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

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

      // There is no lookup for rlListItem: it is the root view itself, cast once here, so it
      // cannot trigger the missing-id path.
      RelativeLayout rlListItem = (RelativeLayout) rootView;

      id = R.id.tv_marker;
      TextView tvMarker = ViewBindings.findChildViewById(rootView, id);
      if (tvMarker == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameter list. ivImage and ivPoint share a
      // type and would be silently swapped if reordered.
      return new CustomMarkerWithImageTextBinding((RelativeLayout) rootView, ivImage, ivPoint,
          llAddress, rlListItem, tvMarker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
