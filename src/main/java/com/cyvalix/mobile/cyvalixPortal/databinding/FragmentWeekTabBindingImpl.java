/*
 * Concrete binding for fragment_week_tab that finds its views once and keeps a dirty flag, though
 * it has no variables or observed fields to push into them. The constructor has mapBindings walk
 * the view tree into a ten-slot array. Slots 2 to 9 come from the id table in the static block.
 * Slots 0 and 1 hold the root FrameLayout and an inner RelativeLayout, which are found by their
 * binding tags. It then clears those tags, registers itself on the root and calls invalidateAll.
 * That schedules executeBindings, which only resets the flag.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;

public class FragmentWeekTabBindingImpl extends FragmentWeekTabBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. For example, R.id.rdbtn_last_2_week
    // goes to slot 7, which the constructor casts to RadioButton and passes as rdbtnLast2Week.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.card_view_dg, 2);
    sViewsWithIds.put(R.id.card_view, 3);
    sViewsWithIds.put(R.id.week_rdbtnGrp, 4);
    sViewsWithIds.put(R.id.rdbtn_this_week, 5);
    sViewsWithIds.put(R.id.rdbtn_last_week, 6);
    sViewsWithIds.put(R.id.rdbtn_last_2_week, 7);
    sViewsWithIds.put(R.id.rdbtn_last_4_week, 8);
    sViewsWithIds.put(R.id.rdbtn_last_8_week, 9);
  }

  // views
  @NonNull
  private final FrameLayout mboundView0;

  /**
   * Like mboundView0, this view has no public field and is kept only so its tag can be cleared.
   */
  @NonNull
  private final RelativeLayout mboundView1;

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentWeekTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 is the array length: slots 0 through 9, matching the highest index, 9, in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentWeekTabBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means ViewDataBinding has no observable fields to listen to, which
    // is why onFieldChange never has work.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[3]
        , (android.view.View) bindings[2]
        , (android.widget.RadioButton) bindings[7]
        , (android.widget.RadioButton) bindings[8]
        , (android.widget.RadioButton) bindings[9]
        , (android.widget.RadioButton) bindings[6]
        , (android.widget.RadioButton) bindings[5]
        , (android.widget.RadioGroup) bindings[4]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the binding marker the layout placed on the view, so the view's tag is free for other
    // use.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Stores this binding on the root, so a later lookup on the same view returns it instead of
    // building another.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // mDirtyFlags starts as all ones and is narrowed to the single bit 0x1 here. Any nonzero
        // value counts as pending.
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings for later rather than running it now.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Stays true from construction until the first executeBindings clears the flag.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports any variable id as accepted without storing anything, since this binding has no
    // variable fields.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 nothing is observed, so no change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // With nothing to copy into views, the pass only marks the binding clean, which turns
        // hasPendingBindings false.
        mDirtyFlags = 0;
    }
  }
}
