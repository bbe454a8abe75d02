/*
 * Provides typed entry points that either inflate the fragment_planned_list layout or bind to a
 * view already inflated from it, and return a binding object for that layout. The overloads
 * without a component argument fetch DataBindingUtil's default component and forward to the
 * deprecated overloads. Those overloads pass the layout ID to ViewDataBinding's inflateInternal or
 * bind. The class is abstract and declares no view fields, so the concrete subclass holds the root
 * reference.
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

public abstract class FragmentPlannedListBinding extends ViewDataBinding {
  protected FragmentPlannedListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentPlannedListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlannedListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
    // inflated tree.
    return ViewDataBinding.<FragmentPlannedListBinding>inflateInternal(inflater, R.layout.fragment_planned_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlannedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlannedListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with no attachment leaves the returned root view without a parent, so the caller
    // must place it.
    return ViewDataBinding.<FragmentPlannedListBinding>inflateInternal(inflater, R.layout.fragment_planned_list, null, false, component);
  }

  public static FragmentPlannedListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlannedListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPlannedListBinding)bind(component, view, R.layout.fragment_planned_list);
  }
}
