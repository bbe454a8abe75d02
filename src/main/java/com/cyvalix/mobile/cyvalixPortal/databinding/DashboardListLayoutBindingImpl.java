/*
 * Binds the dashboard list layout. At construction, mapBindings walks the root view and fills a
 * seven-slot array: slot 0 holds the RelativeLayout root and slots 1 to 6 hold the views whose ids
 * are listed in sViewsWithIds. The constructor hands those views to the superclass in its
 * parameter order. The layout has no variables, so invalidateAll setting a bit and executeBindings
 * clearing it writes nothing to any view; the cycle only tracks whether a rebind is pending.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;

public class DashboardListLayoutBindingImpl extends DashboardListLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array, and the constructor casts
        // bindings[1] to bindings[6] by these same numbers, so an entry renumbered here must be
        // renumbered there too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.wo_app_bar, 1);
        sViewsWithIds.put(R.id.woGrp_toolbar, 2);
        sViewsWithIds.put(R.id.woGrp_pb, 3);
        sViewsWithIds.put(R.id.woGrp_nodata_tv, 4);
        sViewsWithIds.put(R.id.swipeRefreshViews, 5);
        sViewsWithIds.put(R.id.expandableListView, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DashboardListLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DashboardListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ExpandableListView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // Slot 0 is the root; its tag is cleared so that setRootTag can then record this binding
        // on the root view.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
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
