/*
 * Concrete binding for the failure-report form. Nine view ids plus the root get slots in an array,
 * which mapBindings fills by walking the inflated tree. The constructor then passes those views to
 * the parent in the parent's parameter order. A single long of dirty flags records whether a
 * rebind is pending; since nothing is bound to data, executeBindings only clears it.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;

public class ActivityAddFailureReportBindingImpl extends ActivityAddFailureReportBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers start at 1 because slot 0 holds the root, which gives the array size of 10
    // passed to mapBindings.
    sViewsWithIds.put(R.id.failure_class_toolbar, 1);
    sViewsWithIds.put(R.id.problem_label, 2);
    sViewsWithIds.put(R.id.tvProblemChooser, 3);
    sViewsWithIds.put(R.id.cause_label, 4);
    sViewsWithIds.put(R.id.tvCauseChooser, 5);
    sViewsWithIds.put(R.id.remedy_label, 6);
    sViewsWithIds.put(R.id.tvRemedyChooser, 7);
    sViewsWithIds.put(R.id.btnCloseForm, 8);
    sViewsWithIds.put(R.id.btnSaveFailureReport, 9);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityAddFailureReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivityAddFailureReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The zero means no observable fields are watched. For example, slot 8, mapped from
    // btnCloseForm, is passed first because btnCloseForm is the parent's first view parameter.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[8]
        , (android.widget.Button) bindings[9]
        , (android.widget.TextView) bindings[4]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[7]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root view's tag, then setRootTag records this binding on the root view.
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
      // Any nonzero value, including the all-ones start value, reports work pending until
      // executeBindings resets it.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable is stored; every id gets true back.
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
