/*
 * Binds the activity_change_nick_name layout: a RelativeLayout root holding an EditText, a
 * TitleBar and a TextView. Either inflate overload creates the tree and hands it to bind. bind
 * checks edt_name, title and tv_name_num in that order and builds the binding only if all three
 * exist; otherwise it throws a NullPointerException naming the first one not found.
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
import com.hjq.bar.TitleBar;

public final class ActivityChangeNickNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView tvNameNum;

  private ActivityChangeNickNameBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtName, @NonNull RelativeLayout main, @NonNull TitleBar title,
      @NonNull TextView tvNameNum) {
    this.rootView = rootView;
    this.edtName = edtName;
    this.main = main;
    this.title = title;
    this.tvNameNum = tvNameNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeNickNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true the inflater would return parent rather
    // than the layout root. Adding the root to parent is done afterwards, so bind always receives
    // the layout's own root.
    View root = inflater.inflate(R.layout.activity_change_nick_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeNickNameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.edt_name;
      EditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      // main reuses the root view; this cast throws ClassCastException if the layout's root is not
      // a RelativeLayout.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.title;
      TitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_name_num;
      TextView tvNameNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNameNum == null) {
        break missingId;
      }

      return new ActivityChangeNickNameBinding((RelativeLayout) rootView, edtName, main, title,
          tvNameNum);
    }
    // Reached only through a break, so id holds the lookup that failed. Example: if tv_name_num is
    // missing after edt_name and title were found, the message ends in id/tv_name_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
