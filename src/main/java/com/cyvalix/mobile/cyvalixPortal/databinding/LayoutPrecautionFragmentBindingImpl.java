/*
 * Binds the precaution fragment layout: sixteen id-mapped views under a root LinearLayout, among
 * them an app bar, toolbar, list views, placeholder, progress bar and text fields, with no
 * variables. The public constructor has mapBindings fill a 17-slot array. The private one casts
 * each slot to its view type, passes them to the superclass, keeps slot 0 as the root, tags the
 * root with this binding and invalidates. Rebinding has nothing to set and only clears the dirty
 * flag.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;

public class LayoutPrecautionFragmentBindingImpl extends LayoutPrecautionFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id maps to a distinct slot from 1 to 16; these numbers, not the order of this listing,
    // decide which view reaches which superclass argument.
    sViewsWithIds.put(R.id.appbar, 1);
    sViewsWithIds.put(R.id.pick_list_toolbar, 2);
    sViewsWithIds.put(R.id.btnAdd, 3);
    sViewsWithIds.put(R.id.custom_description_views, 4);
    sViewsWithIds.put(R.id.data_seperator, 5);
    sViewsWithIds.put(R.id.goBack_btn, 6);
    sViewsWithIds.put(R.id.hazard_list, 7);
    sViewsWithIds.put(R.id.header_title, 8);
    sViewsWithIds.put(R.id.ivPlaceHolder, 9);
    sViewsWithIds.put(R.id.no_list_layout, 10);
    sViewsWithIds.put(R.id.pb_safetyPlan, 11);
    sViewsWithIds.put(R.id.sp_titles, 12);
    sViewsWithIds.put(R.id.tv_msg, 13);
    sViewsWithIds.put(R.id.tvSubTitle1, 14);
    sViewsWithIds.put(R.id.cyvalix_base_list_views, 15);
    sViewsWithIds.put(R.id.create_float, 16);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public LayoutPrecautionFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 is the root slot 0 plus the 16 mapped ids, so the highest slot used, 16, fits as the last
    // index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private LayoutPrecautionFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order rather than slot order, so slots are picked
    // out of sequence: bindings[16], the create_float view, is cast to
    // ExtendedFloatingActionButton and passed third, and a different view type in the layout would
    // throw ClassCastException here.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (android.widget.Button) bindings[3]
        , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[16]
        , (com.cyvalix.mobile.cyvalix_ui.customViews.CustomDescriptionView) bindings[4]
        , (com.cyvalix.mobile.facilioframework.list.ui.views.CyvalixBaseListView) bindings[15]
        , (android.view.View) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (android.widget.ProgressBar) bindings[11]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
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
