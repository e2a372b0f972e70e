/*
 * Binds the activity_main layout: a RadioGroup, five RadioButtons and a ViewPager2 under a
 * RelativeLayout root. Inflation goes through bind, which finds each of the seven views by id from
 * the root in a fixed order and throws on the first one missing, so every field of a returned
 * binding is set. Unlike the other bindings here, it exposes no field for the root besides
 * getRoot.
 */
package com.bralalin.jc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bralalin.jc.R;

/** A view binding class for the layout resource <code>R.layout.activity_main</code>. The
    constructed binding holds and provides direct access to the views in the layout that have an
    id. */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * The only reference to the root; the binding has no main field.
   */
  private final RelativeLayout rootView;

  public final RadioGroup leaderActivityBottomMenu;

  public final RadioButton rbGift;

  public final RadioButton rbInspect;

  public final RadioButton rbMain;

  public final RadioButton rbMy;

  public final RadioButton rbRecord;

  public final ViewPager2 vpMainPager;

  /**
   * Called only by bind, once every lookup has returned a view.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioGroup leaderActivityBottomMenu, @NonNull RadioButton rbGift,
      @NonNull RadioButton rbInspect, @NonNull RadioButton rbMain, @NonNull RadioButton rbMy,
      @NonNull RadioButton rbRecord, @NonNull ViewPager2 vpMainPager) {
    this.rootView = rootView;
    this.leaderActivityBottomMenu = leaderActivityBottomMenu;
    this.rbGift = rbGift;
    this.rbInspect = rbInspect;
    this.rbMain = rbMain;
    this.rbMy = rbMy;
    this.rbRecord = rbRecord;
    this.vpMainPager = vpMainPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the root itself is returned; it is added to parent below only
    // if attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id holds the current lookup's id, so a break leaves it naming the missing view.
    missingId: {
      id = R.id.leader_activity_bottomMenu;
      RadioGroup leaderActivityBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (leaderActivityBottomMenu == null) {
        break missingId;
      }

      id = R.id.rb_gift;
      // Each button is looked up from the root on its own; the lookup searches every child
      // subtree, so a button is found wherever it sits under the root.
      RadioButton rbGift = ViewBindings.findChildViewById(rootView, id);
      if (rbGift == null) {
        break missingId;
      }

      id = R.id.rb_inspect;
      RadioButton rbInspect = ViewBindings.findChildViewById(rootView, id);
      if (rbInspect == null) {
        break missingId;
      }

      id = R.id.rb_main;
      RadioButton rbMain = ViewBindings.findChildViewById(rootView, id);
      if (rbMain == null) {
        break missingId;
      }

      id = R.id.rb_my;
      RadioButton rbMy = ViewBindings.findChildViewById(rootView, id);
      if (rbMy == null) {
        break missingId;
      }

      id = R.id.rb_record;
      RadioButton rbRecord = ViewBindings.findChildViewById(rootView, id);
      if (rbRecord == null) {
        break missingId;
      }

      id = R.id.vp_main_pager;
      ViewPager2 vpMainPager = ViewBindings.findChildViewById(rootView, id);
      if (vpMainPager == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all seven lookups succeed, so a root
      // of another type throws ClassCastException at this point.
      return new ActivityMainBinding((RelativeLayout) rootView, leaderActivityBottomMenu, rbGift,
          rbInspect, rbMain, rbMy, rbRecord, vpMainPager);
    }
    // Example: if rb_my were absent while the four views before it were found, id is R.id.rb_my
    // and the message ends in id/rb_my.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
