/*
 * Binds the dialog_fragment_select_address layout, which holds three RecyclerViews, four
 * RelativeLayouts, four TextViews and three plain Views, to final fields in one object. The
 * inflate overloads create the view tree and pass its root to bind. bind resolves all fourteen
 * children by ID in a fixed order and throws as soon as one is absent. Callers therefore get
 * either a binding with every reference set or an exception naming the first missing resource.
 */
package com.bralalin.jc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralalin.jc.R;

public final class DialogFragmentSelectAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rcyListAre;

  @NonNull
  public final RecyclerView rcyListCity;

  @NonNull
  public final RecyclerView rcyListProvince;

  @NonNull
  public final RelativeLayout rlCancel;

  @NonNull
  public final RelativeLayout rlCity;

  @NonNull
  public final RelativeLayout rlCounty;

  @NonNull
  public final RelativeLayout rlProvinces;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCounty;

  @NonNull
  public final TextView tvPopTitle;

  @NonNull
  public final TextView tvProvinces;

  /**
   * vCity, vCounty and vProvinces are typed as plain View, so the lookup accepts any widget class
   * under those IDs. The other fields need their IDs to refer to the stated type, or the
   * assignment from the generic lookup fails with a cast error.
   */
  @NonNull
  public final View vCity;

  @NonNull
  public final View vCounty;

  @NonNull
  public final View vProvinces;

  /**
   * Private, so the fourteen child references plus the root can only arrive through bind, after
   * each has been checked for null.
   */
  private DialogFragmentSelectAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rcyListAre, @NonNull RecyclerView rcyListCity,
      @NonNull RecyclerView rcyListProvince, @NonNull RelativeLayout rlCancel,
      @NonNull RelativeLayout rlCity, @NonNull RelativeLayout rlCounty,
      @NonNull RelativeLayout rlProvinces, @NonNull TextView tvCity, @NonNull TextView tvCounty,
      @NonNull TextView tvPopTitle, @NonNull TextView tvProvinces, @NonNull View vCity,
      @NonNull View vCounty, @NonNull View vProvinces) {
    this.rootView = rootView;
    this.rcyListAre = rcyListAre;
    this.rcyListCity = rcyListCity;
    this.rcyListProvince = rcyListProvince;
    this.rlCancel = rlCancel;
    this.rlCity = rlCity;
    this.rlCounty = rlCounty;
    this.rlProvinces = rlProvinces;
    this.tvCity = tvCity;
    this.tvCounty = tvCounty;
    this.tvPopTitle = tvPopTitle;
    this.tvProvinces = tvProvinces;
    this.vCity = vCity;
    this.vCounty = vCounty;
    this.vProvinces = vProvinces;
  }

  /**
   * Returns the same RelativeLayout that bind was given, typed narrowly so no cast is needed by
   * callers.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentSelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params are applied to the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the inflated root itself, which bind
    // casts to RelativeLayout. If it returned parent instead, that cast would apply to the wrong
    // view. Attaching happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_select_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentSelectAddressBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so a break out of this block leaves id pointing at
    // the first missing view. For example, if rl_city and tv_city were both absent, rl_city is
    // reported because it is checked fifth and tv_city eighth.
    missingId: {
      id = R.id.rcy_list_are;
      RecyclerView rcyListAre = ViewBindings.findChildViewById(rootView, id);
      if (rcyListAre == null) {
        break missingId;
      }

      id = R.id.rcy_list_city;
      RecyclerView rcyListCity = ViewBindings.findChildViewById(rootView, id);
      if (rcyListCity == null) {
        break missingId;
      }

      id = R.id.rcy_list_province;
      RecyclerView rcyListProvince = ViewBindings.findChildViewById(rootView, id);
      if (rcyListProvince == null) {
        break missingId;
      }

      id = R.id.rl_cancel;
      RelativeLayout rlCancel = ViewBindings.findChildViewById(rootView, id);
      if (rlCancel == null) {
        break missingId;
      }

      id = R.id.rl_city;
      RelativeLayout rlCity = ViewBindings.findChildViewById(rootView, id);
      if (rlCity == null) {
        break missingId;
      }

      id = R.id.rl_county;
      RelativeLayout rlCounty = ViewBindings.findChildViewById(rootView, id);
      if (rlCounty == null) {
        break missingId;
      }

      id = R.id.rl_provinces;
      RelativeLayout rlProvinces = ViewBindings.findChildViewById(rootView, id);
      if (rlProvinces == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_county;
      TextView tvCounty = ViewBindings.findChildViewById(rootView, id);
      if (tvCounty == null) {
        break missingId;
      }

      id = R.id.tv_pop_title;
      TextView tvPopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopTitle == null) {
        break missingId;
      }

      id = R.id.tv_provinces;
      TextView tvProvinces = ViewBindings.findChildViewById(rootView, id);
      if (tvProvinces == null) {
        break missingId;
      }

      id = R.id.v_city;
      View vCity = ViewBindings.findChildViewById(rootView, id);
      if (vCity == null) {
        break missingId;
      }

      id = R.id.v_county;
      View vCounty = ViewBindings.findChildViewById(rootView, id);
      if (vCounty == null) {
        break missingId;
      }

      id = R.id.v_provinces;
      View vProvinces = ViewBindings.findChildViewById(rootView, id);
      if (vProvinces == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned views. The root cast throws
      // ClassCastException if the layout's top element is not a RelativeLayout.
      return new DialogFragmentSelectAddressBinding((RelativeLayout) rootView, rcyListAre,
          rcyListCity, rcyListProvince, rlCancel, rlCity, rlCounty, rlProvinces, tvCity, tvCounty,
          tvPopTitle, tvProvinces, vCity, vCounty, vProvinces);
    }
    // getResourceName converts the numeric ID into its resource name, so the exception message
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
