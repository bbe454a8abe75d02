/*
 * Concrete binding for the filter picker layout: it maps the views into an array once, passes them
 * to the parent's fields, and runs a rebind cycle with nothing to set. A static table pairs each
 * of the 38 view ids with an array slot, mapBindings fills the array from the root, and the
 * private constructor casts each slot into the parent's argument order. The only mutable state is
 * mDirtyFlags: invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it,
 * all under the instance lock.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvalix.mobile.cyvalixPortal.R;

public class LayoutFilterPickerBindingImpl extends LayoutFilterPickerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root ConstraintLayout, so the 38 ids take slots 1 to 38 and mapBindings is
        // sized 39; for example, R.id.dialog_ok_filter_picker goes to slot 38 and is cast to the
        // Button passed as dialogOkFilterPicker.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.sort_filter_toolbar, 2);
        sViewsWithIds.put(R.id.sort_filter_title, 3);
        sViewsWithIds.put(R.id.field_name_title, 4);
        sViewsWithIds.put(R.id.field_name, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.operator_title, 7);
        sViewsWithIds.put(R.id.operator_name, 8);
        sViewsWithIds.put(R.id.divider1, 9);
        sViewsWithIds.put(R.id.value_title, 10);
        sViewsWithIds.put(R.id.value_content, 11);
        sViewsWithIds.put(R.id.lookup_val, 12);
        sViewsWithIds.put(R.id.enum_val, 13);
        sViewsWithIds.put(R.id.multi_spinner_txt, 14);
        sViewsWithIds.put(R.id.date_value, 15);
        sViewsWithIds.put(R.id.from_to_date_value, 16);
        sViewsWithIds.put(R.id.from_value_date, 17);
        sViewsWithIds.put(R.id.to_value_date, 18);
        sViewsWithIds.put(R.id.single_date_value, 19);
        sViewsWithIds.put(R.id.date_time_value, 20);
        sViewsWithIds.put(R.id.from_to_date_time_value, 21);
        sViewsWithIds.put(R.id.from_date_time, 22);
        sViewsWithIds.put(R.id.from_date, 23);
        sViewsWithIds.put(R.id.from_time, 24);
        sViewsWithIds.put(R.id.to_date_time, 25);
        sViewsWithIds.put(R.id.to_date, 26);
        sViewsWithIds.put(R.id.to_time, 27);
        sViewsWithIds.put(R.id.single_date_time, 28);
        sViewsWithIds.put(R.id.single_date, 29);
        sViewsWithIds.put(R.id.single_time, 30);
        sViewsWithIds.put(R.id.between_value, 31);
        sViewsWithIds.put(R.id.from_value_content, 32);
        sViewsWithIds.put(R.id.to_value_content, 33);
        sViewsWithIds.put(R.id.boolean_value, 34);
        sViewsWithIds.put(R.id.bTrue, 35);
        sViewsWithIds.put(R.id.bFalse, 36);
        sViewsWithIds.put(R.id.button_layout, 37);
        sViewsWithIds.put(R.id.dialog_ok_filter_picker, 38);
    }

    public LayoutFilterPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The view tree is walked once here; the private constructor below only reads the filled
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private LayoutFilterPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order: bindings[36] is passed second
        // as bFalse, and bindings[35] third as bTrue. A changed slot number must be changed at its
        // matching position here.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.RadioButton) bindings[36]
            , (android.widget.RadioButton) bindings[35]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.RadioGroup) bindings[34]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.Button) bindings[38]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[9]
            , (android.widget.Spinner) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.EditText) bindings[32]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.EditText) bindings[33]
            , (android.widget.TextView) bindings[18]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // The root is reached through the inherited mainFrame field because slot 0 already went to
        // the parent. Clearing its plain tag frees it after mapping, and setRootTag then records
        // this binding on the root so the binding can be found from the view.
        this.mainFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The initial all-ones value from the field initializer is replaced by the single
                // bit 0x1, and requestRebind asks the base class to run executeBindings later.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock that invalidateAll and executeBindings use, so a
        // rebind that is still pending counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so no id is stored and true is returned for every one.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given 0 as the local field count, so no observable fields are tracked and
        // no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is all the rebind does, since no view receives values here;
        // afterwards hasPendingBindings returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
