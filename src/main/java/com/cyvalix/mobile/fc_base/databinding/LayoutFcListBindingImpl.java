/*
 * Concrete binding for layout_fc_list, built by DataBinderMapperImpl once the root tag has been
 * checked. mapBindings walks the view tree into a ten-slot array. Slot 0 holds the root
 * ConstraintLayout and slots 1 to 9 hold the views listed in sViewsWithIds, which the private
 * constructor casts and passes up. No variable or observed field is bound, so a binding pass only
 * clears the dirty flag.
 */
package com.cyvalix.mobile.fc_base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.fc_base.R;

public class LayoutFcListBindingImpl extends LayoutFcListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The values are slot indexes in the mapBindings array and must agree with the casts in the
    // constructor; list_rv, for example, is slot 9 and becomes the RecyclerView.
    sViewsWithIds.put(R.id.base_list_progress_bar, 1);
    sViewsWithIds.put(R.id.base_list_rl, 2);
    sViewsWithIds.put(R.id.error_ll, 3);
    sViewsWithIds.put(R.id.error_img, 4);
    sViewsWithIds.put(R.id.error_tv, 5);
    sViewsWithIds.put(R.id.base_list_search_view, 6);
    sViewsWithIds.put(R.id.shimmer_container, 7);
    sViewsWithIds.put(R.id.shimmer_parent, 8);
    sViewsWithIds.put(R.id.list_rv, 9);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public LayoutFcListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 slots: the root at index 0 plus the nine id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private LayoutFcListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.ProgressBar) bindings[1]
      , (android.widget.RelativeLayout) bindings[2]
      , (android.widget.SearchView) bindings[6]
      , (android.widget.ImageView) bindings[4]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
      , (android.widget.TextView) bindings[5]
      , (androidx.recyclerview.widget.RecyclerView) bindings[9]
      , (com.facebook.shimmer.ShimmerFrameLayout) bindings[7]
      , (android.widget.LinearLayout) bindings[8]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // bindings[0] is the root, so this clears the layout tag the mapper matched; setRootTag then
    // marks the root with this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty flag to 1 and requests a rebind, so hasPendingBindings stays true until
    // executeBindings resets the flag to 0.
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
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable object is registered, with a local field count of 0, so there is never a field
    // change to act on.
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
