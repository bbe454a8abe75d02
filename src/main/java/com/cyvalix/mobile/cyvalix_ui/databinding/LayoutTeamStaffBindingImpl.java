/*
 * Concrete binding for layout_team_staff. It resolves six views in one mapBindings pass and hands
 * them to the parent constructor, whose parameter order differs from the slot order. The root
 * ConstraintLayout at slot 0 becomes mainFrame, so no separate root field is kept. Nothing is
 * bound, so the dirty-flag methods only set and clear one bit.
 */
package com.cyvalix.mobile.cyvalix_ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalix_ui.R;

public class LayoutTeamStaffBindingImpl extends LayoutTeamStaffBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager_tabs, 1);
        sViewsWithIds.put(R.id.dialog_viewpager, 2);
        sViewsWithIds.put(R.id.button_layout, 3);
        sViewsWithIds.put(R.id.dialog_cancel, 4);
        // Slots 1 to 5 come from this table and slot 0 is the root, which gives the size 6 passed
        // to mapBindings. Adding an id means raising that size and adding a cast below.
        sViewsWithIds.put(R.id.dialog_ok, 5);
    }

    public LayoutTeamStaffBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutTeamStaffBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not the slot order: buttonLayout is slot
        // 3, the cancel and ok buttons are 4 and 5, the pager is 2, the root is 0 and the tabs are
        // 1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            );
        // mainFrame is assigned inside the parent constructor, so its tag can only be cleared
        // after super returns.
        this.mainFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a pending rebind, and requestRebind schedules
                // executeBindings to clear it back to zero.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
