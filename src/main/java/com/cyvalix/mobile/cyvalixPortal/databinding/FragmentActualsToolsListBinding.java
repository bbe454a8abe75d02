package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;
import com.cyvalix.mobile.facilioframework.list.ui.views.CyvalixBaseListView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Typed view holder for fragment_actuals_tools_list. It has the same fields as
 * FragmentActualsItemsListBinding but is bound to its own layout, so the two are not
 * interchangeable.
 */
public abstract class FragmentActualsToolsListBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton inventoryRequestActionsBtn;

  @NonNull
  public final View listDivider;

  @NonNull
  public final CyvalixBaseListView listView;

  @NonNull
  public final RelativeLayout plansListViewRl;

  @NonNull
  public final FloatingActionButton selectInventoryBtn;

  /**
   * The subclass fills these by position. Swapping the two FloatingActionButton parameters still
   * compiles but wires inventoryRequestActionsBtn and selectInventoryBtn to the wrong buttons.
   */
  protected FragmentActualsToolsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton inventoryRequestActionsBtn, View listDivider,
      CyvalixBaseListView listView, RelativeLayout plansListViewRl,
      FloatingActionButton selectInventoryBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inventoryRequestActionsBtn = inventoryRequestActionsBtn;
    this.listDivider = listDivider;
    this.listView = listView;
    this.plansListViewRl = plansListViewRl;
    this.selectInventoryBtn = selectInventoryBtn;
  }

  /**
   * With attachToRoot true the view is added to root; with false, root only supplies layout
   * params.
   */
  @NonNull
  public static FragmentActualsToolsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it only if you configure your
   * DataBinding library to use it. Otherwise, use the methods that do not receive the component.
   */
  @Deprecated
  @NonNull
  public static FragmentActualsToolsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentActualsToolsListBinding>inflateInternal(inflater, R.layout.fragment_actuals_tools_list, root, attachToRoot, component);
  }

  /**
   * No parent and not attached, so the caller must add the returned view.
   */
  @NonNull
  public static FragmentActualsToolsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it only if you configure your
   * DataBinding library to use it. Otherwise, use the methods that do not receive the component.
   */
  @Deprecated
  @NonNull
  public static FragmentActualsToolsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentActualsToolsListBinding>inflateInternal(inflater, R.layout.fragment_actuals_tools_list, null, false, component);
  }

  /**
   * The view must be the root of fragment_actuals_tools_list inflated with data binding.
   */
  @NonNull
  public static FragmentActualsToolsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it only if you configure your
   * DataBinding library to use it. Otherwise, use the methods that do not receive the component.
   */
  @Deprecated
  @NonNull
  public static FragmentActualsToolsListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentActualsToolsListBinding)bind(component, view, R.layout.fragment_actuals_tools_list);
  }
}
