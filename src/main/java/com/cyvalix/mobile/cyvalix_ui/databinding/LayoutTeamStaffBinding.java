/*
 * Holds the six views of the layout_team_staff resource as final fields: a LinearLayout, two
 * Buttons, a ViewPager2, a ConstraintLayout and a TabLayout. Static factories inflate that
 * resource or bind a tree already built from it. Overloads lacking a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads. The deprecated overloads
 * alone call inflateInternal or bind, with R.layout.layout_team_staff. A subclass resolves the
 * views and gives them to the protected constructor, the only place the fields are assigned.
 */
package com.cyvalix.mobile.cyvalix_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cyvalix.mobile.cyvalix_ui.R;
import com.google.android.material.tabs.TabLayout;

public abstract class LayoutTeamStaffBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final Button dialogCancel;

  @NonNull
  public final Button dialogOk;

  @NonNull
  public final ViewPager2 dialogViewpager;

  @NonNull
  public final ConstraintLayout mainFrame;

  @NonNull
  public final TabLayout viewPagerTabs;

  /**
   * dialogCancel and dialogOk share the Button type. If they are swapped at the call site the code
   * still compiles, and each name then points at the other button.
   */
  protected LayoutTeamStaffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttonLayout, Button dialogCancel, Button dialogOk, ViewPager2 dialogViewpager,
      ConstraintLayout mainFrame, TabLayout viewPagerTabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLayout = buttonLayout;
    this.dialogCancel = dialogCancel;
    this.dialogOk = dialogOk;
    this.dialogViewpager = dialogViewpager;
    this.mainFrame = mainFrame;
    this.viewPagerTabs = viewPagerTabs;
  }

  @NonNull
  public static LayoutTeamStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, root only provides layout parameters; true also
    // adds the tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTeamStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTeamStaffBinding>inflateInternal(inflater, R.layout.layout_team_staff, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTeamStaffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTeamStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned tree has no parent, so it must be added to a container, or the three-argument
    // overload used with a root.
    return ViewDataBinding.<LayoutTeamStaffBinding>inflateInternal(inflater, R.layout.layout_team_staff, null, false, component);
  }

  public static LayoutTeamStaffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTeamStaffBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view being the root of a tree inflated from layout_team_staff, since
    // lookup is by that layout id.
    return (LayoutTeamStaffBinding)bind(component, view, R.layout.layout_team_staff);
  }
}
