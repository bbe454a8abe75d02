/*
 * Binds the delivery scan screen. A progress bar, an OCRScanView and a FrameLayout sit at slots 1
 * to 3 of the four-slot array mapBindings builds, and the base class takes them in that slot
 * order. The root LinearLayout is kept separately from slot 0. The dirty flag starts as all ones,
 * becomes 1 when the constructor calls invalidateAll and becomes 0 in executeBindings.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;

public class ActivityDeliveryScanBindingImpl extends ActivityDeliveryScanBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ocr_progressbar, 1);
    sViewsWithIds.put(R.id.ocr_scan_view, 2);
    sViewsWithIds.put(R.id.root_frame, 3);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityDeliveryScanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is three ids at slots 1 to 3 plus the root at 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityDeliveryScanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ProgressBar) bindings[1]
        , (com.cyvalix.mobile.cyvalixPortal.ocr.ui.OCRScanView) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Records this binding on the root view, after the tag on mboundView0 has been cleared.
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
      // Any nonzero value, including the initial all-ones word, counts as pending.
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
