/*
 * Maps the views of the list_select_labour layout into the fields of its abstract binding. A
 * static table gives six ids their slots, the public constructor asks mapBindings for 7 slots (the
 * root plus six), and the private one casts each slot and passes it on. The dirty flag starts as
 * all ones, is reset to one bit by invalidateAll during construction, and drops to zero when
 * executeBindings runs.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;

public class ListSelectLabourBindingImpl extends ListSelectLabourBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cbLabel_single, 1);
    sViewsWithIds.put(R.id.primary_field_tv, 2);
    sViewsWithIds.put(R.id.craft_tv, 3);
    sViewsWithIds.put(R.id.split_row1_iv1, 4);
    sViewsWithIds.put(R.id.skill_tv, 5);
    sViewsWithIds.put(R.id.rate_per_hr_tv, 6);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ListSelectLabourBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ListSelectLabourBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered to the superclass parameter order: the checkbox from slot 1 comes first,
    // craft_tv from slot 3 second and primary_field_tv from slot 2 third.
    super(bindingComponent, root, 0
        , (android.widget.CheckBox) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[4]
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
    // No variable fields exist, so every id is reported as set and nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable fields are registered; the local field count passed up
    // is 0.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
