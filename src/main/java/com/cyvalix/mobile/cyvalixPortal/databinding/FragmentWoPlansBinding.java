/*
 * Gives typed access to the fragment_wo_plans views: a ConstraintLayout, a FrameLayout named
 * pbTask, a TabLayout, a ViewPager2 and a CyvalixWOCostView. Callers either inflate the layout
 * through the static inflate methods, which pass R.layout.fragment_wo_plans to
 * ViewDataBinding.inflateInternal, or wrap an existing tree with bind. The short overloads add
 * DataBindingUtil's default component and delegate to the component-taking ones. A concrete
 * subclass supplies the found views to the protected constructor, which stores each in a final
 * field.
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

public abstract class FragmentWoPlansBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout costViewCl;

  @NonNull
  public final FrameLayout pbTask;

  /**
   * The tabs and the pager are separate fields. This class does not link them, so any syncing of
   * tabs to pages happens in the code using the binding.
   */
  @NonNull
  public final TabLayout plansTabLayout;

  @NonNull
  public final ViewPager2 plansViewPager;

  /**
   * A project-specific view type. The layout must declare this class for the stored reference to
   * be valid.
   */
  @NonNull
  public final CyvalixWOCostView woPlansCostView;

  /**
   * The parameter order must match the order in which the subclass passes its found views. A swap
   * between the two same-typed-looking layouts would bind the wrong view to a field.
   */
  protected FragmentWoPlansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout costViewCl, FrameLayout pbTask, TabLayout plansTabLayout,
      ViewPager2 plansViewPager, CyvalixWOCostView woPlansCostView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.costViewCl = costViewCl;
    this.pbTask = pbTask;
    this.plansTabLayout = plansTabLayout;
    this.plansViewPager = plansViewPager;
    this.woPlansCostView = woPlansCostView;
  }

  /**
   * Delegates with the default component. attachToRoot decides whether the inflated tree is also
   * added to root.
   */
  @NonNull
  public static FragmentWoPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWoPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWoPlansBinding>inflateInternal(inflater, R.layout.fragment_wo_plans, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving the caller to attach the returned root view.
   */
  @NonNull
  public static FragmentWoPlansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWoPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWoPlansBinding>inflateInternal(inflater, R.layout.fragment_wo_plans, null, false, component);
  }

  /**
   * Wraps a view tree that already exists, using the default component.
   */
  public static FragmentWoPlansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWoPlansBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_wo_plans.
    return (FragmentWoPlansBinding)bind(component, view, R.layout.fragment_wo_plans);
  }
}
