/*
 * Gives typed fields for the seven views of the line item bottom layout that carry IDs: two
 * LinearLayouts, two Buttons, a plain View, a TextView and a NestedScrollView. The static table
 * decides which slot of the mapBindings array each ID lands in. The private constructor casts
 * slots 1 to 7 into the base class and keeps slot 0, the root LinearLayout, for itself. No values
 * are bound, so the rebind cycle only sets and clears the dirty flag.
 */
package com.cyvalix.mobile.cyvalix_ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalix_ui.R;

public class LineItemBottomLayoutBindingImpl extends LineItemBottomLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.buttons_layout, 1);
    sViewsWithIds.put(R.id.delete_line_item_tv, 2);
    sViewsWithIds.put(R.id.done_line_item_tv, 3);
    sViewsWithIds.put(R.id.line, 4);
    sViewsWithIds.put(R.id.line_item_parent, 5);
    sViewsWithIds.put(R.id.line_item_title, 6);
    sViewsWithIds.put(R.id.scroll, 7);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public LineItemBottomLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 slots: the root in slot 0 and the seven IDs from the table in slots 1 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private LineItemBottomLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.Button) bindings[2]
        , (android.widget.Button) bindings[3]
        , (android.view.View) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (androidx.core.widget.NestedScrollView) bindings[7]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's tag is cleared before setRootTag records this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves the dirty flag at 1 with a rebind requested, replacing the all-ones starting value
    // before any rebind can run.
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
