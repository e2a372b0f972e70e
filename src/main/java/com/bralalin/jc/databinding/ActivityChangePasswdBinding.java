/*
 * Binds the activity_change_passwd layout, exposing two EditText fields, a TitleBar and the
 * RelativeLayout root. Both inflate overloads end in bind. bind resolves edt_passwd, edt_passwd_ok
 * and title in order and throws a NullPointerException with the resource name of the first id not
 * found. getRoot and main return the same root object.
 */
package com.bralalin.jc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralalin.jc.R;
import com.hjq.bar.TitleBar;

public final class ActivityChangePasswdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtPasswd;

  /**
   * A separate view from edtPasswd, found under its own id edt_passwd_ok; bind checks it second.
   */
  @NonNull
  public final EditText edtPasswdOk;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TitleBar title;

  private ActivityChangePasswdBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtPasswd, @NonNull EditText edtPasswdOk, @NonNull RelativeLayout main,
      @NonNull TitleBar title) {
    this.rootView = rootView;
    this.edtPasswd = edtPasswd;
    this.edtPasswdOk = edtPasswdOk;
    this.main = main;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_change_passwd, parent, false);
    // With attachToParent true, a null parent makes this call throw. The one-argument inflate
    // avoids that case by passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.edt_passwd;
      EditText edtPasswd = ViewBindings.findChildViewById(rootView, id);
      if (edtPasswd == null) {
        break missingId;
      }

      // If edt_passwd exists but this id does not, the break leaves id set to edt_passwd_ok, so
      // the message names the second field, not the first.
      id = R.id.edt_passwd_ok;
      EditText edtPasswdOk = ViewBindings.findChildViewById(rootView, id);
      if (edtPasswdOk == null) {
        break missingId;
      }

      // main is the root itself, so no lookup is made, and id keeps the value edt_passwd_ok until
      // title is assigned below.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.title;
      TitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityChangePasswdBinding((RelativeLayout) rootView, edtPasswd, edtPasswdOk,
          main, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
