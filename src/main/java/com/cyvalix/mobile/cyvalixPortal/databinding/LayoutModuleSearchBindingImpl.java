/*
 * Concrete binding for R.layout.layout_module_search. In the constructor, mapBindings walks the
 * inflated tree once and gathers the root plus the nineteen id-bearing views into a 20-slot array.
 * The private constructor then hands those slots to the abstract parent in its parameter order.
 * The binding declares no variables or observed fields, so setVariable, onFieldChange and
 * executeBindings have nothing to evaluate. mDirtyFlags is guarded by synchronized(this) and only
 * marks whether a rebind is pending: invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reads it.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;

public class LayoutModuleSearchBindingImpl extends LayoutModuleSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_back_arrow, 1);
        sViewsWithIds.put(R.id.search_title, 2);
        sViewsWithIds.put(R.id.search_view, 3);
        sViewsWithIds.put(R.id.filter_icon_ll, 4);
        sViewsWithIds.put(R.id.scan_filter_icon, 5);
        sViewsWithIds.put(R.id.filter_count, 6);
        sViewsWithIds.put(R.id.filter_icon, 7);
        sViewsWithIds.put(R.id.sort_header, 8);
        sViewsWithIds.put(R.id.total_record_count_tv, 9);
        sViewsWithIds.put(R.id.sort_icon_layout, 10);
        sViewsWithIds.put(R.id.sort_badge, 11);
        sViewsWithIds.put(R.id.sort_icon_down, 12);
        sViewsWithIds.put(R.id.sort_icon_up, 13);
        sViewsWithIds.put(R.id.recent_search_layout, 14);
        sViewsWithIds.put(R.id.filter_header_divider, 15);
        sViewsWithIds.put(R.id.recent_search_items, 16);
        sViewsWithIds.put(R.id.clear_search_history_text, 17);
        sViewsWithIds.put(R.id.search_swipe_refresh, 18);
        sViewsWithIds.put(R.id.search_layout, 19);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LayoutModuleSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the root slot plus the 19 slots listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private LayoutModuleSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked by the index in sViewsWithIds, not by argument position. For example,
        // R.id.clear_search_history_text maps to 17, so bindings[17] becomes the first argument,
        // clearSearchHistoryText. The 0 tells the parent that no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.SearchView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[9]
            );
        // Slot 0 holds the root FrameLayout. It has no entry in sViewsWithIds, so it gets no
        // public field.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Drops the plain tag that marked this view for mapBindings. setRootTag then stores this
        // binding on root so the library can find it from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers run right after super(), so mDirtyFlags is all ones at this point.
        // invalidateAll narrows it to 0x1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag writes share the same monitor as executeBindings and hasPendingBindings, so a
        // reader never sees a half-done update.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, such as 0x1 after invalidateAll, means executeBindings has not
            // run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no field change ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, running the bindings only marks them done, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; invalidateAll in the constructor replaces this with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
