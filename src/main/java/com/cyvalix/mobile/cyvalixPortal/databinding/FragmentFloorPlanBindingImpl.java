/*
 * Builds the floor plan binding. mapBindings walks the inflated tree once and fills an 11-slot
 * array with the root, the toolbar and the nine views listed in sViewsWithIds. The constructor
 * then casts each slot to the type the base class declares. The layout has no binding variables or
 * expressions, so the dirty flag only marks a pending rebind, and executeBindings clears it
 * without touching any view.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;

public class FragmentFloorPlanBindingImpl extends FragmentFloorPlanBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots here start at 2 because slot 0 holds the root and slot 1 holds the toolbar, which
    // mapBindings fills from the toolbar's tag rather than from this map.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bread_crumb, 2);
    sViewsWithIds.put(R.id.appbar, 3);
    sViewsWithIds.put(R.id.search_icon, 4);
    sViewsWithIds.put(R.id.dateFilter, 5);
    sViewsWithIds.put(R.id.dateTimeSlotPicker, 6);
    sViewsWithIds.put(R.id.frame, 7);
    sViewsWithIds.put(R.id.mapView, 8);
    sViewsWithIds.put(R.id.noFloorPlanData, 9);
    sViewsWithIds.put(R.id.progressBar, 10);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  // all bits set until the first rebind
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentFloorPlanBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FragmentFloorPlanBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Parameter order differs from slot order; for example, appbar is slot 3 and toolbar is slot
    // 1. Any slot change must be made both here and in sViewsWithIds.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[3]
        , (android.view.View) bindings[2]
        , (android.widget.LinearLayout) bindings[5]
        , (com.cyvalix.mobile.cyvalixPortal.customViews.DateTimeSlotPickerView) bindings[6]
        , (android.widget.FrameLayout) bindings[7]
        , (com.mapbox.mapboxsdk.maps.MapView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.ProgressBar) bindings[10]
        , (android.widget.ImageButton) bindings[4]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The root and toolbar tags are cleared after mapping, and setRootTag then records this
    // binding on the root view.
    this.toolbar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting the flags to zero is the whole rebind, so hasPendingBindings returns false until
      // invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
}
