/*
 * Maps R.layout.activity_aichat onto typed fields: an EditText, a RecyclerView, a TitleBar, three
 * ImageViews and a TextView under a RelativeLayout root. inflate produces the tree and always
 * routes it to bind. bind checks eight ids in sequence and constructs the binding only once all
 * are present. If one is absent, the id it was checking is turned into a resource name for the
 * NullPointerException. main and rootView end up as the same root object.
 */
package com.bralalin.jc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ActivityAichatBinding implements ViewBinding {
  /**
   * Identical to main; returned from getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtControlMessage;

  @NonNull
  public final ImageView ivAiAdd;

  @NonNull
  public final ImageView ivAiReport;

  @NonNull
  public final ImageView ivAiSwitch;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RecyclerView rcyChat;

  @NonNull
  public final RelativeLayout rlSend;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView tvControlSend;

  /**
   * Reachable only from bind, so each field has already been checked as found.
   */
  private ActivityAichatBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtControlMessage, @NonNull ImageView ivAiAdd,
      @NonNull ImageView ivAiReport, @NonNull ImageView ivAiSwitch, @NonNull RelativeLayout main,
      @NonNull RecyclerView rcyChat, @NonNull RelativeLayout rlSend, @NonNull TitleBar title,
      @NonNull TextView tvControlSend) {
    this.rootView = rootView;
    this.edtControlMessage = edtControlMessage;
    this.ivAiAdd = ivAiAdd;
    this.ivAiReport = ivAiReport;
    this.ivAiSwitch = ivAiSwitch;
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

  /**
   * Inflates detached, without layout params from any container.
   */
  @NonNull
  public static ActivityAichatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAichatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout root that bind expects.
    // Attachment, when asked for, is done with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_aichat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAichatBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error.
    int id;
    missingId: {
      // The order of these checks decides which id an error names when several are absent.
      id = R.id.edt_control_message;
      EditText edtControlMessage = ViewBindings.findChildViewById(rootView, id);
      if (edtControlMessage == null) {
        break missingId;
      }

      id = R.id.iv_ai_add;
      ImageView ivAiAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAiAdd == null) {
        break missingId;
      }

      id = R.id.iv_ai_report;
      ImageView ivAiReport = ViewBindings.findChildViewById(rootView, id);
      if (ivAiReport == null) {
        break missingId;
      }

      id = R.id.iv_ai_switch;
      ImageView ivAiSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivAiSwitch == null) {
        break missingId;
      }

      // This cast comes after four lookups, so any of those missing views is reported before a
      // non-RelativeLayout root would cause ClassCastException.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.rcy_chat;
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

      // Reached only when all eight views were found.
      return new ActivityAichatBinding((RelativeLayout) rootView, edtControlMessage, ivAiAdd,
          ivAiReport, ivAiSwitch, main, rcyChat, rlSend, title, tvControlSend);
    }
    // For example, if rl_send is absent, id equals R.id.rl_send at the break. The message ends
    // with that resource's full name, in package:id/rl_send form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
