/*
 * Gives typed access to the two views with ids in the facility_slots_fragment layout: the slot
 * view and the scroll view that holds it. The static inflate methods create a new view tree from
 * that layout, and bind wraps an existing one. Either way the data binding library builds the
 * concrete subclass, which calls the protected constructor with both views.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;
import com.cyvalix.mobile.cyvalixPortal.customViews.facility.FacilitySlotView;

public abstract class FacilitySlotsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FacilitySlotView facilitySlotView;

  @NonNull
  public final ScrollView scrollview;

  /**
   * Keeps the two view references for the binding's lifetime; they are never reassigned.
   */
  protected FacilitySlotsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         FacilitySlotView facilitySlotView, ScrollView scrollview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.facilitySlotView = facilitySlotView;
    this.scrollview = scrollview;
  }

  @NonNull
  public static FacilitySlotsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FacilitySlotsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FacilitySlotsFragmentBinding>inflateInternal(inflater, R.layout.facility_slots_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, leaving the caller to add the root view to
   * a hierarchy.
   */
  @NonNull
  public static FacilitySlotsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FacilitySlotsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FacilitySlotsFragmentBinding>inflateInternal(inflater, R.layout.facility_slots_fragment, null, false, component);
  }

  public static FacilitySlotsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the library's result, so the view must have been inflated from facility_slots_fragment.
   */
  @Deprecated
  public static FacilitySlotsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FacilitySlotsFragmentBinding)bind(component, view, R.layout.facility_slots_fragment);
  }
}
