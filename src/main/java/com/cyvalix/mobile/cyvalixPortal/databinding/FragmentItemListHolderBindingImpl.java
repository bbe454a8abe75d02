/*
 * Fills the view fields declared by FragmentItemListHolderBinding from an inflated view tree. A
 * static table gives each view id a slot in the array that mapBindings fills. The private
 * constructor casts those 22 slots into the superclass fields, keeps slot 0 as the root
 * LinearLayout, tags the root and marks the binding dirty. A single lock-guarded long,
 * mDirtyFlags, is the only state: invalidateAll sets it, hasPendingBindings reads it, and
 * executeBindings clears it without updating any view.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;

public class FragmentItemListHolderBindingImpl extends FragmentItemListHolderBinding {

  /**
   * Stays null, so mapBindings has no included layouts to bind here.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its index in the bindings array; mapBindings stores the view with that id
   * at that index.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Indexes run from 1 to 22 with no gaps, and index 0 is kept for the root view, which is why
    // mapBindings is asked for 23 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appbar, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.calendar_iv, 3);
    sViewsWithIds.put(R.id.calendar_list_iv, 4);
    sViewsWithIds.put(R.id.calendar_switch, 5);
    sViewsWithIds.put(R.id.card_module_view_name, 6);
    sViewsWithIds.put(R.id.filter_iv, 7);
    sViewsWithIds.put(R.id.img_back_btn, 8);
    sViewsWithIds.put(R.id.layout_calendar, 9);
    sViewsWithIds.put(R.id.layout_calendar_list, 10);
    sViewsWithIds.put(R.id.mainContainer, 11);
    sViewsWithIds.put(R.id.progress_bar, 12);
    sViewsWithIds.put(R.id.scan_iv, 13);
    sViewsWithIds.put(R.id.search_iv, 14);
    sViewsWithIds.put(R.id.title, 15);
    sViewsWithIds.put(R.id.tv_create, 16);
    sViewsWithIds.put(R.id.tvError, 17);
    sViewsWithIds.put(R.id.tv_scan, 18);
    sViewsWithIds.put(R.id.tv_view_display_name, 19);
    sViewsWithIds.put(R.id.create_module_data, 20);
    sViewsWithIds.put(R.id.ex_float_create, 21);
    sViewsWithIds.put(R.id.ex_float_scan, 22);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentItemListHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root once and returns the filled array, which the private constructor then
    // unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }

  /**
   * Arguments follow the superclass constructor's order, not the index order. For example, toolbar
   * sits at bindings[2] but is passed 18th, after title from bindings[15]. Swapping two casts of
   * the same type would still compile and would bind the wrong view.
   */
  private FragmentItemListHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable fields are tracked, which matches onFieldChange
    // returning false.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (androidx.cardview.widget.CardView) bindings[6]
        , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[20]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[21]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[22]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.FrameLayout) bindings[11]
        , (android.widget.ProgressBar) bindings[12]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root view's tag; setRootTag then attaches this binding to root so it can be found
    // from the view later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty flag and requests a rebind, so the first executeBindings pass runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the all-ones starting value with a single bit; any non-zero value counts as
      // pending.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reads the flag under the same lock as the writes, because a long write is not guaranteed
      // atomic without it. The result is true right after construction and false after
      // executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id and value and stores nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so this never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only clears the flag, because there are no bound expressions to apply to views;
    // hasPendingBindings stays false until invalidateAll runs again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
