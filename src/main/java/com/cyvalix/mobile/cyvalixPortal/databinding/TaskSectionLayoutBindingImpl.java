/*
 * Binds a task section layout: under a LinearLayout root sit a more-icon layout, a more-option
 * image, a section arrow, a ConstraintLayout section, a section name TextView, a progress bar and
 * a tasks layout. Each is found once through mapBindings and handed to the superclass. No data is
 * bound here; the binding keeps only mDirtyFlags, which invalidateAll sets and executeBindings
 * clears.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;

public class TaskSectionLayoutBindingImpl extends TaskSectionLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The seven ids take slots 1 to 7; slot 0 stays with the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.more_icon_layout, 1);
    sViewsWithIds.put(R.id.more_option, 2);
    sViewsWithIds.put(R.id.section_arrow, 3);
    sViewsWithIds.put(R.id.section_layout, 4);
    sViewsWithIds.put(R.id.section_name, 5);
    sViewsWithIds.put(R.id.task_section_pb, 6);
    sViewsWithIds.put(R.id.tasks_layout, 7);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public TaskSectionLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // An array size of 8 is the root plus the seven id'd views. If an id is absent from the
    // inflated layout, its slot stays null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private TaskSectionLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable fields; here the seven casts happen to follow slot order.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ProgressBar) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Requested last, so the rebind sees every field already assigned.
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
    // Returns false once executeBindings has zeroed the flag.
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
