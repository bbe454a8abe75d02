/*
 * Gives typed access to the fragment_wo_actuals views: a TabLayout, a ViewPager2, a
 * ConstraintLayout, a FrameLayout and a CyvalixWOCostView. Instances come from the static inflate
 * overloads, which pass the layout id to ViewDataBinding.inflateInternal, or from bind on an
 * existing tree. FragmentWoActualsBindingImpl finds the views and fills the final fields through
 * the protected constructor. Because the fields are never reassigned, they stay tied to the tree
 * this instance was made for.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cyvalix.mobile.cyvalixPortal.R;
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woPlans.ui.CyvalixWOCostView;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentWoActualsBinding extends ViewDataBinding {
  /**
   * The tabs and the pager are separate fields. This class does not connect them, so any link
   * between tabs and pages has to be made by the code using the binding.
   */
  @NonNull
  public final TabLayout actualsTabLayout;

  @NonNull
  public final ViewPager2 actualsViewPager;

  @NonNull
  public final ConstraintLayout costViewCl;

  @NonNull
  public final FrameLayout pbActual;

  /**
   * A project-specific view type. The layout must declare this exact class, or the subclass's cast
   * of its slot fails.
   */
  @NonNull
  public final CyvalixWOCostView woActualsCostView;

  /**
   * The subclass passes bindings[3], [4], [1], [5] and [2] in this parameter order. That order is
   * what matches each array slot to its field.
   */
  protected FragmentWoActualsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout actualsTabLayout, ViewPager2 actualsViewPager, ConstraintLayout costViewCl,
      FrameLayout pbActual, CyvalixWOCostView woActualsCostView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actualsTabLayout = actualsTabLayout;
    this.actualsViewPager = actualsViewPager;
    this.costViewCl = costViewCl;
    this.pbActual = pbActual;
    this.woActualsCostView = woActualsCostView;
  }

  /**
   * Uses DataBindingUtil's default component. attachToRoot decides whether the tree is also added
   * to root.
   */
  @NonNull
  public static FragmentWoActualsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWoActualsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWoActualsBinding>inflateInternal(inflater, R.layout.fragment_wo_actuals, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root view is not attached anywhere.
   */
  @NonNull
  public static FragmentWoActualsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWoActualsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWoActualsBinding>inflateInternal(inflater, R.layout.fragment_wo_actuals, null, false, component);
  }

  /**
   * Wraps an already inflated tree instead of creating one, using the default component.
   */
  public static FragmentWoActualsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWoActualsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view coming from fragment_wo_actuals, the layout id passed here.
    return (FragmentWoActualsBinding)bind(component, view, R.layout.fragment_wo_actuals);
  }
}
