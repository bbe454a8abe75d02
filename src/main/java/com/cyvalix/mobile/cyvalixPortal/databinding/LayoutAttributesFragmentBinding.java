/*
 * Holds final references to the views of the attributes form: a name row, the AttributesView field
 * area, a no-attributes message, a progress bar and a Cancel/Save button row. Static inflate
 * overloads create these views from R.layout.layout_attributes_fragment, and bind overloads wrap a
 * view already inflated from it. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those call into
 * ViewDataBinding, which builds the concrete subclass and fills the fields through the protected
 * constructor.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;
import com.cyvalix.mobile.cyvalix_ui.attributes.AttributesView;

/**
 * Abstract so callers depend only on the view fields, while the concrete subclass maps the
 * layout's ids onto them.
 */
public abstract class LayoutAttributesFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AttributesView attributesFieldView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final LinearLayout btnLl;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final RelativeLayout fieldsLayout;

  @NonNull
  public final TextView label;

  @NonNull
  public final ConstraintLayout nameCl;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView noAttributesMsg;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Parameters follow alphabetical field order. A subclass must match it exactly, since swapping
   * two Buttons or two TextViews would still compile.
   */
  protected LayoutAttributesFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AttributesView attributesFieldView, Button btnCancel, LinearLayout btnLl,
      Button btnSave, RelativeLayout fieldsLayout, TextView label, ConstraintLayout nameCl,
      TextView nameTv, TextView noAttributesMsg, ProgressBar progressBar) {
    // The base class is set up with the component, root and observed field count before the fields
    // are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.attributesFieldView = attributesFieldView;
    this.btnCancel = btnCancel;
    this.btnLl = btnLl;
    this.btnSave = btnSave;
    this.fieldsLayout = fieldsLayout;
    this.label = label;
    this.nameCl = nameCl;
    this.nameTv = nameTv;
    this.noAttributesMsg = noAttributesMsg;
    this.progressBar = progressBar;
  }

  @NonNull
  public static LayoutAttributesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so the deprecated four-argument form does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAttributesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates the same fixed layout resource. The parent and attach flag are passed
    // through unchanged.
    return ViewDataBinding.<LayoutAttributesFragmentBinding>inflateInternal(inflater, R.layout.layout_attributes_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAttributesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach binding.getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAttributesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the root's layout params unresolved until it is
    // added to a parent.
    return ViewDataBinding.<LayoutAttributesFragmentBinding>inflateInternal(inflater, R.layout.layout_attributes_fragment, null, false, component);
  }

  public static LayoutAttributesFragmentBinding bind(@NonNull View view) {
    // Reuses a view already inflated from this layout rather than creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAttributesFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind result is cast to this type, so a view from a different binding layout fails
    // the cast.
    return (LayoutAttributesFragmentBinding)bind(component, view, R.layout.layout_attributes_fragment);
  }
}
