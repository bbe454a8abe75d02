/*
 * Creates a FragmentMoreBinding from an inflated fragment_more tree. A static table assigns view
 * ids to slots 1 to 10, mapBindings fills an 11-slot array from root, and the private constructor
 * hands slots 1 to 10 to the superclass in parameter order. Slot 0 becomes the root LinearLayout.
 * The lock-guarded dirty flag is set by invalidateAll and cleared by executeBindings without
 * touching any view.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;

public class FragmentMoreBindingImpl extends FragmentMoreBinding {

  /**
   * Null, so mapBindings resolves no included layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * View id to array-slot table consumed by mapBindings.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots start at 1 because slot 0 holds the root, giving the 11 entries requested from
    // mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.more_toolbar, 1);
    sViewsWithIds.put(R.id.iv_more_title, 2);
    sViewsWithIds.put(R.id.more_title, 3);
    sViewsWithIds.put(R.id.switch_icon, 4);
    sViewsWithIds.put(R.id.notification_iv, 5);
    sViewsWithIds.put(R.id.settings_iv, 6);
    sViewsWithIds.put(R.id.layout_switch, 7);
    sViewsWithIds.put(R.id.layout_no_modules, 8);
    sViewsWithIds.put(R.id.no_layout_configured, 9);
    sViewsWithIds.put(R.id.expandable_list, 10);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root and returns the array that the private constructor unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FragmentMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order follows the superclass parameters. For example, more_toolbar at bindings[1] is passed
    // sixth as moreToolbar, while expandable_list at bindings[10] comes first. The LinearLayouts
    // at slots 8, 7 and 9 must stay in this sequence to reach layoutNoModules, layoutSwitch and
    // noLayoutConfigured.
    super(bindingComponent, root, 0
        , (android.widget.ExpandableListView) bindings[10]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Removes the root's tag so setRootTag can attach this binding to it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty flag and requests the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any non-zero value means pending; 0x1L also replaces the initial all-ones value.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Checked under the same lock used for writes, so the whole long is read consistently.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Reports success for any id while storing nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, this never requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only clears the flag; there are no expressions whose results need writing to views.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
