/*
 * Binds a layout of sixteen id-bearing child views and a root slot to typed fields of its parent
 * binding class. The layout has no variables or expressions, so there is nothing to evaluate. The
 * public constructor scans the inflated root once through mapBindings, and the private one casts
 * each array slot to its widget type before passing it to the superclass. A single dirty flag,
 * guarded by the instance lock, is set by invalidateAll and cleared by executeBindings, and
 * hasPendingBindings reports it.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvalix.mobile.cyvalixPortal.R;

public class GlobalSwitchBottomSheetDialogBindingImpl extends GlobalSwitchBottomSheetDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is kept for
        // the root, so the ids take slots 1 to 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pbSites, 1);
        sViewsWithIds.put(R.id.ll_no_sites_placeholder, 2);
        sViewsWithIds.put(R.id.error_icon, 3);
        sViewsWithIds.put(R.id.error_mgs_tv, 4);
        sViewsWithIds.put(R.id.llTopLayout, 5);
        sViewsWithIds.put(R.id.dialog_title, 6);
        sViewsWithIds.put(R.id.imgRefresh, 7);
        sViewsWithIds.put(R.id.dialog_cancel, 8);
        sViewsWithIds.put(R.id.search_view, 9);
        sViewsWithIds.put(R.id.tv_recent_search_title, 10);
        sViewsWithIds.put(R.id.tv_recent_search_clear, 11);
        sViewsWithIds.put(R.id.rv_recent_search, 12);
        sViewsWithIds.put(R.id.tvSitesList, 13);
        sViewsWithIds.put(R.id.rv_site_list, 14);
        sViewsWithIds.put(R.id.ll_bottom_layout, 15);
        sViewsWithIds.put(R.id.done, 16);
    }

    public GlobalSwitchBottomSheetDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the slot count: the root plus the 16 ids above. For example, R.id.done lands in
        // bindings[16], which the private constructor then casts to Button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private GlobalSwitchBottomSheetDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields; none are tracked, which matches
        // onFieldChange returning false. Each cast must match the view's class in the layout, or a
        // ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.SearchView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the tag this view carried in the layout; setRootTag then links the root to this
        // binding, and invalidateAll queues the first pass.
        this.bottomSheetList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one bit this binding uses; requestRebind then asks the base class to
                // schedule executeBindings, which clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that the writers use, so a concurrent
            // invalidateAll or executeBindings is not seen half-done.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id and value are ignored and the call still
        // reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so clearing the flag is the whole pass; hasPendingBindings
            // then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
