/*
 * Maps each view of layout_sort_picker that has an id to a slot of an Object array, with the root
 * CardView in slot 0. It passes the slots to LayoutSortPickerBinding in that class's parameter
 * order. The layout has no variables or observed fields, so invalidateAll only sets bit 0 and
 * requests a rebind. executeBindings then just clears the flag, and hasPendingBindings reports
 * whether it is still set.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;

public class LayoutSortPickerBindingImpl extends LayoutSortPickerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No other layouts are included in layout_sort_picker.
        sIncludes = null;
        // Each id gets a fixed array index from 1 to 9. Index 0 is left for the root CardView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.field_title, 1);
        sViewsWithIds.put(R.id.field_name, 2);
        sViewsWithIds.put(R.id.select_sort, 3);
        sViewsWithIds.put(R.id.sort_asc, 4);
        sViewsWithIds.put(R.id.sort_group, 5);
        sViewsWithIds.put(R.id.r_asc, 6);
        sViewsWithIds.put(R.id.r_desc, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.sort_desc, 9);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public LayoutSortPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots cover the root at index 0 plus the nine mapped ids. The count must stay above
        // the highest index, which is 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutSortPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the parent's parameter order, not in index order. For example,
        // R.id.divider maps to 8, so bindings[8] comes first as divider, and R.id.field_name maps
        // to 2 for fieldName.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RadioGroup) bindings[5]
            );
        // Slot 0 is the root view of the layout.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Removes the layout's marker tag from the root. setRootTag then stores this binding on it
        // so a later bind call can reuse it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a first bind pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag. Setting it replaces the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the lock used by the writers, so a half-finished write is not
            // observed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id reports success and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A bind pass has no view updates to make and only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
