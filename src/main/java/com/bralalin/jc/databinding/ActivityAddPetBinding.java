/*
 * Binds the add-pet screen's layout. inflate builds the view tree from the activity_add_pet
 * layout, and bind looks up each required child by id and passes them all to a private
 * constructor, so a returned binding always holds every view non-null. The root itself serves as
 * both rootView and main. If any id is absent, bind stops at the first one and throws with that
 * resource's name. A layout edit that drops or renames a view therefore fails at bind time rather
 * than later, when the view is used.
 */
package com.bralalin.jc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

/**
 * Instances are built only through bind, after every field below has been found, so callers can
 * use the public fields directly without null checks.
 */
public final class ActivityAddPetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtEat;

  @NonNull
  public final EditText edtMark;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtPz;

  @NonNull
  public final EditText edtSbjl;

  @NonNull
  public final EditText edtWidget;

  @NonNull
  public final EditText edtYmjl;

  @NonNull
  public final ImageView ivPetCat;

  @NonNull
  public final ImageView ivPetDog;

  @NonNull
  public final ImageView ivPetIcon;

  @NonNull
  public final ImageView ivPetOther;

  @NonNull
  public final ImageView ivSetCheck;

  @NonNull
  public final LinearLayout llBirthday;

  @NonNull
  public final LinearLayout llSbjl;

  @NonNull
  public final LinearLayout llYmjl;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RecyclerView rcyPetType;

  @NonNull
  public final RelativeLayout rlAddPet;

  @NonNull
  public final RelativeLayout rlPetCat;

  @NonNull
  public final RelativeLayout rlPetDog;

  @NonNull
  public final RelativeLayout rlPetOther;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvDd;

  @NonNull
  public final TextView tvMm;

  @NonNull
  public final TextView tvPetCat;

  @NonNull
  public final TextView tvPetDog;

  @NonNull
  public final TextView tvPetOther;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final View vDivider;

  /**
   * Only stores references and does no lookup or checking, which bind has already done. The
   * argument order must match the order in which bind passes them.
   */
  private ActivityAddPetBinding(@NonNull RelativeLayout rootView, @NonNull EditText edtEat,
      @NonNull EditText edtMark, @NonNull EditText edtName, @NonNull EditText edtPz,
      @NonNull EditText edtSbjl, @NonNull EditText edtWidget, @NonNull EditText edtYmjl,
      @NonNull ImageView ivPetCat, @NonNull ImageView ivPetDog, @NonNull ImageView ivPetIcon,
      @NonNull ImageView ivPetOther, @NonNull ImageView ivSetCheck,
      @NonNull LinearLayout llBirthday, @NonNull LinearLayout llSbjl, @NonNull LinearLayout llYmjl,
      @NonNull RelativeLayout main, @NonNull RecyclerView rcyPetType,
      @NonNull RelativeLayout rlAddPet, @NonNull RelativeLayout rlPetCat,
      @NonNull RelativeLayout rlPetDog, @NonNull RelativeLayout rlPetOther, @NonNull TitleBar title,
      @NonNull TextView tvBirthday, @NonNull TextView tvDd, @NonNull TextView tvMm,
      @NonNull TextView tvPetCat, @NonNull TextView tvPetDog, @NonNull TextView tvPetOther,
      @NonNull TextView tvSubmit, @NonNull View vDivider) {
    this.rootView = rootView;
    this.edtEat = edtEat;
    this.edtMark = edtMark;
    this.edtName = edtName;
    this.edtPz = edtPz;
    this.edtSbjl = edtSbjl;
    this.edtWidget = edtWidget;
    this.edtYmjl = edtYmjl;
    this.ivPetCat = ivPetCat;
    this.ivPetDog = ivPetDog;
    this.ivPetIcon = ivPetIcon;
    this.ivPetOther = ivPetOther;
    this.ivSetCheck = ivSetCheck;
    this.llBirthday = llBirthday;
    this.llSbjl = llSbjl;
    this.llYmjl = llYmjl;
    this.main = main;
    this.rcyPetType = rcyPetType;
    this.rlAddPet = rlAddPet;
    this.rlPetCat = rlPetCat;
    this.rlPetDog = rlPetDog;
    this.rlPetOther = rlPetOther;
    this.title = title;
    this.tvBirthday = tvBirthday;
    this.tvDd = tvDd;
    this.tvMm = tvMm;
    this.tvPetCat = tvPetCat;
    this.tvPetDog = tvPetDog;
    this.tvPetOther = tvPetOther;
    this.tvSubmit = tvSubmit;
    this.vDivider = vDivider;
  }

  /**
   * Returns the RelativeLayout that was inflated or passed to bind, the same object held in main.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container until it is
   * added somewhere.
   */
  @NonNull
  public static ActivityAddPetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false while still giving parent lets parent build fitting
    // layout params. The view is added by hand afterwards only when asked, and bind always
    // receives the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.activity_add_pet, parent, false);
    // With attachToParent true, the parent must be non-null; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Assigns id before each lookup and breaks out of the labelled block on the first null, so only
   * the throwing code after the block runs when a view is missing. Reaching the return means all
   * lookups succeeded.
   */
  @NonNull
  public static ActivityAddPetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookups run in this fixed order, so the error names the first missing view only. For
      // example, if edt_eat and edt_mark exist but edt_name does not, id is left at R.id.edt_name
      // and the later views are never checked.
      id = R.id.edt_eat;
      // findChildViewById is generic, so the result is cast to the declared type here. A view of
      // another class with this id raises ClassCastException instead of the missing-view error.
      EditText edtEat = ViewBindings.findChildViewById(rootView, id);
      if (edtEat == null) {
        break missingId;
      }

      id = R.id.edt_mark;
      EditText edtMark = ViewBindings.findChildViewById(rootView, id);
      if (edtMark == null) {
        break missingId;
      }

      id = R.id.edt_name;
      EditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edt_pz;
      EditText edtPz = ViewBindings.findChildViewById(rootView, id);
      if (edtPz == null) {
        break missingId;
      }

      id = R.id.edt_sbjl;
      EditText edtSbjl = ViewBindings.findChildViewById(rootView, id);
      if (edtSbjl == null) {
        break missingId;
      }

      id = R.id.edt_widget;
      EditText edtWidget = ViewBindings.findChildViewById(rootView, id);
      if (edtWidget == null) {
        break missingId;
      }

      id = R.id.edt_ymjl;
      EditText edtYmjl = ViewBindings.findChildViewById(rootView, id);
      if (edtYmjl == null) {
        break missingId;
      }

      id = R.id.iv_pet_cat;
      ImageView ivPetCat = ViewBindings.findChildViewById(rootView, id);
      if (ivPetCat == null) {
        break missingId;
      }

      id = R.id.iv_pet_dog;
      ImageView ivPetDog = ViewBindings.findChildViewById(rootView, id);
      if (ivPetDog == null) {
        break missingId;
      }

      id = R.id.iv_pet_icon;
      ImageView ivPetIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPetIcon == null) {
        break missingId;
      }

      id = R.id.iv_pet_other;
      ImageView ivPetOther = ViewBindings.findChildViewById(rootView, id);
      if (ivPetOther == null) {
        break missingId;
      }

      id = R.id.iv_set_check;
      ImageView ivSetCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivSetCheck == null) {
        break missingId;
      }

      id = R.id.ll_birthday;
      LinearLayout llBirthday = ViewBindings.findChildViewById(rootView, id);
      if (llBirthday == null) {
        break missingId;
      }

      id = R.id.ll_sbjl;
      LinearLayout llSbjl = ViewBindings.findChildViewById(rootView, id);
      if (llSbjl == null) {
        break missingId;
      }

      id = R.id.ll_ymjl;
      LinearLayout llYmjl = ViewBindings.findChildViewById(rootView, id);
      if (llYmjl == null) {
        break missingId;
      }

      // There is no lookup for the root: the view passed in is itself treated as main, so this
      // cast throws ClassCastException if rootView is not a RelativeLayout.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.rcy_pet_type;
      RecyclerView rcyPetType = ViewBindings.findChildViewById(rootView, id);
      if (rcyPetType == null) {
        break missingId;
      }

      id = R.id.rl_add_pet;
      RelativeLayout rlAddPet = ViewBindings.findChildViewById(rootView, id);
      if (rlAddPet == null) {
        break missingId;
      }

      id = R.id.rl_pet_cat;
      RelativeLayout rlPetCat = ViewBindings.findChildViewById(rootView, id);
      if (rlPetCat == null) {
        break missingId;
      }

      id = R.id.rl_pet_dog;
      RelativeLayout rlPetDog = ViewBindings.findChildViewById(rootView, id);
      if (rlPetDog == null) {
        break missingId;
      }

      id = R.id.rl_pet_other;
      RelativeLayout rlPetOther = ViewBindings.findChildViewById(rootView, id);
      if (rlPetOther == null) {
        break missingId;
      }

      id = R.id.title;
      // TitleBar comes from the com.hjq.bar library, so the layout must declare that view class
      // under this id for the cast to pass.
      TitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_dd;
      TextView tvDd = ViewBindings.findChildViewById(rootView, id);
      if (tvDd == null) {
        break missingId;
      }

      id = R.id.tv_mm;
      TextView tvMm = ViewBindings.findChildViewById(rootView, id);
      if (tvMm == null) {
        break missingId;
      }

      id = R.id.tv_pet_cat;
      TextView tvPetCat = ViewBindings.findChildViewById(rootView, id);
      if (tvPetCat == null) {
        break missingId;
      }

      id = R.id.tv_pet_dog;
      TextView tvPetDog = ViewBindings.findChildViewById(rootView, id);
      if (tvPetDog == null) {
        break missingId;
      }

      id = R.id.tv_pet_other;
      TextView tvPetOther = ViewBindings.findChildViewById(rootView, id);
      if (tvPetOther == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.v_divider;
      // Declared as a plain View, so any view class with this id satisfies the lookup.
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so main and getRoot refer to one object.
      return new ActivityAddPetBinding((RelativeLayout) rootView, edtEat, edtMark, edtName, edtPz,
          edtSbjl, edtWidget, edtYmjl, ivPetCat, ivPetDog, ivPetIcon, ivPetOther, ivSetCheck,
          llBirthday, llSbjl, llYmjl, main, rcyPetType, rlAddPet, rlPetCat, rlPetDog, rlPetOther,
          title, tvBirthday, tvDd, tvMm, tvPetCat, tvPetDog, tvPetOther, tvSubmit, vDivider);
    }
    // getResourceName gives the full package:type/entry name, for instance one ending in
    // id/tv_submit when tv_submit is the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers of bind or inflate
    // never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
