/*
 * Abstract binding for number_task_item_layout that exposes its EditText, LinearLayout and
 * ConstraintLayout as final, non-null fields set once in the constructor. Static inflate and bind
 * methods create or attach the binding: the forms without a component pass DataBindingUtil's
 * default component to the deprecated overloads, which call ViewDataBinding with this layout's id.
 * A concrete subclass maps the inflated views and passes them to the protected constructor.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cyvalix.mobile.cyvalixPortal.R;

public abstract class NumberTaskItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText numberTaskInput;

  @NonNull
  public final LinearLayout taskBaseLayout;

  @NonNull
  public final ConstraintLayout taskItem;

  /**
   * _localFieldCount is how many observable objects the subclass tracks; the shown subclass passes
   * 0.
   */
  protected NumberTaskItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText numberTaskInput, LinearLayout taskBaseLayout, ConstraintLayout taskItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.numberTaskInput = numberTaskInput;
    this.taskBaseLayout = taskBaseLayout;
    this.taskItem = taskItem;
  }

  @NonNull
  public static NumberTaskItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, which may be null when
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NumberTaskItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent may be null; attachToRoot decides whether the new view is added to it or only
    // takes its layout params.
    return ViewDataBinding.<NumberTaskItemLayoutBinding>inflateInternal(inflater, R.layout.number_task_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NumberTaskItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the view and supplies layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NumberTaskItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the view is returned detached.
    return ViewDataBinding.<NumberTaskItemLayoutBinding>inflateInternal(inflater, R.layout.number_task_item_layout, null, false, component);
  }

  public static NumberTaskItemLayoutBinding bind(@NonNull View view) {
    // Attaches a binding to a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NumberTaskItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from number_task_item_layout, since that layout id is what
    // the lookup uses.
    return (NumberTaskItemLayoutBinding)bind(component, view, R.layout.number_task_item_layout);
  }
}
