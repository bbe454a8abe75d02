/*
 * Connects the dashboard layout to an object holding its views. A static table gives twelve view
 * ids slots 1 through 12. The public constructor has mapBindings fill a 13-slot array from the
 * inflated tree, with slot 0 holding the root, and the private constructor casts each slot and
 * passes it to the parent. No data is bound, so the dirty flag only cycles: invalidateAll sets it
 * and asks for a rebind, and executeBindings clears it.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvalix.mobile.cyvalixPortal.R;

@SuppressWarnings("unchecked")
public class DashboardFragmentBindingImpl extends DashboardFragmentBinding {

    /**
     * Stays null, so mapBindings resolves no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number must be unique and below 13, because the private constructor reads
        // views back by these numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dashboard_appbar, 1);
        sViewsWithIds.put(R.id.dashboard_toolbar, 2);
        sViewsWithIds.put(R.id.imgDashBoardBackBtn, 3);
        sViewsWithIds.put(R.id.web_title, 4);
        sViewsWithIds.put(R.id.spinner_nav, 5);
        sViewsWithIds.put(R.id.reload_dashboard, 6);
        sViewsWithIds.put(R.id.tab_name_ll, 7);
        sViewsWithIds.put(R.id.tabName, 8);
        sViewsWithIds.put(R.id.dashboard_web_view, 9);
        sViewsWithIds.put(R.id.webview_pb_dashboard, 10);
        sViewsWithIds.put(R.id.noDashboard, 11);
        sViewsWithIds.put(R.id.noNetworkTv, 12);
    }

    public DashboardFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 counts the twelve id slots plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DashboardFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, slot 9
        // (dashboard_web_view) is third, and the root in slot 0 is twelfth, where it becomes
        // webViewFragment.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixWebView.CyvalixWebView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[10]
            );
        // webViewFragment is the root from slot 0, so this clears the root's matched tag before
        // setRootTag records this object on it.
        this.webViewFragment.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flag with 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps flag writes consistent with hasPendingBindings and executeBindings when
        // these run on other threads.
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for any id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Returns false because no fields are observed, which matches the 0 passed to the parent.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to apply, so a pass only resets the flag, and hasPendingBindings then
        // returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
