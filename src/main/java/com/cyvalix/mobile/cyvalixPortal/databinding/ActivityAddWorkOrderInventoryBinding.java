/*
 * Exposes the views of the activity_add_work_order_inventory layout as typed final fields: a
 * toolbar and title, a progress bar, a no-data text, a recycler view, two LinearLayout containers
 * named rvLayout and doneLayout, and done and cancel buttons. The static factories either inflate
 * that layout or bind an existing view of it, and both paths end in ViewDataBinding. Overloads
 * without a component take DataBindingUtil's default. The fields are assigned once in the
 * constructor.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.cyvalix.mobile.cyvalixPortal.R;

public abstract class ActivityAddWorkOrderInventoryBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button doneBtn;

  @NonNull
  public final LinearLayout doneLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final LinearLayout rvLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNoData;

  /**
   * Containers and their children arrive as separate parameters, so a subclass hands over each
   * view on its own. The order here, not the layout, decides which field each argument fills.
   */
  protected ActivityAddWorkOrderInventoryBinding(Object _bindingComponent, View _root, int _localFieldCount, Button cancelButton, Button doneBtn, LinearLayout doneLayout, ProgressBar progressBar, RecyclerView recyclerview, LinearLayout rvLayout, TextView title, Toolbar toolbar, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.doneBtn = doneBtn;
    this.doneLayout = doneLayout;
    this.progressBar = progressBar;
    this.recyclerview = recyclerview;
    this.rvLayout = rvLayout;
    this.title = title;
    this.toolbar = toolbar;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static ActivityAddWorkOrderInventoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddWorkOrderInventoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here; callers choose only the parent and whether to attach to it.
    return ViewDataBinding.<ActivityAddWorkOrderInventoryBinding>inflateInternal(inflater, R.layout.activity_add_work_order_inventory, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddWorkOrderInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddWorkOrderInventoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates the same layout with no parent and no attachment.
    return ViewDataBinding.<ActivityAddWorkOrderInventoryBinding>inflateInternal(inflater, R.layout.activity_add_work_order_inventory, null, false, component);
  }

  public static ActivityAddWorkOrderInventoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddWorkOrderInventoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The component is passed ahead of the view, the order ViewDataBinding's bind expects, and the
    // general result is cast to this type.
    return (ActivityAddWorkOrderInventoryBinding)bind(component, view, R.layout.activity_add_work_order_inventory);
  }
}
