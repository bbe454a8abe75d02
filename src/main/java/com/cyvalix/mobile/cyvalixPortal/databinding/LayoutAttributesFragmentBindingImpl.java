/*
 * Concrete binding for the attributes layout, with no variables or expressions. A static table
 * gives ten view ids the array slots 1 to 10, and slot 0 holds the root ConstraintLayout.
 * mapBindings fills the array, and the private constructor passes the slots to the base class in
 * its parameter order. The dirty flag is set by invalidateAll and cleared by executeBindings, with
 * no view updates in between.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;

public class LayoutAttributesFragmentBindingImpl extends LayoutAttributesFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Slot numbers follow the layout order. Some ids are snake_case, for example name_cl, while
    // the fields are camelCase, for example nameCl. The link between them is this slot number, not
    // the name.
    sViewsWithIds.put(R.id.name_cl, 1);
    sViewsWithIds.put(R.id.label, 2);
    sViewsWithIds.put(R.id.name_tv, 3);
    sViewsWithIds.put(R.id.fields_layout, 4);
    sViewsWithIds.put(R.id.attributes_field_view, 5);
    sViewsWithIds.put(R.id.no_attributes_msg, 6);
    sViewsWithIds.put(R.id.progress_bar, 7);
    sViewsWithIds.put(R.id.btn_ll, 8);
    sViewsWithIds.put(R.id.btnCancel, 9);
    sViewsWithIds.put(R.id.btnSave, 10);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public LayoutAttributesFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size is 11: the 10 mapped views plus the root at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private LayoutAttributesFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observables. Slot 5 becomes attributesFieldView, slot 9
    // btnCancel, and so on, matching the base constructor's order.
    super(bindingComponent, root, 0
        , (com.cyvalix.mobile.cyvalix_ui.attributes.AttributesView) bindings[5]
        , (android.widget.Button) bindings[9]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.Button) bindings[10]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ProgressBar) bindings[7]
        );
    // The root is held privately because the base class has no field for it.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the single dirty bit and schedules a rebind, which only clears that bit.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit stands for the whole binding, since there are no per-variable flags.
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
      // Accepts any id and discards the value. There is no variable field to receive it.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flag is the whole binding step, because no expressions update the views.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
