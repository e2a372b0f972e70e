/*
 * Binds the list_item_city_list layout, a RelativeLayout root with a single city-name text. The
 * root doubles as llListItem. The inflate overloads build the view and pass it to bind. bind looks
 * up tv_city_name and throws a NullPointerException carrying that id's resource name when the view
 * is absent.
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

public final class ListItemCityListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, because bind assigns the root to both fields.
   */
  @NonNull
  public final RelativeLayout llListItem;

  @NonNull
  public final TextView tvCityName;

  private ListItemCityListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llListItem, @NonNull TextView tvCityName) {
    this.rootView = rootView;
    this.llListItem = llListItem;
    this.tvCityName = tvCityName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCityListBinding inflate(@NonNull LayoutInflater inflater) {
    // The view has no parent yet, so it carries no container layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so this returns the item root; parent, if given, only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.list_item_city_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCityListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast runs before the lookup, so a root of another type throws ClassCastException
      // instead of the missing-view error.
      RelativeLayout llListItem = (RelativeLayout) rootView;
      id = R.id.tv_city_name;
      TextView tvCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCityName == null) {
        break missingId;
      }

      return new ListItemCityListBinding((RelativeLayout) rootView, llListItem, tvCityName);
    }
    // id is always tv_city_name here, since it is the only lookup that can fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
