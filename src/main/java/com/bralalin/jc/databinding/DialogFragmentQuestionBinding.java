/*
 * Wraps the dialog_fragment_question layout in an object that keeps direct references to its two
 * EditText fields and two TextView controls. Both inflate overloads build the view tree from the
 * layout resource and hand it to bind. bind looks up each child by ID and stops at the first one
 * it cannot find. Only when all four are found does it create the binding around the
 * RelativeLayout root, and every field then stays fixed for the binding's lifetime.
 */
package com.bralalin.jc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralalin.jc.R;

public final class DialogFragmentQuestionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtMessage;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument is
   * non-null.
   */
  private DialogFragmentQuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtMessage, @NonNull EditText edtPhone, @NonNull TextView tvCancel,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.edtMessage = edtMessage;
    this.edtPhone = edtPhone;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout's own root rather than parent, which is
    // the view bind needs; parent still supplies layout params. When attachToParent is true the
    // root is added afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_fragment_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentQuestionBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break out of this labeled block it holds the ID of
    // the first view not found. Lookups run in field order, so if several views are missing, the
    // earliest one is reported.
    missingId: {
      id = R.id.edt_message;
      EditText edtMessage = ViewBindings.findChildViewById(rootView, id);
      if (edtMessage == null) {
        break missingId;
      }

      id = R.id.edt_phone;
      EditText edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed, and it throws ClassCastException if the
      // root is not a RelativeLayout.
      return new DialogFragmentQuestionBinding((RelativeLayout) rootView, edtMessage, edtPhone,
          tvCancel, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
