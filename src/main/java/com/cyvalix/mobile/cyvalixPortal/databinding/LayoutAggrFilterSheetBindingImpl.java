/*
 * Concrete binding for layout_aggr_filter_sheet: it walks the inflated tree once, collects each
 * view by id, and passes them to the abstract parent's final fields. sViewsWithIds gives each view
 * id a slot from 1 to 23 in the bindings array, and slot 0 holds the root CoordinatorLayout.
 * mapBindings fills that array, and the private constructor casts each slot to the type the parent
 * constructor expects. The layout declares no variables or expressions, so the dirty flag only
 * records that a rebind is pending, and executeBindings just clears it.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;

public class LayoutAggrFilterSheetBindingImpl extends LayoutAggrFilterSheetBinding {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots must be unique and below the 24 passed to mapBindings; slot 0 is left for the
        // root, which is mapped without an id entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 1);
        sViewsWithIds.put(R.id.filter_title, 2);
        sViewsWithIds.put(R.id.high_res_layout, 3);
        sViewsWithIds.put(R.id.high_res_text_view, 4);
        sViewsWithIds.put(R.id.high_tick_iv, 5);
        sViewsWithIds.put(R.id.hourly_layout, 6);
        sViewsWithIds.put(R.id.hourly_text_view, 7);
        sViewsWithIds.put(R.id.hourly_tick_iv, 8);
        sViewsWithIds.put(R.id.daily_layout, 9);
        sViewsWithIds.put(R.id.daily_text_view, 10);
        sViewsWithIds.put(R.id.daily_tick_iv, 11);
        sViewsWithIds.put(R.id.weekly_layout, 12);
        sViewsWithIds.put(R.id.weekly_text_view, 13);
        sViewsWithIds.put(R.id.weekly_tick_iv, 14);
        sViewsWithIds.put(R.id.monthly_layout, 15);
        sViewsWithIds.put(R.id.monthly_text_view, 16);
        sViewsWithIds.put(R.id.monthly_tick_iv, 17);
        sViewsWithIds.put(R.id.quarterly_layout, 18);
        sViewsWithIds.put(R.id.quarterly_text_view, 19);
        sViewsWithIds.put(R.id.quarterly_tick_iv, 20);
        sViewsWithIds.put(R.id.yearly_layout, 21);
        sViewsWithIds.put(R.id.yearly_text_view, 22);
        sViewsWithIds.put(R.id.yearly_tick_iv, 23);
    }
    /**
     * The root has no field in the parent class, so it is kept here; outside code reaches it
     * through getRoot().
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public LayoutAggrFilterSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the root slot plus the 23 id slots; an id with a slot of 24 or more would index
        // past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private LayoutAggrFilterSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, so indices jump: the first,
        // dailyLayout, is slot 9, which sViewsWithIds gave to R.id.daily_layout. Passing 0 means
        // no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag the layout left on the root, after which setRootTag records this binding
        // on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that one executeBindings pass runs, even though it has
        // nothing to update.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit; writing it under the lock keeps hasPendingBindings
                // consistent across threads.
                mDirtyFlags = 0x1L;
        }
        // Schedules executePendingBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a rebind is still queued; executeBindings sets it back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so this reports true for any id and does not keep the
        // value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags; with no expressions, no view is updated.
            mDirtyFlags = 0;
        }
    }
    /**
     * The all-ones value is assigned after the super call returns, and the constructor's
     * invalidateAll then narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
