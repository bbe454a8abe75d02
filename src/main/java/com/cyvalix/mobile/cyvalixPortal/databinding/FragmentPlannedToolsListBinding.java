/*
 * Exposes the fragment_planned_tools_list layout as a typed binding that holds direct references
 * to a list view and three floating action buttons. Instances come from the static inflate and
 * bind overloads. Those without a component argument fetch DataBindingUtil's default component and
 * forward to deprecated overloads, which hand the layout ID to ViewDataBinding's inflateInternal
 * or bind. The four view fields are final and are assigned once by the protected constructor from
 * whatever the concrete subclass passes, so they stay fixed for the binding's life.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cyvalix.mobile.cyvalixPortal.R;
import com.cyvalix.mobile.facilioframework.list.ui.views.CyvalixBaseListView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentPlannedToolsListBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton invReqCreateBtn;

  @NonNull
  public final CyvalixBaseListView listView;

  @NonNull
  public final FloatingActionButton reserveItemsBtn;

  @NonNull
  public final FloatingActionButton selectInventoryBtn;

  /**
   * Callers of this constructor must follow this parameter order; it need not match where the
   * views sit in the layout.
   */
  protected FragmentPlannedToolsListBinding(Object _bindingComponent, View _root, int _localFieldCount, FloatingActionButton invReqCreateBtn, CyvalixBaseListView listView, FloatingActionButton reserveItemsBtn, FloatingActionButton selectInventoryBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.invReqCreateBtn = invReqCreateBtn;
    this.listView = listView;
    this.reserveItemsBtn = reserveItemsBtn;
    this.selectInventoryBtn = selectInventoryBtn;
  }

  @NonNull
  public static FragmentPlannedToolsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlannedToolsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlannedToolsListBinding>inflateInternal(inflater, R.layout.fragment_planned_tools_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlannedToolsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlannedToolsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates unattached with a null root, so the caller must add the returned root view to a
    // hierarchy.
    return ViewDataBinding.<FragmentPlannedToolsListBinding>inflateInternal(inflater, R.layout.fragment_planned_tools_list, null, false, component);
  }

  public static FragmentPlannedToolsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlannedToolsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to come from fragment_planned_tools_list.
    return (FragmentPlannedToolsListBinding)bind(component, view, R.layout.fragment_planned_tools_list);
  }
}
