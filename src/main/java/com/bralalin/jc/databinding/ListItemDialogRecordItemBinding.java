/*
 * Binds list_item_dialog_record_item, a RelativeLayout root holding one text view. The root also
 * fills llListItem. Every inflate path ends in bind. bind finds tv_item under the root or throws a
 * NullPointerException whose message carries that id's resource name.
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

public final class ListItemDialogRecordItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Assigned from the root in bind, so it refers to the same view as rootView.
   */
  @NonNull
  public final RelativeLayout llListItem;

  @NonNull
  public final TextView tvItem;

  private ListItemDialogRecordItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llListItem, @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.llListItem = llListItem;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDialogRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the caller is responsible for adding the view to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDialogRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, so the returned view is the item root; attaching, if asked for, is
    // done on the next line.
    View root = inflater.inflate(R.layout.list_item_dialog_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDialogRecordItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting before the lookup means a root of the wrong type throws ClassCastException first.
      RelativeLayout llListItem = (RelativeLayout) rootView;
      id = R.id.tv_item;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      return new ListItemDialogRecordItemBinding((RelativeLayout) rootView, llListItem, tvItem);
    }
    // tv_item is the only lookup that can fail, so it is the id named in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
