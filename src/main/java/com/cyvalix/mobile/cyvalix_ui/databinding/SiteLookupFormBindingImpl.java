/*
 * Binds the site lookup form layout, which LookUpActivity inflates, into typed fields: an
 * AppBarLayout with a Toolbar, a title TextView, cancel and OK Buttons in a LinearLayout, and a
 * CyvalixLookupView. mapBindings puts each ID'd view in the slot the static table gives it and the
 * root LinearLayout in slot 0. The private constructor casts those slots in the base class's
 * parameter order, which differs from slot order. With no bound values, the dirty flag only marks
 * a pending rebind until executeBindings clears it.
 */
package com.cyvalix.mobile.cyvalix_ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalix_ui.R;

public class SiteLookupFormBindingImpl extends SiteLookupFormBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.site_lookup_appbar, 1);
    sViewsWithIds.put(R.id.site_list_toolbar, 2);
    sViewsWithIds.put(R.id.button_layout, 3);
    sViewsWithIds.put(R.id.site_cancel_btn, 4);
    sViewsWithIds.put(R.id.site_list_title, 5);
    sViewsWithIds.put(R.id.site_lookup_view, 6);
    sViewsWithIds.put(R.id.site_ok_btn, 7);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public SiteLookupFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the root plus the seven table entries.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private SiteLookupFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must name the slot its ID got in the table: site_lookup_view is slot 6 and is cast
    // to CyvalixLookupView, and a mismatched slot fails with a ClassCastException while the
    // binding is built.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.Button) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (com.cyvalix.mobile.cyvalix_ui.customViews.CyvalixLookupView) bindings[6]
        , (android.widget.Button) bindings[7]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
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
      mDirtyFlags = 0;
    }
  }
}
