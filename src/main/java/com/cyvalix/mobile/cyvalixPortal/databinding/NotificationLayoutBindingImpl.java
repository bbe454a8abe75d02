/*
 * Binds the notification screen, whose root LinearLayout holds an app bar and toolbar, a frame
 * with a relative layout, a progress bar, two shimmer placeholders, a title and an empty-state
 * TextView, a RecyclerView and a SwipeRefreshLayout. mapBindings gathers the root and eleven id'd
 * views into a twelve-slot array, and the private constructor casts them into the parent's fields.
 * No variables are declared, so binding passes only clear the dirty flag.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;

public class NotificationLayoutBindingImpl extends NotificationLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers follow insertion order here: 1 to 11, leaving slot 0 for the root LinearLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appbar, 1);
    sViewsWithIds.put(R.id.notification_toolbar, 2);
    sViewsWithIds.put(R.id.main_frame, 3);
    sViewsWithIds.put(R.id.notification_rL, 4);
    sViewsWithIds.put(R.id.pb_notification, 5);
    sViewsWithIds.put(R.id.shimmer_notification, 6);
    sViewsWithIds.put(R.id.shimmer_notification_pagination, 7);
    sViewsWithIds.put(R.id.toolbar_title, 8);
    sViewsWithIds.put(R.id.tv_no_notification, 9);
    sViewsWithIds.put(R.id.rv_notification, 10);
    sViewsWithIds.put(R.id.sr_notification, 11);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public NotificationLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve slots: the root plus the eleven ids above; a wrong count would leave slots out of
    // range for the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private NotificationLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts are listed in the parent constructor's parameter order, so the RecyclerView at slot 10
    // is passed sixth and the SwipeRefreshLayout at slot 11 ninth; the two ShimmerFrameLayouts
    // come from slots 6 and 7 in that order.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[4]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        , (android.widget.ProgressBar) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (com.facebook.shimmer.ShimmerFrameLayout) bindings[6]
        , (com.facebook.shimmer.ShimmerFrameLayout) bindings[7]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag after mapping so the view's tag slot holds no layout marker.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first pass, so hasPendingBindings is true until
    // that pass runs.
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
      // Any nonzero flag counts as pending; only executeBindings sets it back to 0.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout has no variables, so the value is dropped and true is returned for every id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable field was registered, so nothing can request a rebind
    // this way.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only the flag is reset because there are no expressions to evaluate against the views.
      mDirtyFlags = 0;
    }
  }
}
