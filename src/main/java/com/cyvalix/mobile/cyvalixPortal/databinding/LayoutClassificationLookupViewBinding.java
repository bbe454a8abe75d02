/*
 * Holds the views of the classification lookup layout and the static factories that produce its
 * binding. The views are a base list view, a path RecyclerView, a search field, a proceed button
 * and that button's container. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.layout_classification_lookup_view, and the shorter overloads supply
 * DataBindingUtil.getDefaultComponent() as the component. bind attaches to an already inflated
 * tree instead of inflating a new one. Subclasses create instances through the protected
 * constructor.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvalix.mobile.cyvalixPortal.R;
import com.cyvalix.mobile.facilioframework.list.ui.views.CyvalixBaseListView;

public abstract class LayoutClassificationLookupViewBinding extends ViewDataBinding {
  @NonNull
  public final CyvalixBaseListView classificationListView;

  @NonNull
  public final RecyclerView classificationPathRv;

  /**
   * This is the appcompat SearchView, not android.widget.SearchView, so query handling must use
   * the appcompat API.
   */
  @NonNull
  public final SearchView listSearch;

  @NonNull
  public final Button proceed;

  @NonNull
  public final LinearLayout proceedLl;

  /**
   * Stores the views as given. Every field is final and marked non-null, so a subclass must pass
   * views that were found in the tree.
   */
  protected LayoutClassificationLookupViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CyvalixBaseListView classificationListView,
      RecyclerView classificationPathRv, SearchView listSearch, Button proceed,
      LinearLayout proceedLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classificationListView = classificationListView;
    this.classificationPathRv = classificationPathRv;
    this.listSearch = listSearch;
    this.proceed = proceed;
    this.proceedLl = proceedLl;
  }

  @NonNull
  public static LayoutClassificationLookupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and passes parent and attach choice through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutClassificationLookupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false and root is non-null, root only provides layout parameters for
    // the new tree.
    return ViewDataBinding.<LayoutClassificationLookupViewBinding>inflateInternal(inflater, R.layout.layout_classification_lookup_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutClassificationLookupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutClassificationLookupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach, so the caller places the returned root itself.
    return ViewDataBinding.<LayoutClassificationLookupViewBinding>inflateInternal(inflater, R.layout.layout_classification_lookup_view, null, false, component);
  }

  public static LayoutClassificationLookupViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutClassificationLookupViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a tree inflated from the lookup layout and casts the result to this binding type.
    return (LayoutClassificationLookupViewBinding)bind(component, view, R.layout.layout_classification_lookup_view);
  }
}
