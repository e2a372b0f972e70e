/*
 * Binds the activity_remmend_upload layout, with a LinearLayout root, exposing its text, input,
 * image, StarUploadLinear and title bar views as final fields. inflate builds the tree and gives
 * the root to bind. bind resolves each required child by id in order. bind then constructs the
 * instance with the root cast to LinearLayout. When a child is absent, bind throws a
 * NullPointerException naming it instead of returning.
 */
package com.bralalin.jc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralalin.jc.R;
import com.bralalin.jc.widget.StarUploadLinear;
import com.hjq.bar.TitleBar;

public final class ActivityRemmendUploadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView detectName;

  @NonNull
  public final EditText edtMessage;

  @NonNull
  public final ImageView ivGiftPic;

  @NonNull
  public final StarUploadLinear starUpload;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView tvSure;

  /**
   * Private; bind is the sole caller and passes only views it has found.
   */
  private ActivityRemmendUploadBinding(@NonNull LinearLayout rootView,
      @NonNull TextView detectName, @NonNull EditText edtMessage, @NonNull ImageView ivGiftPic,
      @NonNull StarUploadLinear starUpload, @NonNull TitleBar title, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.detectName = detectName;
    this.edtMessage = edtMessage;
    this.ivGiftPic = ivGiftPic;
    this.starUpload = starUpload;
    this.title = title;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemmendUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is unattached and receives no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemmendUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflated root, not the parent, is what reaches bind; addView below
    // performs any attaching.
    View root = inflater.inflate(R.layout.activity_remmend_upload, parent, false);
    // When true, parent must not be null, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemmendUploadBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; the code after the block reports it when a lookup
    // fails.
    int id;
    // A missing child breaks out here past the return, so bind either returns a complete binding
    // or throws.
    missingId: {
      id = R.id.detect_name;
      TextView detectName = ViewBindings.findChildViewById(rootView, id);
      if (detectName == null) {
        break missingId;
      }

      id = R.id.edt_message;
      EditText edtMessage = ViewBindings.findChildViewById(rootView, id);
      if (edtMessage == null) {
        break missingId;
      }

      id = R.id.iv_gift_pic;
      ImageView ivGiftPic = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftPic == null) {
        break missingId;
      }

      id = R.id.star_upload;
      StarUploadLinear starUpload = ViewBindings.findChildViewById(rootView, id);
      if (starUpload == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The root is cast only here, so a non-LinearLayout root passes all six lookups and then
      // fails with ClassCastException.
      return new ActivityRemmendUploadBinding((LinearLayout) rootView, detectName, edtMessage,
          ivGiftPic, starUpload, title, tvSure);
    }
    // For example, a layout lacking star_upload passes the first three checks and throws with a
    // message ending in id/star_upload.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
