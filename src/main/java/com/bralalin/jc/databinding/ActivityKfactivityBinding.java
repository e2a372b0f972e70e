/*
 * Binds the activity_kfactivity layout: an EditText, a RecyclerView, a send row, a TitleBar and a
 * TextView found by id under a RelativeLayout root. Both inflate overloads feed bind, which either
 * returns a binding with every field set or throws naming the first view it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralalin.jc.R;
import com.hjq.bar.TitleBar;

/** A view binding class for the layout resource <code>R.layout.activity_kfactivity</code>. The
    constructed binding holds and provides direct access to the views in the layout that have an
    id. */
public final class ActivityKfactivityBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final EditText edtControlMessage;

  public final RelativeLayout main;

  public final RecyclerView rcyChat;

  public final RelativeLayout rlSend;

  public final TitleBar title;

  public final TextView tvControlSend;

  /**
   * Only bind calls this, and only once all five lookups succeeded.
   */
  private ActivityKfactivityBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtControlMessage, @NonNull RelativeLayout main,
      @NonNull RecyclerView rcyChat, @NonNull RelativeLayout rlSend, @NonNull TitleBar title,
      @NonNull TextView tvControlSend) {
    this.rootView = rootView;
    this.edtControlMessage = edtControlMessage;
    this.main = main;
    this.rcyChat = rcyChat;
    this.rlSend = rlSend;
    this.title = title;
    this.tvControlSend = tvControlSend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKfactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKfactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the inflater returns the root itself; if attachToParent is true
    // the root is added to parent below, which then must not be null.
    View root = inflater.inflate(R.layout.activity_kfactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKfactivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is set before every lookup, so a break leaves it holding the id of the missing view.
    missingId: {
      id = R.id.edt_control_message;
      EditText edtControlMessage = ViewBindings.findChildViewById(rootView, id);
      if (edtControlMessage == null) {
        break missingId;
      }

      // The root doubles as main; the cast throws ClassCastException if the root is not a
      // RelativeLayout, reached only once edt_control_message was found.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.rcy_chat;
      // Example: with edt_control_message present but rcy_chat absent, this breaks with id equal
      // to R.id.rcy_chat.
      RecyclerView rcyChat = ViewBindings.findChildViewById(rootView, id);
      if (rcyChat == null) {
        break missingId;
      }

      id = R.id.rl_send;
      RelativeLayout rlSend = ViewBindings.findChildViewById(rootView, id);
      if (rlSend == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_control_send;
      TextView tvControlSend = ViewBindings.findChildViewById(rootView, id);
      if (tvControlSend == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; rootView and main receive the same object.
      return new ActivityKfactivityBinding((RelativeLayout) rootView, edtControlMessage, main,
          rcyChat, rlSend, title, tvControlSend);
    }
    // getResourceName gives the package:type/entry form, so the rcy_chat case above yields a
    // message ending in id/rcy_chat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
