/*
 * Concrete binding for the floorplan filter dialog that resolves every view reference once and has
 * no data to bind. A static table maps each view id to a slot in a 28-entry array, and mapBindings
 * fills that array from the root view. The constructor casts each slot into the superclass
 * constructor, clears the tags on the two views without ids, marks the root, and calls
 * invalidateAll. Because the binding holds no variables or observed fields, a rebind only resets
 * mDirtyFlags, which is guarded by this object's lock.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;

public class FloorplanFilterDialogBindingImpl extends FloorplanFilterDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 and 1 (the bottom sheet root and the top card) have no entry here; only views
        // with ids are listed, from slot 2 up to the done button in slot 27.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sortOptionsLayout, 2);
        sViewsWithIds.put(R.id.topBar, 3);
        sViewsWithIds.put(R.id.header_arrow, 4);
        sViewsWithIds.put(R.id.title_marker, 5);
        sViewsWithIds.put(R.id.vDivider, 6);
        sViewsWithIds.put(R.id.fiterLbl, 7);
        sViewsWithIds.put(R.id.filler, 8);
        sViewsWithIds.put(R.id.employeeFilter, 9);
        sViewsWithIds.put(R.id.assignedLbl, 10);
        sViewsWithIds.put(R.id.employeeSwitch, 11);
        sViewsWithIds.put(R.id.employeeAll, 12);
        sViewsWithIds.put(R.id.deskFilter, 13);
        sViewsWithIds.put(R.id.deskTypeGroup, 14);
        sViewsWithIds.put(R.id.radioAssignableDesk, 15);
        sViewsWithIds.put(R.id.radioHotelingDesk, 16);
        sViewsWithIds.put(R.id.radioHotDesk, 17);
        sViewsWithIds.put(R.id.lockerFilter, 18);
        sViewsWithIds.put(R.id.lockerAssignedLbl, 19);
        sViewsWithIds.put(R.id.lockerSwitch, 20);
        sViewsWithIds.put(R.id.roomFilter, 21);
        sViewsWithIds.put(R.id.roomCapacity, 22);
        sViewsWithIds.put(R.id.capacitySpinner, 23);
        sViewsWithIds.put(R.id.parkingFilter, 24);
        sViewsWithIds.put(R.id.parkAssignedLbl, 25);
        sViewsWithIds.put(R.id.parkingSwitch, 26);
        sViewsWithIds.put(R.id.doneBtn, 27);
    }

    /**
     * Starts with every bit set so the binding counts as pending before the constructor runs
     * invalidateAll, which narrows the flags to the single bit 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FloorplanFilterDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 28 is the array size, one more than the highest slot 27 in the id table, so every
        // mapped index is in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FloorplanFilterDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observable fields are registered, which matches onFieldChange always
        // returning false; the casts follow the parent's parameter order, so assignedLbl comes
        // first from slot 10 and bottomSheetLayout second from slot 0.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Spinner) bindings[23]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RadioGroup) bindings[14]
            , (android.widget.TextView) bindings[27]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.appcompat.widget.SwitchCompat) bindings[11]
            , (android.widget.Space) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[18]
            , (androidx.appcompat.widget.SwitchCompat) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.RelativeLayout) bindings[24]
            , (androidx.appcompat.widget.SwitchCompat) bindings[26]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[6]
            );
        // These two views were found through tags rather than ids, so their tags are cleared once
        // the references are stored.
        this.bottomSheetLayout.setTag(null);
        this.topCard.setTag(null);
        // Records this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Sets the pending flag and schedules the first rebind, which here only clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes happen under the same lock that hasPendingBindings and executeBindings
                // take, so the three methods never see a half-updated value.
                mDirtyFlags = 0x1L;
        }
        // Called outside the synchronized block so the lock is not held while the rebind is
        // scheduled.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending; after executeBindings sets zero this returns
            // false until invalidateAll runs again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are stored, yet true is returned for every variableId, so callers are told
        // the set succeeded.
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
            // Nothing is written to the views; resetting to zero is the only effect and marks all
            // work done.
            mDirtyFlags = 0;
        }
    }
}
