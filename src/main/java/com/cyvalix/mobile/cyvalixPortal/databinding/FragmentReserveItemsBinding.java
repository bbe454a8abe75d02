/*
 * Holds the four views of the reserve-items layout as final fields and supplies static factories
 * that either inflate that layout or attach to an already inflated root. Every factory passes the
 * fragment_reserve_items layout id to ViewDataBinding, which builds the concrete binding.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;
import com.cyvalix.mobile.facilioframework.list.ui.views.CyvalixBaseListView;

public abstract class FragmentReserveItemsBinding extends ViewDataBinding {
  @NonNull
  public final Button cancel;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final Button reserve;

  @NonNull
  public final CyvalixBaseListView unreservedListView;

  /**
   * Only subclasses call this, passing views they have already found and cast; the fields are set
   * once and never reassigned.
   */
  protected FragmentReserveItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancel, LinearLayout llBtn, Button reserve, CyvalixBaseListView unreservedListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.llBtn = llBtn;
    this.reserve = reserve;
    this.unreservedListView = unreservedListView;
  }

  /**
   * Forwards to the four-argument overload, adding the default component from DataBindingUtil.
   */
  @NonNull
  public static FragmentReserveItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReserveItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReserveItemsBinding>inflateInternal(inflater, R.layout.fragment_reserve_items, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so LayoutInflater ignores the root's layout
   * parameters and the caller must attach the returned root itself.
   */
  @NonNull
  public static FragmentReserveItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReserveItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReserveItemsBinding>inflateInternal(inflater, R.layout.fragment_reserve_items, null, false, component);
  }

  /**
   * Binds to a view already inflated from fragment_reserve_items; the result is cast to this type.
   */
  public static FragmentReserveItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReserveItemsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentReserveItemsBinding)bind(component, view, R.layout.fragment_reserve_items);
  }
}
