/*
 * Exposes eight views of the org switch dialog layout: two ImageViews, a TextView, a Button, two
 * LinearLayouts, a ProgressBar and a RecyclerView. It also provides the factory methods for
 * R.layout.org_switch_dialog. Every inflate and bind overload funnels into ViewDataBinding with
 * that layout id. The root view has no field here and is reached through getRoot.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvalix.mobile.cyvalixPortal.R;

public abstract class OrgSwitchDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dialogCancel;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final Button done;

  @NonNull
  public final ImageView imgRefresh;

  @NonNull
  public final LinearLayout llBottomLayout;

  @NonNull
  public final LinearLayout llTopLayout;

  @NonNull
  public final ProgressBar pbOrg;

  @NonNull
  public final RecyclerView rvOrg;

  /**
   * The eight views arrive already cast, in alphabetical order of field name, and the dialog's
   * root is not among them.
   */
  protected OrgSwitchDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dialogCancel, TextView dialogTitle, Button done, ImageView imgRefresh,
      LinearLayout llBottomLayout, LinearLayout llTopLayout, ProgressBar pbOrg,
      RecyclerView rvOrg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogCancel = dialogCancel;
    this.dialogTitle = dialogTitle;
    this.done = done;
    this.imgRefresh = imgRefresh;
    this.llBottomLayout = llBottomLayout;
    this.llTopLayout = llTopLayout;
    this.pbOrg = pbOrg;
    this.rvOrg = rvOrg;
  }

  @NonNull
  public static OrgSwitchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, null unless one was registered, and delegates to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrgSwitchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrgSwitchDialogBinding>inflateInternal(inflater, R.layout.org_switch_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static OrgSwitchDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrgSwitchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller must attach the returned root, for example
    // as dialog content.
    return ViewDataBinding.<OrgSwitchDialogBinding>inflateInternal(inflater, R.layout.org_switch_dialog, null, false, component);
  }

  public static OrgSwitchDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrgSwitchDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated org_switch_dialog; the layout id selects the
    // binding class and the cast narrows it.
    return (OrgSwitchDialogBinding)bind(component, view, R.layout.org_switch_dialog);
  }
}
