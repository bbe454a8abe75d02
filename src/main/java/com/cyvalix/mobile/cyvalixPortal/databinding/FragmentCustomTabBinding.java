/*
 * Declares typed fields for a layout's CardView and three TextViews. It offers static factories
 * that build an instance either by inflating R.layout.fragment_custom_tab or by binding a view
 * already inflated from it. Each overload without a component argument forwards to the one with a
 * component, passing DataBindingUtil's default component. Those overloads then call into
 * ViewDataBinding's inflateInternal or bind with this layout id.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cyvalix.mobile.cyvalixPortal.R;

public abstract class FragmentCustomTabBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView2;

  @NonNull
  public final TextView dataAgg;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvTo;

  /**
   * Stores the four views given by a subclass after passing the root and its observed-field count
   * to ViewDataBinding.
   */
  protected FragmentCustomTabBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView2, TextView dataAgg, TextView tvFrom, TextView tvTo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView2 = cardView2;
    this.dataAgg = dataAgg;
    this.tvFrom = tvFrom;
    this.tvTo = tvTo;
  }

  @NonNull
  public static FragmentCustomTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; root may be null only when
    // attachToRoot is false.
    return ViewDataBinding.<FragmentCustomTabBinding>inflateInternal(inflater, R.layout.fragment_custom_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentCustomTabBinding>inflateInternal(inflater, R.layout.fragment_custom_tab, null, false, component);
  }

  public static FragmentCustomTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_custom_tab, because the result is cast to this type.
    return (FragmentCustomTabBinding)bind(component, view, R.layout.fragment_custom_tab);
  }
}
