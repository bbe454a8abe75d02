/*
 * Wraps the create-form fragment layout and exposes its single CreateFormView as a final field.
 * Instances come only from the static methods: inflate overloads go to inflateInternal and bind
 * overloads to the library's bind call, both with create_form_fragment. The forms without a
 * component argument use the default component.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;
import com.cyvalix.mobile.cyvalixPortal.formactivity.ui.CreateFormView;

@SuppressWarnings("unchecked")
public abstract class CreateFormFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CreateFormView createFormView;

  /**
   * Only stores the view that was already found. _localFieldCount goes to the parent, which tracks
   * that many observed fields.
   */
  protected CreateFormFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CreateFormView createFormView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createFormView = createFormView;
  }

  @NonNull
  public static CreateFormFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only for layout parameters and the view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CreateFormFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CreateFormFragmentBinding>inflateInternal(inflater, R.layout.create_form_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CreateFormFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller must add the returned root to the hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CreateFormFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CreateFormFragmentBinding>inflateInternal(inflater, R.layout.create_form_fragment, null, false, component);
  }

  public static CreateFormFragmentBinding bind(@NonNull View view) {
    // Unlike inflate, this does not create views. It wraps an existing view from
    // create_form_fragment, and its result is not marked non-null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreateFormFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id given here is what lets the returned object be cast to this type.
    return (CreateFormFragmentBinding)bind(component, view, R.layout.create_form_fragment);
  }
}
