/*
 * Binds the adapter_remmend_item layout: a LinearLayout root with three TextViews, a StarLinear
 * and an ImageView, each required. inflate creates the view tree and passes its root to bind. bind
 * resolves the five children in a fixed order and either returns a binding holding all of them or
 * throws, naming the first id it could not find.
 */
package com.bralalin.jc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralalin.jc.R;
import com.bralalin.jc.widget.StarLinear;

public final class AdapterRemmendItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemRateContent;

  @NonNull
  public final StarLinear itemStarLine;

  @NonNull
  public final TextView itemUserDesc;

  @NonNull
  public final ImageView itemUserIcon;

  @NonNull
  public final TextView itemUserName;

  private AdapterRemmendItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemRateContent, @NonNull StarLinear itemStarLine,
      @NonNull TextView itemUserDesc, @NonNull ImageView itemUserIcon,
      @NonNull TextView itemUserName) {
    this.rootView = rootView;
    this.itemRateContent = itemRateContent;
    this.itemStarLine = itemStarLine;
    this.itemUserDesc = itemUserDesc;
    this.itemUserIcon = itemUserIcon;
    this.itemUserName = itemUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRemmendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRemmendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root for parent while
    // still returning the LinearLayout root that bind expects.
    View root = inflater.inflate(R.layout.adapter_remmend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRemmendItemBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names the view that
    // was missing.
    int id;
    missingId: {
      id = R.id.item_rate_content;
      TextView itemRateContent = ViewBindings.findChildViewById(rootView, id);
      if (itemRateContent == null) {
        break missingId;
      }

      id = R.id.item_star_line;
      StarLinear itemStarLine = ViewBindings.findChildViewById(rootView, id);
      if (itemStarLine == null) {
        break missingId;
      }

      id = R.id.item_user_desc;
      TextView itemUserDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemUserDesc == null) {
        break missingId;
      }

      id = R.id.item_user_icon;
      ImageView itemUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemUserIcon == null) {
        break missingId;
      }

      id = R.id.item_user_name;
      TextView itemUserName = ViewBindings.findChildViewById(rootView, id);
      if (itemUserName == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The root itself is cast rather than
      // searched, so a root that is not a LinearLayout throws ClassCastException here.
      return new AdapterRemmendItemBinding((LinearLayout) rootView, itemRateContent, itemStarLine,
          itemUserDesc, itemUserIcon, itemUserName);
    }
    // Example: if item_rate_content and item_star_line are found but item_user_desc is not, the
    // break leaves id at R.id.item_user_desc, and the message carries that resource's full name
    // from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
