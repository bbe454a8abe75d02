/*
 * Holds typed references to the views of the fragment_multi_asset_list layout: a
 * FloatingActionButton, a CyvalixBaseListView, a ProgressBar and a SwipeRefreshLayout. The inflate
 * overloads create the tree through ViewDataBinding.inflateInternal, and the bind overloads wrap
 * an existing tree. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 * FragmentMultiAssetListBindingImpl supplies the views through the protected constructor.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.cyvalix.mobile.cyvalixPortal.R;
import com.cyvalix.mobile.facilioframework.list.ui.views.CyvalixBaseListView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentMultiAssetListBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton exFloatCreate;

  @NonNull
  public final CyvalixBaseListView multiAssetListview;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final SwipeRefreshLayout srlView;

  /**
   * Stores each view in the field of the same name; all four parameters have different types, so a
   * wrong order fails at the cast in the subclass rather than binding silently.
   */
  protected FragmentMultiAssetListBinding(Object _bindingComponent, View _root, int _localFieldCount, FloatingActionButton exFloatCreate, CyvalixBaseListView multiAssetListview, ProgressBar progressbar, SwipeRefreshLayout srlView) {
    // The local field count sizes ViewDataBinding's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.exFloatCreate = exFloatCreate;
    this.multiAssetListview = multiAssetListview;
    this.progressbar = progressbar;
    this.srlView = srlView;
  }

  @NonNull
  public static FragmentMultiAssetListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMultiAssetListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; false only borrows root for the top view's
    // layout parameters.
    return ViewDataBinding.<FragmentMultiAssetListBinding>inflateInternal(inflater, R.layout.fragment_multi_asset_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMultiAssetListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMultiAssetListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the top view is returned without parent-derived layout
    // parameters.
    return ViewDataBinding.<FragmentMultiAssetListBinding>inflateInternal(inflater, R.layout.fragment_multi_asset_list, null, false, component);
  }

  public static FragmentMultiAssetListBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_multi_asset_list rather than inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMultiAssetListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class that ViewDataBinding builds, and the result is cast to
    // this type.
    return (FragmentMultiAssetListBinding)bind(component, view, R.layout.fragment_multi_asset_list);
  }
}
