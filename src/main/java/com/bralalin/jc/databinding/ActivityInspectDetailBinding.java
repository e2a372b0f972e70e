/*
 * Holds typed references to the views of the activity_inspect_detail layout, so callers can reach
 * them without repeated lookups. A caller gets an instance from inflate, which builds the layout
 * and passes its root to bind, or calls bind directly on a view that already holds this layout.
 * bind looks up each required child id in a fixed order and passes the views to the private
 * constructor only when every lookup succeeds. If any lookup returns null, bind throws instead, so
 * every field of a returned instance refers to a found view. The root view is held twice: as the
 * private rootView returned by getRoot, and as the public main field.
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

public final class ActivityInspectDetailBinding implements ViewBinding {
  /**
   * Root of the layout, cast to RelativeLayout in bind; it is kept private and reached only
   * through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llKf;

  @NonNull
  public final LinearLayout llVideo;

  /**
   * Same object as rootView. bind takes it from the root itself rather than by id lookup, so it
   * needs no null check.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TextView rate;

  @NonNull
  public final TextView rateMore;

  @NonNull
  public final RecyclerView rcyImages;

  @NonNull
  public final TextView remmendCount;

  /**
   * Typed as plain View, so any view class carrying the remmend_fg id can be assigned here without
   * a ClassCastException. The other fields throw that exception in bind if the layout uses a class
   * that doesn't match their declared type.
   */
  @NonNull
  public final View remmendFg;

  @NonNull
  public final ImageView remmendImageMore;

  @NonNull
  public final LinearLayout remmendLinear;

  @NonNull
  public final LinearLayout remmendList;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlLoadMore;

  /**
   * The layout element with id rollviewpager must be an MZBannerView or a subclass of it, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final MZBannerView rollviewpager;

  @NonNull
  public final NestedScrollView sclMain;

  @NonNull
  public final TextView tvFwType;

  @NonNull
  public final TextView tvGetGift;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvJcType;

  @NonNull
  public final TextView tvJcxType;

  @NonNull
  public final TextView tvLoadMore;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTimeType;

  @NonNull
  public final TextView tvTj;

  @NonNull
  public final TextView tvYbcjType;

  @NonNull
  public final TextView tvZhengzhuang;

  @NonNull
  public final ImageView vvLoadMore;

  /**
   * Only bind calls this private constructor, after all lookups have succeeded. Each reference is
   * stored exactly once in a final field. The argument order at the call in bind must match this
   * parameter list. Many parameters share the TextView type, so swapping two would still compile
   * but would wire a field to the wrong view.
   */
  private ActivityInspectDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llKf, @NonNull LinearLayout llVideo, @NonNull RelativeLayout main,
      @NonNull TextView rate, @NonNull TextView rateMore, @NonNull RecyclerView rcyImages,
      @NonNull TextView remmendCount, @NonNull View remmendFg, @NonNull ImageView remmendImageMore,
      @NonNull LinearLayout remmendLinear, @NonNull LinearLayout remmendList,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlLoadMore, @NonNull MZBannerView rollviewpager,
      @NonNull NestedScrollView sclMain, @NonNull TextView tvFwType, @NonNull TextView tvGetGift,
      @NonNull TextView tvGiftName, @NonNull TextView tvJcType, @NonNull TextView tvJcxType,
      @NonNull TextView tvLoadMore, @NonNull TextView tvNumber, @NonNull TextView tvOldPrice,
      @NonNull TextView tvPrice, @NonNull TextView tvTimeType, @NonNull TextView tvTj,
      @NonNull TextView tvYbcjType, @NonNull TextView tvZhengzhuang,
      @NonNull ImageView vvLoadMore) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llKf = llKf;
    this.llVideo = llVideo;
    this.main = main;
    this.rate = rate;
    this.rateMore = rateMore;
    this.rcyImages = rcyImages;
    this.remmendCount = remmendCount;
    this.remmendFg = remmendFg;
    this.remmendImageMore = remmendImageMore;
    this.remmendLinear = remmendLinear;
    this.remmendList = remmendList;
    this.rlBack = rlBack;
    this.rlBottom = rlBottom;
    this.rlLoadMore = rlLoadMore;
    this.rollviewpager = rollviewpager;
    this.sclMain = sclMain;
    this.tvFwType = tvFwType;
    this.tvGetGift = tvGetGift;
    this.tvGiftName = tvGiftName;
    this.tvJcType = tvJcType;
    this.tvJcxType = tvJcxType;
    this.tvLoadMore = tvLoadMore;
    this.tvNumber = tvNumber;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvTimeType = tvTimeType;
    this.tvTj = tvTj;
    this.tvYbcjType = tvYbcjType;
    this.tvZhengzhuang = tvZhengzhuang;
    this.vvLoadMore = vvLoadMore;
  }

  /**
   * Returns the same RelativeLayout that bind received. For an instance from the one-argument
   * inflate, this root has no parent until the caller attaches it or sets it as content.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached.
   * This is the same as calling the three-argument form with null and false.
   */
  @NonNull
  public static ActivityInspectDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent but never lets the inflater attach, so the root still gets layout
   * params generated by parent. It then adds the root itself only when attachToParent is true.
   * With attachToParent true, parent must be non-null, because addView is called on it. With
   * false, parent may be null and the root is returned detached.
   */
  @NonNull
  public static ActivityInspectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_inspect_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so if a required id is missing, the exception is thrown
    // with the root already added to parent.
    return bind(root);
  }

  /**
   * Resolves every field from rootView and stops at the first absent view. The lookups search
   * beneath rootView, and the root is cast to RelativeLayout for main. A root of another type
   * therefore throws ClassCastException at that cast, once the three lookups before it have
   * passed.
   */
  @NonNull
  public static ActivityInspectDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // id is set before each lookup, so when the block is left it still holds the id that failed.
      // For example, if both rate and tv_price were absent, the checks stop at rate and the
      // message names rate, because tv_price comes later.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_kf;
      LinearLayout llKf = ViewBindings.findChildViewById(rootView, id);
      if (llKf == null) {
        break missingId;
      }

      id = R.id.ll_video;
      LinearLayout llVideo = ViewBindings.findChildViewById(rootView, id);
      if (llVideo == null) {
        break missingId;
      }

      // The root is used directly as main because the lookups in this method only search the views
      // beneath rootView.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.rate;
      TextView rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.rate_more;
      TextView rateMore = ViewBindings.findChildViewById(rootView, id);
      if (rateMore == null) {
        break missingId;
      }

      id = R.id.rcy_images;
      RecyclerView rcyImages = ViewBindings.findChildViewById(rootView, id);
      if (rcyImages == null) {
        break missingId;
      }

      id = R.id.remmend_count;
      TextView remmendCount = ViewBindings.findChildViewById(rootView, id);
      if (remmendCount == null) {
        break missingId;
      }

      id = R.id.remmend_fg;
      View remmendFg = ViewBindings.findChildViewById(rootView, id);
      if (remmendFg == null) {
        break missingId;
      }

      id = R.id.remmend_image_more;
      ImageView remmendImageMore = ViewBindings.findChildViewById(rootView, id);
      if (remmendImageMore == null) {
        break missingId;
      }

      id = R.id.remmend_linear;
      LinearLayout remmendLinear = ViewBindings.findChildViewById(rootView, id);
      if (remmendLinear == null) {
        break missingId;
      }

      id = R.id.remmend_list;
      LinearLayout remmendList = ViewBindings.findChildViewById(rootView, id);
      if (remmendList == null) {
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

      // A null result here, or for any other id, skips every later lookup, so the views after it
      // in this order are never checked.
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

      id = R.id.tv_fw_type;
      TextView tvFwType = ViewBindings.findChildViewById(rootView, id);
      if (tvFwType == null) {
        break missingId;
      }

      id = R.id.tv_get_gift;
      TextView tvGetGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGetGift == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_jc_type;
      TextView tvJcType = ViewBindings.findChildViewById(rootView, id);
      if (tvJcType == null) {
        break missingId;
      }

      id = R.id.tv_jcx_type;
      TextView tvJcxType = ViewBindings.findChildViewById(rootView, id);
      if (tvJcxType == null) {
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

      id = R.id.tv_time_type;
      TextView tvTimeType = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeType == null) {
        break missingId;
      }

      id = R.id.tv_tj;
      TextView tvTj = ViewBindings.findChildViewById(rootView, id);
      if (tvTj == null) {
        break missingId;
      }

      id = R.id.tv_ybcj_type;
      TextView tvYbcjType = ViewBindings.findChildViewById(rootView, id);
      if (tvYbcjType == null) {
        break missingId;
      }

      id = R.id.tv_zhengzhuang;
      TextView tvZhengzhuang = ViewBindings.findChildViewById(rootView, id);
      if (tvZhengzhuang == null) {
        break missingId;
      }

      id = R.id.vv_load_more;
      ImageView vvLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (vvLoadMore == null) {
        break missingId;
      }

      // Reached only when all lookups returned a view. rootView is cast to RelativeLayout again
      // here, the same cast already applied for main.
      return new ActivityInspectDetailBinding((RelativeLayout) rootView, ivBack, llKf, llVideo,
          main, rate, rateMore, rcyImages, remmendCount, remmendFg, remmendImageMore, remmendLinear,
          remmendList, rlBack, rlBottom, rlLoadMore, rollviewpager, sclMain, tvFwType, tvGetGift,
          tvGiftName, tvJcType, tvJcxType, tvLoadMore, tvNumber, tvOldPrice, tvPrice, tvTimeType,
          tvTj, tvYbcjType, tvZhengzhuang, vvLoadMore);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows a name such as one ending in id/iv_back rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here is the only way out of bind besides the constructor call above, so a caller
    // never gets a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
