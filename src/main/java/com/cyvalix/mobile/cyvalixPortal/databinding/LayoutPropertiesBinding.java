/*
 * Base binding type for the properties layout, exposing its CyvalixPropertiesView as a final field
 * set at construction, plus static factories. The inflate overloads pass
 * R.layout.layout_properties to inflateInternal and the bind overloads wrap an existing view.
 * Overloads lacking a component argument fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated component-taking versions.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.cyvalix.mobile.cyvalixPortal.properties.CyvalixPropertiesView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;

public abstract class LayoutPropertiesBinding extends ViewDataBinding {
  @NonNull
  public final CyvalixPropertiesView propertiesView;

  protected LayoutPropertiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CyvalixPropertiesView propertiesView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once here from the view the subclass casts out of its bindings array, so callers read it
    // directly instead of looking it up by id.
    this.propertiesView = propertiesView;
  }

  @NonNull
  public static LayoutPropertiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's parent and attach flag through, so the parent's layout parameters apply
    // to the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPropertiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPropertiesBinding>inflateInternal(inflater, R.layout.layout_properties, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPropertiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPropertiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPropertiesBinding>inflateInternal(inflater, R.layout.layout_properties, null, false, component);
  }

  public static LayoutPropertiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPropertiesBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutPropertiesBinding)bind(component, view, R.layout.layout_properties);
  }
}
