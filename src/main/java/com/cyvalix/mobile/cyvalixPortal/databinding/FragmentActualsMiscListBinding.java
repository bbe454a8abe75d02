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
 * Typed view holder for fragment_actuals_misc_list. Unlike the items and tools list bindings it
 * has no inventoryRequestActionsBtn. Code shared across the three can rely only on listDivider,
 * listView, plansListViewRl and selectInventoryBtn.
 */
public abstract class FragmentActualsMiscListBinding extends ViewDataBinding {
  @NonNull
  public final View listDivider;

  @NonNull
  public final CyvalixBaseListView listView;

  @NonNull
  public final RelativeLayout plansListViewRl;

  @NonNull
  public final FloatingActionButton selectInventoryBtn;

  /**
   * The subclass fills these by position, so the parameter order must match its call.
   */
  protected FragmentActualsMiscListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View listDivider, CyvalixBaseListView listView,
      RelativeLayout plansListViewRl, FloatingActionButton selectInventoryBtn) {
    super(_bindingComponent, _root, _localFieldCount);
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
  public static FragmentActualsMiscListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it only if you configure your
   * DataBinding library to use it. Otherwise, use the methods that do not receive the component.
   */
  @Deprecated
  @NonNull
  public static FragmentActualsMiscListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentActualsMiscListBinding>inflateInternal(inflater, R.layout.fragment_actuals_misc_list, root, attachToRoot, component);
  }

  /**
   * No parent and not attached, so the caller must add the returned view.
   */
  @NonNull
  public static FragmentActualsMiscListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it only if you configure your
   * DataBinding library to use it. Otherwise, use the methods that do not receive the component.
   */
  @Deprecated
  @NonNull
  public static FragmentActualsMiscListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentActualsMiscListBinding>inflateInternal(inflater, R.layout.fragment_actuals_misc_list, null, false, component);
  }

  /**
   * The view must be the root of fragment_actuals_misc_list inflated with data binding.
   */
  @NonNull
  public static FragmentActualsMiscListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it only if you configure your
   * DataBinding library to use it. Otherwise, use the methods that do not receive the component.
   */
  @Deprecated
  @NonNull
  public static FragmentActualsMiscListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentActualsMiscListBinding)bind(component, view, R.layout.fragment_actuals_misc_list);
  }
}
