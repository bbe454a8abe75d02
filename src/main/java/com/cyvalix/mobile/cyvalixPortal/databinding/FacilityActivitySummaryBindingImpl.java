/*
 * Binds a LinearLayout-rooted screen with eleven id-bearing views to typed fields. These are an
 * app bar, a toolbar, a TabLayout, two Buttons, three LinearLayouts, a RelativeLayout, a title
 * TextView and a ViewPager2. The public constructor collects the views by id into an array, and
 * the private one casts and forwards them to the superclass. It then clears the root's layout tag,
 * records the binding on the root and marks it dirty. Nothing is bound by expression, so
 * executeBindings only clears mDirtyFlags, the flag shared with invalidateAll and
 * hasPendingBindings under the instance lock.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;

public class FacilityActivitySummaryBindingImpl extends FacilityActivitySummaryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appbar, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.tabLayout, 3);
    sViewsWithIds.put(R.id.bookFacilityBtn, 4);
    sViewsWithIds.put(R.id.btnBase, 5);
    sViewsWithIds.put(R.id.btnLL, 6);
    sViewsWithIds.put(R.id.extraBtnLayout, 7);
    sViewsWithIds.put(R.id.moreActionBtn, 8);
    sViewsWithIds.put(R.id.moreBtnLayout, 9);
    sViewsWithIds.put(R.id.toolbarTitleTxt, 10);
    sViewsWithIds.put(R.id.view_pager, 11);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FacilityActivitySummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Allocates 12 slots: the root at slot 0 and the eleven ids above at slots 1 through 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private FacilityActivitySummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The views are forwarded out of slot order (1, 4, 5, 6, 7, 8, 9, 3, 2, 10, 11). A cast that
    // does not match the view found at its slot throws ClassCastException at construction.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (android.widget.Button) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.Button) bindings[8]
        , (android.widget.RelativeLayout) bindings[9]
        , (com.google.android.material.tabs.TabLayout) bindings[3]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        , (android.widget.TextView) bindings[10]
        , (androidx.viewpager2.widget.ViewPager2) bindings[11]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the one dirty bit so the first requested rebind has work pending.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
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
      // No expressions are evaluated; clearing the flag is what turns hasPendingBindings back to
      // false.
      mDirtyFlags = 0;
    }
  }
}
