/*
 * Holds typed references to the child views of the fragment_index layout, whose root is a
 * FrameLayout. The inflate overloads produce the root and pass it to bind, and bind can also take
 * a root inflated elsewhere. bind resolves 37 required descendants one by one, in a fixed order.
 * If every one is present, it constructs the binding with all of them. Otherwise it throws a
 * NullPointerException naming the first id it could not find. Once built, every field is final and
 * non-null, and the binding keeps no other state.
 */
package com.bralalin.jc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralalin.jc.R;
import com.zhouwei.mzbanner.MZBannerView;

public final class FragmentIndexBinding implements ViewBinding {
  /**
   * Top view of the layout, cast to FrameLayout in bind; the public fields are views found beneath
   * it, not the root.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Held as a RelativeLayout, so only ViewGroup and RelativeLayout calls apply to it directly.
   */
  @NonNull
  public final RelativeLayout aiBtn;

  @NonNull
  public final ImageView ivAddPet;

  @NonNull
  public final ImageView ivAiTest;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivMessage;

  /**
   * Despite its prefix this is a RelativeLayout, not an ImageView, both here and in the matching
   * lookup in bind.
   */
  @NonNull
  public final RelativeLayout ivMore;

  @NonNull
  public final ImageView ivPetGender;

  @NonNull
  public final ImageView ivPetHed;

  @NonNull
  public final ImageView ivRapidTest;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final ImageView ivTestReport;

  /**
   * Declared as the androidx CardView, so the cardview library has to be present for this class to
   * load and bind.
   */
  @NonNull
  public final CardView kefu;

  @NonNull
  public final LinearLayout llAiTitle;

  @NonNull
  public final LinearLayout llHealthAide;

  @NonNull
  public final LinearLayout llJs;

  @NonNull
  public final LinearLayout llPetTab;

  @NonNull
  public final LinearLayout llQc;

  @NonNull
  public final LinearLayout llTz;

  @NonNull
  public final LinearLayout llXh;

  @NonNull
  public final LinearLayout llYm;

  @NonNull
  public final RecyclerView rcyRecommendTest;

  @NonNull
  public final RelativeLayout rlAddPet;

  @NonNull
  public final RelativeLayout rlPet;

  @NonNull
  public final RelativeLayout rlPetTab;

  @NonNull
  public final RelativeLayout rlRecommendTest;

  @NonNull
  public final RelativeLayout rlSwitchPet;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * An MZBannerView from the banner library, looked up under the id rollviewpager, which, unlike
   * most ids here, has no underscores.
   */
  @NonNull
  public final MZBannerView rollviewpager;

  @NonNull
  public final TextView tvNoPet;

  @NonNull
  public final TextView tvNoPetMore;

  @NonNull
  public final TextView tvPetAge;

  @NonNull
  public final TextView tvPetName;

  @NonNull
  public final TextView tvPetWitget;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final View vState;

