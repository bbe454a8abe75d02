/*
 * Exposes the views of the dashboard sub-tabs layout as final fields and offers static factories
 * that either inflate that layout or attach to a view that is already inflated. Each
 * non-deprecated factory forwards to a deprecated overload, passing the default binding component.
 * Those overloads call into ViewDataBinding with the fixed layout resource, so the returned object
 * is the concrete subclass built for that layout.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.cyvalix.mobile.cyvalixPortal.R;

public abstract class FragmentDashboardSubTabsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView rview;

  @NonNull
  public final TextView title;

  /**
   * The subclass must pass the views in this parameter order, and _localFieldCount is the number
   * of observable fields the binding watches.
   */
  protected FragmentDashboardSubTabsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back, RecyclerView rview, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.rview = rview;
    this.title = title;
  }

  @NonNull
  public static FragmentDashboardSubTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardSubTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDashboardSubTabsBinding>inflateInternal(inflater, R.layout.fragment_dashboard_sub_tabs, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDashboardSubTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardSubTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false inflates the layout on its own, so the caller must add
    // the root view to a hierarchy itself.
    return ViewDataBinding.<FragmentDashboardSubTabsBinding>inflateInternal(inflater, R.layout.fragment_dashboard_sub_tabs, null, false, component);
  }

  public static FragmentDashboardSubTabsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDashboardSubTabsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for the given view.
    return (FragmentDashboardSubTabsBinding)bind(component, view, R.layout.fragment_dashboard_sub_tabs);
  }
}
