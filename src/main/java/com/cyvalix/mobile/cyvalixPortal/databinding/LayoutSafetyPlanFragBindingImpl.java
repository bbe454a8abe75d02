/*
 * Maps each view of layout_safety_plan_frag that has an id to a slot of an Object array and passes
 * the slots to LayoutSafetyPlanFragBinding in its parameter order. The layout has no variables and
 * no observed fields, so the dirty-flag cycle only tracks whether a rebind was requested.
 * invalidateAll sets bit 0 and calls requestRebind. executeBindings clears the flag without
 * touching any view. hasPendingBindings reports whether the flag is non-zero. Every read and write
 * of mDirtyFlags happens under the instance lock.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;

public class LayoutSafetyPlanFragBindingImpl extends LayoutSafetyPlanFragBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts, so there is no include table.
        sIncludes = null;
        // Maps each view id to its index in the bindings array. Index 0 is kept for the root
        // CoordinatorLayout, so the ids take indices 1 to 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_msg, 1);
        sViewsWithIds.put(R.id.tabanim_appbar, 2);
        sViewsWithIds.put(R.id.tabanim_toolbar, 3);
        sViewsWithIds.put(R.id.pb_safetyPlan, 4);
        sViewsWithIds.put(R.id.add_safety_plan_views, 5);
        sViewsWithIds.put(R.id.custom_description_views, 6);
        sViewsWithIds.put(R.id.header_title, 7);
        sViewsWithIds.put(R.id.data_seperator, 8);
        sViewsWithIds.put(R.id.hazard_list, 9);
        sViewsWithIds.put(R.id.no_list_layout, 10);
        sViewsWithIds.put(R.id.ivPlaceHolder, 11);
        sViewsWithIds.put(R.id.tvSubTitle1, 12);
        sViewsWithIds.put(R.id.btnAdd, 13);
        sViewsWithIds.put(R.id.cyvalix_base_list_views, 14);
        sViewsWithIds.put(R.id.create_float, 15);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public LayoutSafetyPlanFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the root slot plus the fifteen mapped ids. The count must stay above the highest
        // index in sViewsWithIds, which is 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LayoutSafetyPlanFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each bindings[n] is the slot given to that view's id in sViewsWithIds. For example,
        // R.id.btnAdd maps to 13, and bindings[13] is passed as btnAdd. The 0 is the local field
        // count, since nothing is observed.
        super(bindingComponent, root, 0
            , (com.cyvalix.mobile.cyvalix_ui.customViews.CustomAddView) bindings[5]
            , (android.widget.Button) bindings[13]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[15]
            , (com.cyvalix.mobile.cyvalix_ui.customViews.CustomDescriptionView) bindings[6]
            , (android.view.View) bindings[8]
            , (com.cyvalix.mobile.facilioframework.list.ui.views.CyvalixBaseListView) bindings[14]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ProgressBar) bindings[4]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            );
        // Slot 0 always holds the layout's root view.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Removes the layout's marker tag from the root. setRootTag then stores this binding on
        // root, so a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules a first pass of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this layout uses. Setting it replaces the initial
                // all-ones value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings use for writing, so
            // a flag that is being set or cleared is never seen half-updated.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any variableId returns true and the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to assign to the views, so a bind pass only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
