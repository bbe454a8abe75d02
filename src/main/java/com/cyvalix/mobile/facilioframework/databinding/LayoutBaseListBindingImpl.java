/*
 * Builds the binding for layout_base_list by finding each view that has an id in the inflated tree
 * and passing it to the parent constructor in a fixed slot order. The static id-to-slot table
 * drives mapBindings, which fills a ten-entry array: slot 0 is the root ConstraintLayout and slots
 * 1 to 9 are the views with ids. The layout has no variables or observed fields, so the binding
 * cycle only tracks a dirty flag. invalidateAll sets it, requestRebind schedules a pass, and
 * executeBindings clears it without touching any view.
 */
package com.cyvalix.mobile.facilioframework.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.facilioframework.R;

/**
 * Copies the data from the layout's bindable UI
 * elements to it's corresponding generated data binding class.
 */
public class LayoutBaseListBindingImpl extends LayoutBaseListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the bindings[] indices read in the private constructor; for
        // example, base_content_rv maps to 9, so the RecyclerView argument reads bindings[9].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.base_list_progress_bar, 1);
        sViewsWithIds.put(R.id.base_list_rl, 2);
        sViewsWithIds.put(R.id.error_ll, 3);
        sViewsWithIds.put(R.id.base_list_error_img, 4);
        sViewsWithIds.put(R.id.base_list_error_tv, 5);
        sViewsWithIds.put(R.id.base_list_search_view, 6);
        sViewsWithIds.put(R.id.shimmer_base_list, 7);
        sViewsWithIds.put(R.id.base_list_shimmer_ll, 8);
        sViewsWithIds.put(R.id.base_content_rv, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

    public LayoutBaseListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 10 is the root at slot 0 plus nine mapped ids; the private constructor
        // reads indices up to 9, so a smaller array would fail there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutBaseListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.SearchView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[7]
            );
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root carried from inflation; setRootTag then records this binding on
        // the root so it can be looked up from the view later.
        this.boundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag starts as all ones when the field is declared; only bit 0x1 is used
                // after that, and it means a full pass is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending; there are no child bindings to check.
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
