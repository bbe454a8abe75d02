/*
 * Binds the offline record support layout to typed view references and keeps a dirty flag that
 * never writes to any view. The constructor walks the inflated tree once through mapBindings,
 * putting the root in slot 0 and each view listed in sViewsWithIds at its slot, then casts the
 * slots and passes them to the superclass. invalidateAll sets mDirtyFlags, executeBindings clears
 * it and hasPendingBindings reads it, each under the instance lock.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvalix.mobile.cyvalixPortal.R;

public class OfflineRecordSupportLayoutBindingImpl extends OfflineRecordSupportLayoutBinding  {

    /**
     * Null because this layout includes no other layouts, so mapBindings builds no nested
     * bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are array slots 1 to 12; slot 0 is kept for the root, which
        // is why mapBindings is asked for 13 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottom_title_tv, 1);
        sViewsWithIds.put(R.id.line, 2);
        sViewsWithIds.put(R.id.view_logs_layout, 3);
        sViewsWithIds.put(R.id.view_logs_iv, 4);
        sViewsWithIds.put(R.id.view_logs_tv, 5);
        sViewsWithIds.put(R.id.sync_layout, 6);
        sViewsWithIds.put(R.id.sync_iv, 7);
        sViewsWithIds.put(R.id.sync_tv, 8);
        sViewsWithIds.put(R.id.sync_pb, 9);
        sViewsWithIds.put(R.id.remove_layout, 10);
        sViewsWithIds.put(R.id.remove_iv, 11);
        sViewsWithIds.put(R.id.remove_tv, 12);
    }

    public OfflineRecordSupportLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private OfflineRecordSupportLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not slot order; for example slot
        // 11, filled from remove_iv, goes fourth as an ImageView.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the root's plain tag once mapping has read it; setRootTag then links the root
        // back to this binding.
        this.bottomListView.setTag(null);
        setRootTag(root);
        // The field initializer has already set every bit of mDirtyFlags by this point; this call
        // narrows it to bit 0 and schedules a rebind.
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
        synchronized(this) {
            // Only resets the flag; no view is written because no binding expressions or variables
            // exist here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
