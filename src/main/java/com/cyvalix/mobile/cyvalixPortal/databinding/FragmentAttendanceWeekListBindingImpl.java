/*
 * Concrete week-list binding that evaluates no variables or expressions. Its constructor collects
 * the five views into an array, registers itself on the root and schedules one rebind.
 * executeBindings then only clears the dirty flag.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;

public class FragmentAttendanceWeekListBindingImpl extends FragmentAttendanceWeekListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views that have ids but no binding tag are found through this table, which maps each id to
    // its slot in the bindings array; slot 0 is left for the tagged root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fragment_container, 1);
    sViewsWithIds.put(R.id.fcWeekView, 2);
    sViewsWithIds.put(R.id.progressBarId, 3);
    sViewsWithIds.put(R.id.rvCalendarWeekId, 4);
  }

  private long mDirtyFlags = -1L;

  public FragmentAttendanceWeekListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots are needed, 0 for the root plus 1 to 4 from sViewsWithIds; for example,
    // R.id.progressBarId lands in bindings[3].
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentAttendanceWeekListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order: fcWeekView is bindings[2],
    // fragmentContainer is bindings[1], and the root SwipeRefreshLayout, bindings[0], goes last.
    super(bindingComponent, root, 0
        , (com.cyvalix.mobile.cyvalix_ui.attendance.CyvalixCalendarWeekView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ProgressBar) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
        );
    // Clears the root's lookup tag before setRootTag stores this binding on the root.
    this.swipeRefreshLayoutId.setTag(null);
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
    // Only resets the flag, which makes hasPendingBindings false until invalidateAll marks the
    // binding dirty again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
