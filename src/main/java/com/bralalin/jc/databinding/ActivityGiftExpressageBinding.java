/*
 * Binds the activity_gift_expressage layout, exposing eight child views looked up by id plus the
 * RelativeLayout root. Either inflate overload produces the tree and passes its root to bind. bind
 * tries the ids in a fixed order and builds the binding only if all are found. Otherwise it throws
 * a NullPointerException whose message is the resource name of the first missing id. After
 * construction the fields are final and point into that one view tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralalin.jc.R;
import com.hjq.bar.TitleBar;

public final class ActivityGiftExpressageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RecyclerView rcyExpressage;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvFhPsfs;

  @NonNull
  public final TextView tvFhType;

  /**
   * Arguments arrive in the same order in which bind resolves them. tvEmpty, tvFhPsfs and tvFhType
   * share a type, so swapping them would compile but mix up the fields.
   */
  private ActivityGiftExpressageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivEmpty, @NonNull LinearLayout llType, @NonNull RelativeLayout main,
      @NonNull RecyclerView rcyExpressage, @NonNull RelativeLayout rlEmpty,
      @NonNull TitleBar title, @NonNull TextView tvEmpty, @NonNull TextView tvFhPsfs,
      @NonNull TextView tvFhType) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.llType = llType;
    this.main = main;
    this.rcyExpressage = rcyExpressage;
    this.rlEmpty = rlEmpty;
    this.title = title;
    this.tvEmpty = tvEmpty;
    this.tvFhPsfs = tvFhPsfs;
    this.tvFhType = tvFhType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiftExpressageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftExpressageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root. With attachToParent
    // true, a null parent makes the addView call throw.
    View root = inflater.inflate(R.layout.activity_gift_expressage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftExpressageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out of this labeled block to the error path and skips the return. A
    // full pass returns from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      // main is the root itself; this cast throws ClassCastException if the root is not a
      // RelativeLayout, after iv_empty and ll_type were found.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.rcy_expressage;
      RecyclerView rcyExpressage = ViewBindings.findChildViewById(rootView, id);
      if (rcyExpressage == null) {
        break missingId;
      }

      id = R.id.rl_empty;
      RelativeLayout rlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rlEmpty == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // If only tv_fh_psfs is missing, six lookups and the root cast pass, and id is left at this
      // value when the block breaks.
      id = R.id.tv_fh_psfs;
      TextView tvFhPsfs = ViewBindings.findChildViewById(rootView, id);
      if (tvFhPsfs == null) {
        break missingId;
      }

      id = R.id.tv_fh_type;
      TextView tvFhType = ViewBindings.findChildViewById(rootView, id);
      if (tvFhType == null) {
        break missingId;
      }

      return new ActivityGiftExpressageBinding((RelativeLayout) rootView, ivEmpty, llType, main,
          rcyExpressage, rlEmpty, title, tvEmpty, tvFhPsfs, tvFhType);
    }
    // Example: a layout lacking tv_fh_type but holding all the others yields a message ending in
    // id/tv_fh_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
