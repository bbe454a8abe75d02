/*
 * Concrete binding for the actuals items list layout, with five id'd views and a ConstraintLayout
 * root kept in a private field. mapBindings fills a six-slot array, and the constructor casts
 * slots 1 to 5 into the parent fields. It clears the root's tag, records the binding on the root,
 * and calls invalidateAll. There are no variables or observed fields, so executeBindings only
 * clears mDirtyFlags under this object's lock.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;

public class FragmentActualsItemsListBindingImpl extends FragmentActualsItemsListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 5 come from ids; slot 0 is the root, which has no id entry and is found
        // through its tag.
        sViewsWithIds.put(R.id.list_divider, 1);
        sViewsWithIds.put(R.id.plans_list_view_rl, 2);
        sViewsWithIds.put(R.id.list_view, 3);
        sViewsWithIds.put(R.id.inventory_request_actions_btn, 4);
        sViewsWithIds.put(R.id.select_inventory_btn, 5);
    }

    /**
     * All bits are set until the constructor's invalidateAll narrows them to 0x1, so
     * hasPendingBindings is true from construction until the first rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentActualsItemsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the root at 0 plus the five id'd views, so the highest index used is 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentActualsItemsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so the action button from slot 4 comes
        // first and the divider from slot 1 comes second.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (android.view.View) bindings[1]
            , (com.cyvalix.mobile.facilioframework.list.ui.views.CyvalixBaseListView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            );
        // The root is not exposed by the parent class, so it is held here to clear its tag after
        // mapping.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of zero nothing is observed, so no change ever requests a
        // rebind through this path.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, since no view receives bound data.
            mDirtyFlags = 0;
        }
    }
}
