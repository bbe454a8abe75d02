/*
 * Holds final references to the views of the activity_add_timer layout: a close image, a done
 * button, an editable duration field, and text views for start time, end time, tool id and tool
 * name. All the static inflate and bind overloads route into ViewDataBinding, which builds the
 * concrete binding for that layout id. The overloads without a component argument pass
 * DataBindingUtil's default component. The constructor sets every field exactly once.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cyvalix.mobile.cyvalixPortal.R;

public abstract class ActivityAddTimerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final Button doneBtn;

  @NonNull
  public final EditText duration;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView toolId;

  @NonNull
  public final TextView toolName;

  /**
   * Arguments are assigned to fields by position. A subclass must follow this order, because two
   * swapped TextView arguments would still compile.
   */
  protected ActivityAddTimerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeBtn, Button doneBtn, EditText duration, TextView endTime, TextView startTime, TextView toolId, TextView toolName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.doneBtn = doneBtn;
    this.duration = duration;
    this.endTime = endTime;
    this.startTime = startTime;
    this.toolId = toolId;
    this.toolName = toolName;
  }

  @NonNull
  public static ActivityAddTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here. Root and attachToRoot decide whether the new view is added to a
    // parent.
    return ViewDataBinding.<ActivityAddTimerBinding>inflateInternal(inflater, R.layout.activity_add_timer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates the same layout with no parent and without attaching it anywhere.
    return ViewDataBinding.<ActivityAddTimerBinding>inflateInternal(inflater, R.layout.activity_add_timer, null, false, component);
  }

  public static ActivityAddTimerBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddTimerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddTimerBinding)bind(component, view, R.layout.activity_add_timer);
  }
}
