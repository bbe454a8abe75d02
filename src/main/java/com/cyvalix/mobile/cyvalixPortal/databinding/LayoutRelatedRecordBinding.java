/*
 * Base binding type for the related record layout, exposing six views, among them a list, a swipe
 * refresh container, a search view and a progress bar, as final public fields. The constructor
 * stores what the subclass casts out of its bindings array. The static inflate overloads route to
 * inflateInternal with R.layout.layout_related_record, and the bind overloads wrap an existing
 * view. The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.cyvalix.mobile.cyvalixPortal.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class LayoutRelatedRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerviewRr;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ProgressBar rrProgressbar;

  @NonNull
  public final SearchView searchViewRr;

  @NonNull
  public final AppBarLayout tabanimAppbar;

  @NonNull
  public final TextView tvMessage;

  /**
   * Parameters arrive in this fixed order, and the subclass passes slots 4, 3, 5, 2, 1 and 6 of
   * its bindings array to match it, so reordering them here means reordering the casts there.
   */
  protected LayoutRelatedRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerviewRr, SwipeRefreshLayout refreshLayout, ProgressBar rrProgressbar, SearchView searchViewRr, AppBarLayout tabanimAppbar, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerviewRr = recyclerviewRr;
    this.refreshLayout = refreshLayout;
    this.rrProgressbar = rrProgressbar;
    this.searchViewRr = searchViewRr;
    this.tabanimAppbar = tabanimAppbar;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static LayoutRelatedRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRelatedRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRelatedRecordBinding>inflateInternal(inflater, R.layout.layout_related_record, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRelatedRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRelatedRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is returned unattached.
    return ViewDataBinding.<LayoutRelatedRecordBinding>inflateInternal(inflater, R.layout.layout_related_record, null, false, component);
  }

  public static LayoutRelatedRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRelatedRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutRelatedRecordBinding)bind(component, view, R.layout.layout_related_record);
  }
}
