/*
 * Binds the activity_gift_detail layout and exposes its views as final fields. The RelativeLayout
 * root holds a banner view, a NestedScrollView, a RecyclerView, several RelativeLayout and
 * LinearLayout containers, three ImageViews and eleven TextViews. Either inflate overload builds
 * the tree and passes its root to bind. bind checks twenty-two child ids one after another and
 * takes the root itself as main. Only when every lookup succeeds does it call the constructor,
 * which stores each view in its matching field; the first absent id stops the sequence and becomes
 * the message of a NullPointerException.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralalin.jc.R;
import com.zhouwei.mzbanner.MZBannerView;

public final class ActivityGiftDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llKf;

  /**
   * main is the root view itself, not a separate child; bind passes the same object here and as
   * rootView.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RecyclerView rcyImages;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlLoadMore;

  /**
   * Typed as the banner library's MZBannerView. The view under rollviewpager must be of that
   * class, because the generic result of findChildViewById is cast on assignment in bind.
   */
  @NonNull
  public final MZBannerView rollviewpager;

  @NonNull
  public final NestedScrollView sclMain;

  @NonNull
  public final TextView tvBy;

  @NonNull
  public final TextView tvGetGift;

  @NonNull
  public final TextView tvGg;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGiftType;

  @NonNull
  public final TextView tvGood;

  @NonNull
  public final TextView tvKc;

  @NonNull
  public final TextView tvLoadMore;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPrice;

  /**
   * An ImageView found under vv_load_more. bind checks it last, so its absence is reported only
   * when every other id is present.
   */
  @NonNull
  public final ImageView vvLoadMore;

  /**
   * Parameters come in the same order in which bind collects the views. Swapping two arguments of
   * the same type, such as two TextViews, would still compile but put views in the wrong fields.
   */
  private ActivityGiftDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivCollect, @NonNull LinearLayout llCollect, @NonNull LinearLayout llKf,
      @NonNull RelativeLayout main, @NonNull RecyclerView rcyImages, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlLoadMore,
      @NonNull MZBannerView rollviewpager, @NonNull NestedScrollView sclMain, @NonNull TextView tvBy,
      @NonNull TextView tvGetGift, @NonNull TextView tvGg, @NonNull TextView tvGiftName,
      @NonNull TextView tvGiftType, @NonNull TextView tvGood, @NonNull TextView tvKc,
      @NonNull TextView tvLoadMore, @NonNull TextView tvNumber, @NonNull TextView tvOldPrice,
      @NonNull TextView tvPrice, @NonNull ImageView vvLoadMore) {
    // rootView and main receive the same object from bind.
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCollect = ivCollect;
    this.llCollect = llCollect;
    this.llKf = llKf;
    this.main = main;
    this.rcyImages = rcyImages;
    this.rlBack = rlBack;
    this.rlBottom = rlBottom;
    this.rlLoadMore = rlLoadMore;
    this.rollviewpager = rollviewpager;
    this.sclMain = sclMain;
    this.tvBy = tvBy;
    this.tvGetGift = tvGetGift;
    this.tvGg = tvGg;
    this.tvGiftName = tvGiftName;
    this.tvGiftType = tvGiftType;
    this.tvGood = tvGood;
    this.tvKc = tvKc;
    this.tvLoadMore = tvLoadMore;
    this.tvNumber = tvNumber;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.vvLoadMore = vvLoadMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiftDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to produce layout params during inflation. bind always gets the layout
    // root, whether or not it is attached afterwards.
    View root = inflater.inflate(R.layout.activity_gift_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run in alphabetical order of field name, so a missing id is reported only after
      // every earlier one has passed.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      LinearLayout llCollect = ViewBindings.findChildViewById(rootView, id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.ll_kf;
      LinearLayout llKf = ViewBindings.findChildViewById(rootView, id);
      if (llKf == null) {
        break missingId;
      }

      // The root cast sits in the sequence without a lookup. A non-RelativeLayout root fails here
      // only if iv_back through ll_kf were all found.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.rcy_images;
      RecyclerView rcyImages = ViewBindings.findChildViewById(rootView, id);
      if (rcyImages == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_load_more;
      RelativeLayout rlLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (rlLoadMore == null) {
        break missingId;
      }

      // A view under this id that is not an MZBannerView throws ClassCastException at this
      // assignment instead of taking the break.
      id = R.id.rollviewpager;
      MZBannerView rollviewpager = ViewBindings.findChildViewById(rootView, id);
      if (rollviewpager == null) {
        break missingId;
      }

      id = R.id.scl_main;
      NestedScrollView sclMain = ViewBindings.findChildViewById(rootView, id);
      if (sclMain == null) {
        break missingId;
      }

      id = R.id.tv_by;
      TextView tvBy = ViewBindings.findChildViewById(rootView, id);
      if (tvBy == null) {
        break missingId;
      }

      id = R.id.tv_get_gift;
      TextView tvGetGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGetGift == null) {
        break missingId;
      }

      id = R.id.tv_gg;
      TextView tvGg = ViewBindings.findChildViewById(rootView, id);
      if (tvGg == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_gift_type;
      TextView tvGiftType = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftType == null) {
        break missingId;
      }

      id = R.id.tv_good;
      TextView tvGood = ViewBindings.findChildViewById(rootView, id);
      if (tvGood == null) {
        break missingId;
      }

      id = R.id.tv_kc;
      TextView tvKc = ViewBindings.findChildViewById(rootView, id);
      if (tvKc == null) {
        break missingId;
      }

      id = R.id.tv_load_more;
      TextView tvLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadMore == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Last of the twenty-two lookups; if it succeeds, control reaches the return.
      id = R.id.vv_load_more;
      ImageView vvLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (vvLoadMore == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups returned non-null views, so no field of the
      // binding is null.
      return new ActivityGiftDetailBinding((RelativeLayout) rootView, ivBack, ivCollect, llCollect,
          llKf, main, rcyImages, rlBack, rlBottom, rlLoadMore, rollviewpager, sclMain, tvBy,
          tvGetGift, tvGg, tvGiftName, tvGiftType, tvGood, tvKc, tvLoadMore, tvNumber, tvOldPrice,
          tvPrice, vvLoadMore);
    }
    // Example: with every view except tv_old_price present, nineteen lookups succeed, the block
    // breaks on the twentieth, and the message ends in id/tv_old_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