  /**
   * Private, so the only way to get an instance is bind, which calls this only after all 37
   * lookups have returned a view; it only copies the references into fields.
   */
  private FragmentIndexBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout aiBtn,
      @NonNull ImageView ivAddPet, @NonNull ImageView ivAiTest, @NonNull ImageView ivBanner,
      @NonNull ImageView ivGift, @NonNull ImageView ivMessage, @NonNull RelativeLayout ivMore,
      @NonNull ImageView ivPetGender, @NonNull ImageView ivPetHed, @NonNull ImageView ivRapidTest,
      @NonNull ImageView ivScan, @NonNull ImageView ivSign, @NonNull ImageView ivTestReport,
      @NonNull CardView kefu, @NonNull LinearLayout llAiTitle, @NonNull LinearLayout llHealthAide,
      @NonNull LinearLayout llJs, @NonNull LinearLayout llPetTab, @NonNull LinearLayout llQc,
      @NonNull LinearLayout llTz, @NonNull LinearLayout llXh, @NonNull LinearLayout llYm,
      @NonNull RecyclerView rcyRecommendTest, @NonNull RelativeLayout rlAddPet,
      @NonNull RelativeLayout rlPet, @NonNull RelativeLayout rlPetTab,
      @NonNull RelativeLayout rlRecommendTest, @NonNull RelativeLayout rlSwitchPet,
      @NonNull RelativeLayout rlTitle, @NonNull MZBannerView rollviewpager,
      @NonNull TextView tvNoPet, @NonNull TextView tvNoPetMore, @NonNull TextView tvPetAge,
      @NonNull TextView tvPetName, @NonNull TextView tvPetWitget, @NonNull TextView tvSearch,
      @NonNull View vState) {
    this.rootView = rootView;
    this.aiBtn = aiBtn;
    this.ivAddPet = ivAddPet;
    this.ivAiTest = ivAiTest;
    this.ivBanner = ivBanner;
    this.ivGift = ivGift;
    this.ivMessage = ivMessage;
    this.ivMore = ivMore;
    this.ivPetGender = ivPetGender;
    this.ivPetHed = ivPetHed;
    this.ivRapidTest = ivRapidTest;
    this.ivScan = ivScan;
    this.ivSign = ivSign;
    this.ivTestReport = ivTestReport;
    this.kefu = kefu;
    this.llAiTitle = llAiTitle;
    this.llHealthAide = llHealthAide;
    this.llJs = llJs;
    this.llPetTab = llPetTab;
    this.llQc = llQc;
    this.llTz = llTz;
    this.llXh = llXh;
    this.llYm = llYm;
    this.rcyRecommendTest = rcyRecommendTest;
    this.rlAddPet = rlAddPet;
    this.rlPet = rlPet;
    this.rlPetTab = rlPetTab;
    this.rlRecommendTest = rlRecommendTest;
    this.rlSwitchPet = rlSwitchPet;
    this.rlTitle = rlTitle;
    this.rollviewpager = rollviewpager;
    this.tvNoPet = tvNoPet;
    this.tvNoPetMore = tvNoPetMore;
    this.tvPetAge = tvPetAge;
    this.tvPetName = tvPetName;
    this.tvPetWitget = tvPetWitget;
    this.tvSearch = tvSearch;
    this.vState = vState;
  }

  /**
   * Returns the same FrameLayout that bind received, typed more narrowly than the View that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout params generated from its layout_
   * attributes until it is added to a container by the caller.
   */
  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing the parent to the inflater lets it build layout params of the parent's type, while
    // false keeps the returned view the layout root rather than the parent; the root is then added
    // by hand when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere, as long as it is a FrameLayout that contains every
   * required id among its descendants.
   */
  @NonNull
  public static FragmentIndexBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing leaves the block
    // with its id, which is reported below.
    int id;
    // Because id is set before each lookup, a break leaves it holding the id that was not found;
    // if, say, iv_scan and tv_search are both absent, the message names iv_scan and the later
    // lookups never run.
    missingId: {
      id = R.id.ai_btn;
      // findChildViewById is generic and the result is cast to the declared type on assignment, so
      // a view that exists under this id but is not a RelativeLayout fails here with
      // ClassCastException instead of the missing-view message below.
      RelativeLayout aiBtn = ViewBindings.findChildViewById(rootView, id);
      if (aiBtn == null) {
        break missingId;
      }

      id = R.id.iv_add_pet;
      ImageView ivAddPet = ViewBindings.findChildViewById(rootView, id);
      if (ivAddPet == null) {
        break missingId;
      }

      id = R.id.iv_ai_test;
      ImageView ivAiTest = ViewBindings.findChildViewById(rootView, id);
      if (ivAiTest == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_more;
      RelativeLayout ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_pet_gender;
      ImageView ivPetGender = ViewBindings.findChildViewById(rootView, id);
      if (ivPetGender == null) {
        break missingId;
      }

      id = R.id.iv_pet_hed;
      ImageView ivPetHed = ViewBindings.findChildViewById(rootView, id);
      if (ivPetHed == null) {
        break missingId;
      }

      id = R.id.iv_rapid_test;
      ImageView ivRapidTest = ViewBindings.findChildViewById(rootView, id);
      if (ivRapidTest == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.iv_sign;
      ImageView ivSign = ViewBindings.findChildViewById(rootView, id);
      if (ivSign == null) {
        break missingId;
      }

      id = R.id.iv_test_report;
      ImageView ivTestReport = ViewBindings.findChildViewById(rootView, id);
      if (ivTestReport == null) {
        break missingId;
      }

      id = R.id.kefu;
      CardView kefu = ViewBindings.findChildViewById(rootView, id);
      if (kefu == null) {
        break missingId;
      }

      id = R.id.ll_ai_title;
      LinearLayout llAiTitle = ViewBindings.findChildViewById(rootView, id);
      if (llAiTitle == null) {
        break missingId;
      }

      id = R.id.ll_health_aide;
      LinearLayout llHealthAide = ViewBindings.findChildViewById(rootView, id);
      if (llHealthAide == null) {
        break missingId;
      }

      id = R.id.ll_js;
      LinearLayout llJs = ViewBindings.findChildViewById(rootView, id);
      if (llJs == null) {
        break missingId;
      }

      id = R.id.ll_pet_tab;
      LinearLayout llPetTab = ViewBindings.findChildViewById(rootView, id);
      if (llPetTab == null) {
        break missingId;
      }

      id = R.id.ll_qc;
      LinearLayout llQc = ViewBindings.findChildViewById(rootView, id);
      if (llQc == null) {
        break missingId;
      }

      id = R.id.ll_tz;
      LinearLayout llTz = ViewBindings.findChildViewById(rootView, id);
      if (llTz == null) {
        break missingId;
      }

      id = R.id.ll_xh;
      LinearLayout llXh = ViewBindings.findChildViewById(rootView, id);
      if (llXh == null) {
        break missingId;
      }

      id = R.id.ll_ym;
      LinearLayout llYm = ViewBindings.findChildViewById(rootView, id);
      if (llYm == null) {
        break missingId;
      }

      id = R.id.rcy_recommend_test;
      RecyclerView rcyRecommendTest = ViewBindings.findChildViewById(rootView, id);
      if (rcyRecommendTest == null) {
        break missingId;
      }

      id = R.id.rl_add_pet;
      RelativeLayout rlAddPet = ViewBindings.findChildViewById(rootView, id);
      if (rlAddPet == null) {
        break missingId;
      }

      id = R.id.rl_pet;
      RelativeLayout rlPet = ViewBindings.findChildViewById(rootView, id);
      if (rlPet == null) {
        break missingId;
      }

      id = R.id.rl_pet_tab;
      RelativeLayout rlPetTab = ViewBindings.findChildViewById(rootView, id);
      if (rlPetTab == null) {
        break missingId;
      }

      id = R.id.rl_recommend_test;
      RelativeLayout rlRecommendTest = ViewBindings.findChildViewById(rootView, id);
      if (rlRecommendTest == null) {
        break missingId;
      }

      id = R.id.rl_switch_pet;
      RelativeLayout rlSwitchPet = ViewBindings.findChildViewById(rootView, id);
      if (rlSwitchPet == null) {
        break missingId;
      }

      // R.id.rl_title is one app-wide constant, also used by the gift binding; that does not
      // clash, because the search covers only this binding's own root.
      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rollviewpager;
      MZBannerView rollviewpager = ViewBindings.findChildViewById(rootView, id);
      if (rollviewpager == null) {
        break missingId;
      }

      id = R.id.tv_no_pet;
      TextView tvNoPet = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPet == null) {
        break missingId;
      }

      id = R.id.tv_no_pet_more;
      TextView tvNoPetMore = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPetMore == null) {
        break missingId;
      }

      id = R.id.tv_pet_age;
      TextView tvPetAge = ViewBindings.findChildViewById(rootView, id);
      if (tvPetAge == null) {
        break missingId;
      }

      id = R.id.tv_pet_name;
      TextView tvPetName = ViewBindings.findChildViewById(rootView, id);
      if (tvPetName == null) {
        break missingId;
      }

      id = R.id.tv_pet_witget;
      TextView tvPetWitget = ViewBindings.findChildViewById(rootView, id);
      if (tvPetWitget == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.v_state;
      View vState = ViewBindings.findChildViewById(rootView, id);
      if (vState == null) {
        break missingId;
      }

      // Reached only if no lookup broke out of the block; the FrameLayout cast runs after all
      // lookups, so a wrong root type surfaces only when every child is present.
      return new FragmentIndexBinding((FrameLayout) rootView, aiBtn, ivAddPet, ivAiTest, ivBanner,
          ivGift, ivMessage, ivMore, ivPetGender, ivPetHed, ivRapidTest, ivScan, ivSign,
          ivTestReport, kefu, llAiTitle, llHealthAide, llJs, llPetTab, llQc, llTz, llXh, llYm,
          rcyRecommendTest, rlAddPet, rlPet, rlPetTab, rlRecommendTest, rlSwitchPet, rlTitle,
          rollviewpager, tvNoPet, tvNoPetMore, tvPetAge, tvPetName, tvPetWitget, tvSearch, vState);
    }
    // getResourceName maps the int id to its package:type/entry form, giving a message that ends
    // in id/tv_search, for example, rather than a number; it throws itself if the id is not in
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
