/*
 * Declares the view handles for the classification fragment layout (an add view, a summary view
 * and a progress bar) and the static entry points that create a binding. The inflate overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * overloads. Those inflate R.layout.layout_classification_fragment through
 * ViewDataBinding.inflateInternal. bind follows the same pattern for a view tree that has already
 * been inflated. A concrete subclass supplies the views through the protected constructor.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;
import com.cyvalix.mobile.cyvalixPortal.cyvalixClassifications.summary.ClassificationSummaryView;
import com.cyvalix.mobile.cyvalix_ui.customViews.CustomAddView;

public abstract class LayoutClassificationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CustomAddView addClassificationView;

  @NonNull
  public final ClassificationSummaryView classificationSummaryView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The fields are final and set only here, so a subclass must pass each view already cast to its
   * declared type.
   */
  protected LayoutClassificationFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomAddView addClassificationView,
      ClassificationSummaryView classificationSummaryView, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addClassificationView = addClassificationView;
    this.classificationSummaryView = classificationSummaryView;
    this.progressBar = progressBar;
  }

  @NonNull
  public static LayoutClassificationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters, following LayoutInflater's usual rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutClassificationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so a component passed here changes how bindings are resolved but
    // never which layout is inflated.
    return ViewDataBinding.<LayoutClassificationFragmentBinding>inflateInternal(inflater, R.layout.layout_classification_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutClassificationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutClassificationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root view
    // to a parent itself.
    return ViewDataBinding.<LayoutClassificationFragmentBinding>inflateInternal(inflater, R.layout.layout_classification_fragment, null, false, component);
  }

  public static LayoutClassificationFragmentBinding bind(@NonNull View view) {
    // Uses the default component, matching the no-component inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutClassificationFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works on a view tree already inflated from this layout and casts the result to this type.
    return (LayoutClassificationFragmentBinding)bind(component, view, R.layout.layout_classification_fragment);
  }
}
