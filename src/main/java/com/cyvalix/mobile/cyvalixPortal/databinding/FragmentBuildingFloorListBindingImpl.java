/*
 * Binds a LinearLayout-rooted screen with fourteen id-bearing views to typed fields. These include
 * an app bar, a Toolbar, a Button, an ExpandableListView, a ProgressBar, two ImageViews, an
 * EditText, a SwipeRefreshLayout and several layouts and TextViews. The public constructor fills a
 * fifteen-slot array by id. The private constructor casts every slot into the superclass fields,
 * tags the root and marks the binding dirty. The binding has no variables or observed fields, so
 * mDirtyFlags, read and written under the instance lock, is its only changing state.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;

public class FragmentBuildingFloorListBindingImpl extends FragmentBuildingFloorListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appbar, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.btnBase, 3);
    sViewsWithIds.put(R.id.doneBtn, 4);
    sViewsWithIds.put(R.id.progress_bar, 5);
    sViewsWithIds.put(R.id.search_clear, 6);
    sViewsWithIds.put(R.id.search_icon, 7);
    sViewsWithIds.put(R.id.search_layout, 8);
    sViewsWithIds.put(R.id.search_res, 9);
    sViewsWithIds.put(R.id.title_layout, 10);
    sViewsWithIds.put(R.id.toolbarTitleTxt, 11);
    sViewsWithIds.put(R.id.tv_no_data, 12);
    sViewsWithIds.put(R.id.exp_list_view, 13);
    sViewsWithIds.put(R.id.srlList, 14);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentBuildingFloorListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Allocates 15 slots: the root at 0 and the fourteen ids above at 1 through 14.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private FragmentBuildingFloorListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are forwarded in superclass order, not slot order; for example, slot 13
    // (ExpandableListView) comes fourth and slot 14 (SwipeRefreshLayout) tenth. Any cast that does
    // not match its view throws at construction.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.Button) bindings[4]
        , (android.widget.ExpandableListView) bindings[13]
        , (android.widget.ProgressBar) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.EditText) bindings[9]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[14]
        , (android.widget.RelativeLayout) bindings[10]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves one rebind pending so the first executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only one dirty bit exists because nothing else can change; setting it forces a full pass.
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
      // With no expressions to apply, resetting the flag marks the binding clean.
      mDirtyFlags = 0;
    }
  }
}
