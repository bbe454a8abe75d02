/*
 * Concrete binding for the email reply layout. It has no layout variables or expressions, so its
 * only work is finding the views. The public constructor calls mapBindings, which walks the
 * inflated tree once and fills a 37-slot array: slot 0 is the root and slots 1 to 36 are the views
 * listed in sViewsWithIds. The private constructor then casts each slot into the matching
 * base-class field. The dirty-flag methods keep the standard rebind cycle working, but
 * executeBindings has nothing to apply.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvalix.mobile.cyvalixPortal.R;

@SuppressLint("NonConstantResourceId")
public class ActivityEmailReplyBindingImpl extends ActivityEmailReplyBinding {
  /**
   * Null because the layout includes no other layouts whose bindings would need to be created as
   * children.
   */
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array; mapBindings uses it to decide where each
   * view found in the tree is stored.
   */
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Slots must stay unique and in the range 1 to 36, since slot 0 is kept for the root and the
    // array has 37 entries; for example, R.id.appbar goes to slot 1 and is read back as
    // bindings[1].
    sViewsWithIds.put(R.id.appbar, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.toolbarTitleTxt, 3);
    sViewsWithIds.put(R.id.imgCancel, 4);
    sViewsWithIds.put(R.id.imgSwitchReplyNote, 5);
    sViewsWithIds.put(R.id.nestedScroll, 6);
    sViewsWithIds.put(R.id.mainLayout, 7);
    sViewsWithIds.put(R.id.replyLayout, 8);
    sViewsWithIds.put(R.id.tvFrom, 9);
    sViewsWithIds.put(R.id.autoFromEmailId, 10);
    sViewsWithIds.put(R.id.dividerView, 11);
    sViewsWithIds.put(R.id.tvTo, 12);
    sViewsWithIds.put(R.id.tvToEmailAddress, 13);
    sViewsWithIds.put(R.id.imgShowCc, 14);
    sViewsWithIds.put(R.id.dividerView1, 15);
    sViewsWithIds.put(R.id.tvCc, 16);
    sViewsWithIds.put(R.id.chipGroupEmailCc, 17);
    sViewsWithIds.put(R.id.etSearchEmailCc, 18);
    sViewsWithIds.put(R.id.dividerView2, 19);
    sViewsWithIds.put(R.id.rvEmailIdCc, 20);
    sViewsWithIds.put(R.id.notifyLayout, 21);
    sViewsWithIds.put(R.id.tvNotify, 22);
    sViewsWithIds.put(R.id.chipNotify, 23);
    sViewsWithIds.put(R.id.etNotifyEmail, 24);
    sViewsWithIds.put(R.id.imgNoteType, 25);
    sViewsWithIds.put(R.id.dividerView3, 26);
    sViewsWithIds.put(R.id.rvEmailIdNotify, 27);
    sViewsWithIds.put(R.id.etReplyText, 28);
    sViewsWithIds.put(R.id.imgThreeDots, 29);
    sViewsWithIds.put(R.id.rvAttachment, 30);
    sViewsWithIds.put(R.id.bottomCard, 31);
    sViewsWithIds.put(R.id.btnSendAction, 32);
    sViewsWithIds.put(R.id.imgAttachment, 33);
    sViewsWithIds.put(R.id.pbEmailNoteReply, 34);
    sViewsWithIds.put(R.id.pbBar, 35);
    sViewsWithIds.put(R.id.tvProgressBarText, 36);
  }
  /**
   * The layout's root ConstraintLayout, kept separately because the base class has no field for
   * it.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityEmailReplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 37 is the array size, one slot per view with an id plus the root; it must cover the highest
    // index in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
  }
  private ActivityEmailReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view's real class in the XML, or construction throws
    // ClassCastException; the argument order follows the base constructor's alphabetical parameter
    // list, not the slot numbers.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (android.widget.TextView) bindings[10]
        , (androidx.cardview.widget.CardView) bindings[31]
        , (android.widget.Button) bindings[32]
        , (com.google.android.material.chip.ChipGroup) bindings[17]
        , (com.google.android.material.chip.ChipGroup) bindings[23]
        , (android.view.View) bindings[11]
        , (android.view.View) bindings[15]
        , (android.view.View) bindings[19]
        , (android.view.View) bindings[26]
        , (android.widget.EditText) bindings[24]
        , (android.widget.EditText) bindings[28]
        , (android.widget.EditText) bindings[18]
        , (android.widget.ImageView) bindings[33]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[25]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[29]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (androidx.core.widget.NestedScrollView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
        , (android.widget.ProgressBar) bindings[35]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[30]
        , (androidx.recyclerview.widget.RecyclerView) bindings[20]
        , (androidx.recyclerview.widget.RecyclerView) bindings[27]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[36]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        );
    // bindings[0] is the root view passed in, which mapBindings always stores in slot 0.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the layout tag that data binding put on the root in the XML, so that tag isn't left
    // behind on the view after binding.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view, so a later bind or getBinding on the same view returns
    // this instance instead of mapping the tree again.
    setRootTag(root);
    // Marks the binding dirty and schedules a first pass, so hasPendingBindings reports true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag this binding uses; with no variables, setting it just requests
        // a full refresh. The flags are read and written under this object's lock so the
        // scheduling and executing threads see one value.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * True from construction or invalidateAll until executeBindings clears the flags.
   */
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
    // The layout declares no variables, so nothing is stored for any variableId and the method
    // reports true without changing any state.
    boolean variableSet = true;
    return variableSet;
    }

  /**
   * No observable fields are registered (the local field count is 0), so there is never a change
   * to react to.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flags is the whole pass: there are no expressions to evaluate or views to
        // update.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
