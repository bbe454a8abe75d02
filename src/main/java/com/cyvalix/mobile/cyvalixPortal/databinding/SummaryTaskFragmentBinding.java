/*
 * Exposes the views of the summary_task_fragment layout as public final fields and provides static
 * factories that inflate the layout or bind to a view already inflated from it. Overloads without
 * a component use DataBindingUtil.getDefaultComponent() and forward to the overloads that take
 * one. Those reach ViewDataBinding's inflateInternal or bind, which yield the subclass instance
 * whose constructor fills the fields through the protected constructor here.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixTasks.CyvalixTaskDefaultListView;
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixTasks.CyvalixTaskStatusView;

/**
 * Cannot be instantiated directly; a subclass that has found the views creates it, and callers
 * reach it through inflate or bind.
 */
public abstract class SummaryTaskFragmentBinding extends ViewDataBinding {

  @NonNull
  public final Button btnCloseAllTask;

  /**
   * Both custom views, ftdlv and ftsv, must appear in the layout as these exact classes or
   * subclasses, or the cast made when the binding is built fails.
   */
  @NonNull
  public final CyvalixTaskDefaultListView ftdlv;

  @NonNull
  public final CyvalixTaskStatusView ftsv;

  @NonNull
  public final ProgressBar progressBarWo;

  /**
   * Stores the views it is given without checking them. Each parameter has a distinct type here,
   * so the compiler catches a swapped argument.
   */
  protected SummaryTaskFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCloseAllTask, CyvalixTaskDefaultListView ftdlv, CyvalixTaskStatusView ftsv,
      ProgressBar progressBarWo) {
    // _localFieldCount tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCloseAllTask = btnCloseAllTask;
    this.ftdlv = ftdlv;
    this.ftsv = ftsv;
    this.progressBarWo = progressBarWo;
  }

  @NonNull
  public static SummaryTaskFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.summary_task_fragment, viewGroup, false, component)
   * instead.
   */
  @NonNull
  @Deprecated
  public static SummaryTaskFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the root view returns detached and without
    // layout parameters from a parent.
    return ViewDataBinding.<SummaryTaskFragmentBinding>inflateInternal(inflater, R.layout.summary_task_fragment, null, false, component);
  }

  @NonNull
  public static SummaryTaskFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.summary_task_fragment, viewGroup, false, component)
   * instead.
   */
  @NonNull
  @Deprecated
  public static SummaryTaskFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters; when attachToRoot is true the inflated tree is also added
    // to it.
    return ViewDataBinding.<SummaryTaskFragmentBinding>inflateInternal(inflater, R.layout.summary_task_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SummaryTaskFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   * instead.
   */
  @NonNull
  @Deprecated
  public static SummaryTaskFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the library build the right binding; the cast succeeds only for a
    // view that is the root of summary_task_fragment.
    return (SummaryTaskFragmentBinding)bind(component, view, R.layout.summary_task_fragment);
  }
}
