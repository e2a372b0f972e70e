/*
 * Binds the activity_self_message layout to typed fields for a RelativeLayout root and nineteen
 * views. inflate creates the view tree and calls bind. bind resolves each child by ID in
 * declaration order, leaves its labeled block at the first null, and throws a NullPointerException
 * naming that ID. When every lookup succeeds, it passes all views to the private constructor.
 * getRoot and main return the same root, while selfMessage is a separate LinearLayout found inside
 * it.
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
import com.hjq.bar.TitleBar;

public final class ActivitySelfMessageBinding implements ViewBinding {
  /**
   * Same object as main; exposed through getRoot for the ViewBinding interface.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNotificationCheck;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final LinearLayout llClear;

  @NonNull
  public final LinearLayout llNickName;

  @NonNull
  public final LinearLayout llNotification;

  @NonNull
  public final LinearLayout llPasswd;

  @NonNull
  public final LinearLayout llSelectPic;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final LinearLayout llVersion;

  @NonNull
  public final LinearLayout llXieyi;

  @NonNull
  public final LinearLayout llZhuxiao;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final LinearLayout selfMessage;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private and reached only from bind, so every stored field is non-null.
   */
  private ActivitySelfMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivNotificationCheck, @NonNull ImageView ivUserIcon,
      @NonNull LinearLayout llAbout, @NonNull LinearLayout llClear,
      @NonNull LinearLayout llNickName, @NonNull LinearLayout llNotification,
      @NonNull LinearLayout llPasswd, @NonNull LinearLayout llSelectPic,
      @NonNull LinearLayout llSetting, @NonNull LinearLayout llVersion,
      @NonNull LinearLayout llXieyi, @NonNull LinearLayout llZhuxiao,
      @NonNull RelativeLayout main, @NonNull LinearLayout selfMessage, @NonNull TitleBar title,
      @NonNull TextView tvClear, @NonNull TextView tvLogout, @NonNull TextView tvUserName,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.ivNotificationCheck = ivNotificationCheck;
    this.ivUserIcon = ivUserIcon;
    this.llAbout = llAbout;
    this.llClear = llClear;
    this.llNickName = llNickName;
    this.llNotification = llNotification;
    this.llPasswd = llPasswd;
    this.llSelectPic = llSelectPic;
    this.llSetting = llSetting;
    this.llVersion = llVersion;
    this.llXieyi = llXieyi;
    this.llZhuxiao = llZhuxiao;
    this.main = main;
    this.selfMessage = selfMessage;
    this.title = title;
    this.tvClear = tvClear;
    this.tvLogout = tvLogout;
    this.tvUserName = tvUserName;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelfMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, leaving the root detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelfMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater never attaches the root itself. A supplied parent
    // only shapes the root's layout params, and the addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_self_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelfMessageBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it still holds the failing ID. For
    // example, if ll_passwd is missing, the six earlier lookups have succeeded, id equals
    // R.id.ll_passwd, and the views after it are not checked.
    int id;
    missingId: {
      id = R.id.iv_notification_check;
      ImageView ivNotificationCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivNotificationCheck == null) {
        break missingId;
      }

      id = R.id.iv_user_icon;
      ImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.ll_about;
      LinearLayout llAbout = ViewBindings.findChildViewById(rootView, id);
      if (llAbout == null) {
        break missingId;
      }

      id = R.id.ll_clear;
      LinearLayout llClear = ViewBindings.findChildViewById(rootView, id);
      if (llClear == null) {
        break missingId;
      }

      id = R.id.ll_nick_name;
      LinearLayout llNickName = ViewBindings.findChildViewById(rootView, id);
      if (llNickName == null) {
        break missingId;
      }

      id = R.id.ll_notification;
      LinearLayout llNotification = ViewBindings.findChildViewById(rootView, id);
      if (llNotification == null) {
        break missingId;
      }

      id = R.id.ll_passwd;
      LinearLayout llPasswd = ViewBindings.findChildViewById(rootView, id);
      if (llPasswd == null) {
        break missingId;
      }

      id = R.id.ll_select_pic;
      LinearLayout llSelectPic = ViewBindings.findChildViewById(rootView, id);
      if (llSelectPic == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      LinearLayout llSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.ll_version;
      LinearLayout llVersion = ViewBindings.findChildViewById(rootView, id);
      if (llVersion == null) {
        break missingId;
      }

      id = R.id.ll_xieyi;
      LinearLayout llXieyi = ViewBindings.findChildViewById(rootView, id);
      if (llXieyi == null) {
        break missingId;
      }

      id = R.id.ll_zhuxiao;
      LinearLayout llZhuxiao = ViewBindings.findChildViewById(rootView, id);
      if (llZhuxiao == null) {
        break missingId;
      }

      // main is the root, taken by cast; a root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.self_message;
      // Unlike main, this is a child found by ID, so the layout must contain a LinearLayout with
      // the self_message ID below the root.
      LinearLayout selfMessage = ViewBindings.findChildViewById(rootView, id);
      if (selfMessage == null) {
        break missingId;
      }

      id = R.id.title;
      // The generic lookup casts to TitleBar at this assignment, so the title element must be that
      // class.
      TitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      return new ActivitySelfMessageBinding((RelativeLayout) rootView, ivNotificationCheck,
          ivUserIcon, llAbout, llClear, llNickName, llNotification, llPasswd, llSelectPic,
          llSetting, llVersion, llXieyi, llZhuxiao, main, selfMessage, title, tvClear, tvLogout,
          tvUserName, tvVersion);
    }
    // Reached only after a break. getResourceName converts the stored numeric ID into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
