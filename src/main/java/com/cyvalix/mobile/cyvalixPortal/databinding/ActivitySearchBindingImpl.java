/*
 * Concrete binding for the search screen that finds its views and tracks pending rebinds.
 * mapBindings walks the inflated hierarchy and fills a slot array, and the static table maps each
 * of the 18 view ids to its slot. The private constructor casts those slots into the
 * ActivitySearchBinding fields. No variables or observed fields are bound. The binding cycle
 * therefore only sets a dirty flag in invalidateAll and clears it in executeBindings.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;

public class ActivitySearchBindingImpl extends ActivitySearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 18 in the order the ids are put here. Slot 0 is kept for the root
        // view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.goBack_btn, 1);
        sViewsWithIds.put(R.id.search_title, 2);
        sViewsWithIds.put(R.id.search_view, 3);
        sViewsWithIds.put(R.id.filter_icon_ll, 4);
        sViewsWithIds.put(R.id.scan_filter_icon, 5);
        sViewsWithIds.put(R.id.filter_count, 6);
        sViewsWithIds.put(R.id.filter_icon, 7);
        sViewsWithIds.put(R.id.sort_header, 8);
        sViewsWithIds.put(R.id.no_of_items_found, 9);
        sViewsWithIds.put(R.id.sort_icon_layout, 10);
        sViewsWithIds.put(R.id.sort_badge, 11);
        sViewsWithIds.put(R.id.sort_icon_down, 12);
        sViewsWithIds.put(R.id.sort_icon_up, 13);
        sViewsWithIds.put(R.id.filter_header_divider, 14);
        sViewsWithIds.put(R.id.recent_search_items, 15);
        sViewsWithIds.put(R.id.clear_search_history_text, 16);
        sViewsWithIds.put(R.id.container_search, 17);
        sViewsWithIds.put(R.id.pbSearch, 18);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 19 is the root slot plus the 18 id slots. Adding an id to the table
        // means raising this size too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the ids sorted by name, from clear_search_history_text to
        // sort_icon_up, not by slot. So bindings[16] comes first and bindings[13] last. Each cast
        // type must match the base constructor's parameter at the same position.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[16]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ProgressBar) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.SearchView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[13]
            );
        // The root is a FrameLayout in slot 0 and has no entry in the id table. Its layout tag is
        // cleared before setRootTag records this binding on it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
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

    /**
     * Nothing is stored. The method returns true for every id and value.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The dirty flag is cleared under the lock, so hasPendingBindings reports false afterward.
     * There are no view values to write.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Field initializers run after the super call, so this all-ones value is set before
     * invalidateAll in the constructor narrows it to 0x1. Both values count as pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
