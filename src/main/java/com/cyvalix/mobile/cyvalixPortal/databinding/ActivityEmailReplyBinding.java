/*
 * Holds typed references to the id-bearing views of the R.layout.activity_email_reply screen: text
 * views, edit texts, chip groups, recycler views, image buttons, a send button and a progress
 * overlay. Callers use the fields instead of looking each view up by id. The static inflate and
 * bind factories pass the layout resource to ViewDataBinding, which builds the concrete binding.
 * That binding's constructor sets every final field once, so each field points at the same view
 * for the whole life of the binding.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvalix.mobile.cyvalixPortal.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.ChipGroup;

/**
 * Suppresses the lint check about resource IDs not being compile-time constants, because the
 * factories below refer to R.layout values.
 */
@SuppressLint("NonConstantResourceId")
public abstract class ActivityEmailReplyBinding extends ViewDataBinding {
  /**
   * Every view field is final and annotated non-null, and is assigned only in the constructor
   * below, so a field can't be pointed at a different view later.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView autoFromEmailId;

  @NonNull
  public final CardView bottomCard;

  @NonNull
  public final Button btnSendAction;

  @NonNull
  public final ChipGroup chipGroupEmailCc;

  @NonNull
  public final ChipGroup chipNotify;

  /**
   * The four divider fields are typed as plain View because the binding exposes them only for
   * visibility or layout changes, with no widget-specific API.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final View dividerView1;

  @NonNull
  public final View dividerView2;

  @NonNull
  public final View dividerView3;

  @NonNull
  public final EditText etNotifyEmail;

  @NonNull
  public final EditText etReplyText;

  @NonNull
  public final EditText etSearchEmailCc;

  @NonNull
  public final ImageView imgAttachment;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imgNoteType;

  @NonNull
  public final ImageView imgShowCc;

  @NonNull
  public final ImageView imgSwitchReplyNote;

  @NonNull
  public final ImageView imgThreeDots;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final ConstraintLayout notifyLayout;

  @NonNull
  public final ProgressBar pbBar;

  @NonNull
  public final ConstraintLayout pbEmailNoteReply;

  @NonNull
  public final ConstraintLayout replyLayout;

  @NonNull
  public final RecyclerView rvAttachment;

  @NonNull
  public final RecyclerView rvEmailIdCc;

  @NonNull
  public final RecyclerView rvEmailIdNotify;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitleTxt;

  @NonNull
  public final TextView tvCc;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvNotify;

  @NonNull
  public final TextView tvProgressBarText;

  @NonNull
  public final TextView tvTo;

  @NonNull
  public final TextView tvToEmailAddress;

  /**
   * Parameters follow the alphabetical order of the fields, not the order of the views in the
   * layout, so a subclass must pass its views in exactly this order or fields will get the wrong
   * views.
   */
  protected ActivityEmailReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, TextView autoFromEmailId, CardView bottomCard, Button btnSendAction,
      ChipGroup chipGroupEmailCc, ChipGroup chipNotify, View dividerView, View dividerView1,
      View dividerView2, View dividerView3, EditText etNotifyEmail, EditText etReplyText,
      EditText etSearchEmailCc, ImageView imgAttachment, ImageView imgCancel, ImageView imgNoteType,
      ImageView imgShowCc, ImageView imgSwitchReplyNote, ImageView imgThreeDots,
      ConstraintLayout mainLayout, NestedScrollView nestedScroll, ConstraintLayout notifyLayout,
      ProgressBar pbBar, ConstraintLayout pbEmailNoteReply, ConstraintLayout replyLayout,
      RecyclerView rvAttachment, RecyclerView rvEmailIdCc, RecyclerView rvEmailIdNotify,
      Toolbar toolbar, TextView toolbarTitleTxt, TextView tvCc, TextView tvFrom, TextView tvNotify,
      TextView tvProgressBarText, TextView tvTo, TextView tvToEmailAddress) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track; with 0, the base
    // class sets up no change listeners for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.autoFromEmailId = autoFromEmailId;
    this.bottomCard = bottomCard;
    this.btnSendAction = btnSendAction;
    this.chipGroupEmailCc = chipGroupEmailCc;
    this.chipNotify = chipNotify;
    this.dividerView = dividerView;
    this.dividerView1 = dividerView1;
    this.dividerView2 = dividerView2;
    this.dividerView3 = dividerView3;
    this.etNotifyEmail = etNotifyEmail;
    this.etReplyText = etReplyText;
    this.etSearchEmailCc = etSearchEmailCc;
    this.imgAttachment = imgAttachment;
    this.imgCancel = imgCancel;
    this.imgNoteType = imgNoteType;
    this.imgShowCc = imgShowCc;
    this.imgSwitchReplyNote = imgSwitchReplyNote;
    this.imgThreeDots = imgThreeDots;
    this.mainLayout = mainLayout;
    this.nestedScroll = nestedScroll;
    this.notifyLayout = notifyLayout;
    this.pbBar = pbBar;
    this.pbEmailNoteReply = pbEmailNoteReply;
    this.replyLayout = replyLayout;
    this.rvAttachment = rvAttachment;
    this.rvEmailIdCc = rvEmailIdCc;
    this.rvEmailIdNotify = rvEmailIdNotify;
    this.toolbar = toolbar;
    this.toolbarTitleTxt = toolbarTitleTxt;
    this.tvCc = tvCc;
    this.tvFrom = tvFrom;
    this.tvNotify = tvNotify;
    this.tvProgressBarText = tvProgressBarText;
    this.tvTo = tvTo;
    this.tvToEmailAddress = tvToEmailAddress;
  }

  /**
   * Inflates a new view tree and returns its binding, using the process-wide default binding
   * component, which is null unless one was set through DataBindingUtil.
   */
  @NonNull
  public static ActivityEmailReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read on every call, so a component set later still reaches bindings
    // inflated after that point.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload that takes an explicit component; marked deprecated, so prefer the three-argument
   * form above.
   */
  @Deprecated
  @NonNull
  public static ActivityEmailReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root; when it is false, root only
    // supplies the layout params for the top view.
    return ViewDataBinding.<ActivityEmailReplyBinding>inflateInternal(inflater, R.layout.activity_email_reply, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the top view's layout params from the XML are not resolved against
   * any container until the caller attaches it.
   */
  @NonNull
  public static ActivityEmailReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEmailReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the returned root view is detached and the caller must
    // add it to a window or parent itself.
    return ViewDataBinding.<ActivityEmailReplyBinding>inflateInternal(inflater, R.layout.activity_email_reply, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_email_reply, such as one set through an
   * activity's content view, rather than inflating a new one.
   */
  public static ActivityEmailReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmailReplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id: the base bind call looks up the binding class for
    // R.layout.activity_email_reply, and that class is a subclass of this one.
    return (ActivityEmailReplyBinding)bind(component, view, R.layout.activity_email_reply);
  }
}
