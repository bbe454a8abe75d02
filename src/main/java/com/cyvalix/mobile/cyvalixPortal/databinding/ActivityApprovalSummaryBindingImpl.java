/*
 * Concrete binding for the approval summary layout. A static table gives eight view ids slots 1 to
 * 8, covering an app bar, toolbar, title, swipe-refresh container and four app-specific views for
 * the summary, approvers, attachments and comments. mapBindings fills a 9-slot array with the root
 * LinearLayout at slot 0. The constructor passes those views to ActivityApprovalSummaryBinding by
 * parameter position and then schedules the first bind. After that, a single dirty-flag long
 * tracks pending rebinds, and running a bind only clears the flag.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;

public class ActivityApprovalSummaryBindingImpl extends ActivityApprovalSummaryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appbar, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.swipeContainer, 4);
    sViewsWithIds.put(R.id.fac, 5);
    sViewsWithIds.put(R.id.approverView, 6);
    sViewsWithIds.put(R.id.attachmentView, 7);
    sViewsWithIds.put(R.id.commentView, 8);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityApprovalSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityApprovalSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The view with id fac lands in the CyvalixApprovalSummaryView argument, from slot 5. Each
    // cast must match the real view class in the layout, or construction fails with a
    // ClassCastException.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (com.cyvalix.mobile.cyvalixPortal.customViews.CyvalixApproversView) bindings[6]
        , (com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixAttachments.CyvalixAttachmentView) bindings[7]
        , (com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixComments.CyvalixCommentView) bindings[8]
        , (com.cyvalix.mobile.cyvalixPortal.customViews.CyvalixApprovalSummaryView) bindings[5]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs after every field is set, so the requested rebind finds the binding fully built.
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
      // Any nonzero flag counts, so both the all-ones initial value and 0x1 report pending work.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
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
}
