/*
 * Concrete binding for the task status layout: it finds thirteen views once, passes twelve of them
 * to the parent constructor as typed fields and keeps the root CardView itself. The static table
 * gives each view id a slot in the array that mapBindings fills, with slot 0 holding the root. One
 * long, mDirtyFlags, tracks whether a rebind is pending. invalidateAll sets it, hasPendingBindings
 * reads it and executeBindings clears it, each under the instance lock, and executeBindings
 * changes no view.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;

public class TaskStatusLayoutBindingImpl extends TaskStatusLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the casts in the private constructor; for example
        // percentage_tv goes to slot 3 and is passed as the seventh view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.part1, 1);
        sViewsWithIds.put(R.id.percentView, 2);
        sViewsWithIds.put(R.id.percentage_tv, 3);
        sViewsWithIds.put(R.id.percentage_ratio_tv, 4);
        sViewsWithIds.put(R.id.task_type_layout, 5);
        sViewsWithIds.put(R.id.selected_task_type_layout, 6);
        sViewsWithIds.put(R.id.selected_task_type_text, 7);
        sViewsWithIds.put(R.id.task_type_arrow, 8);
        sViewsWithIds.put(R.id.task_type_table, 9);
        sViewsWithIds.put(R.id.all_task_row, 10);
        sViewsWithIds.put(R.id.open_task_row, 11);
        sViewsWithIds.put(R.id.close_task_row, 12);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public TaskStatusLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count: the root at 0 plus the twelve ids above at 1 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private TaskStatusLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so slot 10
        // (all_task_row) comes first and slot 12 is passed before slot 11.
        super(bindingComponent, root, 0
            , (android.widget.TableRow) bindings[10]
            , (android.widget.TableRow) bindings[12]
            , (android.widget.TableRow) bindings[11]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TableLayout) bindings[9]
            );
        // A root that is not a CardView fails this cast with ClassCastException.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x1 and schedules the first
        // rebind.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock means hasPendingBindings returns false after the first binding
        // pass, until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
