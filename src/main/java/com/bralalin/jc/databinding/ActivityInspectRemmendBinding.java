/*
 * Holds typed references to four views of the R.layout.activity_inspect_remmend layout, whose root
 * is a LinearLayout. inflate builds the tree and passes it to bind, which looks up count,
 * data_recycle, refreshLayout and title in that order and either returns the holder or throws
 * NullPointerException naming the first id it could not find.
 */
package com.bralalin.jc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralalin.jc.R;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityInspectRemmendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final RecyclerView dataRecycle;

  /**
   * A SmartRefreshLayout from the com.scwang.smart.refresh library; bind throws ClassCastException
   * if the view under this id is of another class.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar title;

  private ActivityInspectRemmendBinding(@NonNull LinearLayout rootView, @NonNull TextView count,
      @NonNull RecyclerView dataRecycle, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TitleBar title) {
    this.rootView = rootView;
    this.count = count;
    this.dataRecycle = dataRecycle;
    this.refreshLayout = refreshLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInspectRemmendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInspectRemmendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root is added to it below only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_inspect_remmend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInspectRemmendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves it on the id that failed; if refreshLayout
    // is absent, count and data_recycle are found and the message names refreshLayout.
    missingId: {
      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.data_recycle;
      RecyclerView dataRecycle = ViewBindings.findChildViewById(rootView, id);
      if (dataRecycle == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all four lookups pass, so a root of
      // another class throws ClassCastException at this point.
      return new ActivityInspectRemmendBinding((LinearLayout) rootView, count, dataRecycle,
          refreshLayout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
