/*
 * Wires a LinearLayout root to four id'd views: a close-all button, a default task list view, a
 * task status view and a progress bar. mapBindings finds them once in the constructor, which then
 * passes them to the superclass, attaches this binding to the root and schedules a first rebind.
 * executeBindings sets no view values; it only resets mDirtyFlags, so hasPendingBindings turns
 * false once that rebind has run.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;

/**
 * The binding of summary_task_fragment (the work order's tasks tab). The layout has no variables.
 */
public class SummaryTaskFragmentBindingImpl extends SummaryTaskFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These take slots 1 to 4, in the same order as the casts handed to super.
    sViewsWithIds.put(R.id.btn_close_all_task, 1);
    sViewsWithIds.put(R.id.ftdlv, 2);
    sViewsWithIds.put(R.id.ftsv, 3);
    sViewsWithIds.put(R.id.progress_bar_wo, 4);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public SummaryTaskFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 is slot 0 for the root plus the four id'd views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private SummaryTaskFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixTasks.CyvalixTaskDefaultListView) bindings[2]
        , (com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixTasks.CyvalixTaskStatusView) bindings[3]
        , (android.widget.ProgressBar) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flag to 1 and requests a rebind, so a pending binding is reported right after
    // construction.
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variable id and keeps nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every field because none is observed.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
