/*
 * Binds the list_item_ai_inspect_child layout, a RelativeLayout root holding three text views, to
 * final fields. Every inflate path goes through bind. bind reuses the root as llListItem, then
 * looks up tv_content, tv_name and tv_widget in that order. It throws a NullPointerException
 * naming the first one that is not found.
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

public final class ListItemAiInspectChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout llListItem;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWidget;

  private ListItemAiInspectChildBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llListItem, @NonNull TextView tvContent, @NonNull TextView tvName,
      @NonNull TextView tvWidget) {
    this.rootView = rootView;
    this.llListItem = llListItem;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvWidget = tvWidget;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAiInspectChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAiInspectChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated view as the layout root; parent only lends layout params
    // unless attachToParent adds the view below.
    View root = inflater.inflate(R.layout.list_item_ai_inspect_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAiInspectChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type fails with ClassCastException
      // before a missing child could be reported.
      RelativeLayout llListItem = (RelativeLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_widget;
      TextView tvWidget = ViewBindings.findChildViewById(rootView, id);
      if (tvWidget == null) {
        break missingId;
      }

      return new ListItemAiInspectChildBinding((RelativeLayout) rootView, llListItem, tvContent,
          tvName, tvWidget);
    }
    // id still holds the last id tried, which is the missing one; getResourceName turns it into a
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
