/*
 * Wires the views of one screen layout into the typed fields of its parent binding and keeps a
 * single dirty bit for rebinding. A static table maps each view id to a slot in an array that
 * mapBindings fills from the inflated tree. The constructor casts those slots into the parent's
 * fields, attaches itself to the root and schedules a first bind. The layout declares no variables
 * or observed fields, so a bind pass only clears the dirty flag.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;

public class AddWoItemSummaryBindingImpl extends AddWoItemSummaryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root view, so the ids take slots 1 to 14; for example,
        // R.id.doneBtn lands in slot 14, which the constructor casts to a Button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.spinner_store, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.search_icon_items, 5);
        sViewsWithIds.put(R.id.search_view, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
        sViewsWithIds.put(R.id.tv_noData, 8);
        sViewsWithIds.put(R.id.sr_add_inventory, 9);
        sViewsWithIds.put(R.id.rvLayout, 10);
        sViewsWithIds.put(R.id.recyclerview, 11);
        sViewsWithIds.put(R.id.doneLayout, 12);
        sViewsWithIds.put(R.id.cancelButton, 13);
        sViewsWithIds.put(R.id.doneBtn, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public AddWoItemSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 15 is the root plus the 14 table entries; a new id given slot 15 would
        // need this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private AddWoItemSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields. Each cast must match both the parent
        // constructor's parameter order and the view's real type in the layout, or creation fails
        // with a ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.SearchView) bindings[6]
            , (android.widget.Spinner) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        // The root RelativeLayout has no entry in the id table and is always found in slot 0.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag attaches this binding to the root view, so a later bind call on the same view
        // can find this instance.
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under this object's monitor, because a rebind
        // request and the bind pass can happen on different threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag field starts with all bits set, so this returns true even before the
            // constructor narrows it to 0x1; it returns false only after executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables declared, every id is reported as set and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here (local field count 0), so no field change can cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to push into views, so clearing the flag is the whole bind
            // step.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
