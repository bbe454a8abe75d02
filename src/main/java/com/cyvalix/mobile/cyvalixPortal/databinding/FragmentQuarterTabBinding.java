/*
 * Typed access to the four views of the fragment_quarter_tab layout: a CardView, a plain View, and
 * two RadioButtons for this quarter and last quarter. The inflate overloads build the layout
 * through ViewDataBinding.inflateInternal, and bind wraps a view that already exists. Overloads
 * without a component fall back to DataBindingUtil.getDefaultComponent().
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;

public abstract class FragmentQuarterTabBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final View cardViewDg;

  @NonNull
  public final RadioButton rdbtnLastQtr;

  @NonNull
  public final RadioButton rdbtnThisQtr;

  /**
   * Stores the views the subclass found. The argument order must match the subclass's call.
   */
  protected FragmentQuarterTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, View cardViewDg, RadioButton rdbtnLastQtr, RadioButton rdbtnThisQtr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.cardViewDg = cardViewDg;
    this.rdbtnLastQtr = rdbtnLastQtr;
    this.rdbtnThisQtr = rdbtnThisQtr;
  }

  /**
   * Pass true for attachToRoot to add the tree to root. With false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentQuarterTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQuarterTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type, so callers need no cast.
    return ViewDataBinding.<FragmentQuarterTabBinding>inflateInternal(inflater, R.layout.fragment_quarter_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuarterTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQuarterTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentQuarterTabBinding>inflateInternal(inflater, R.layout.fragment_quarter_tab, null, false, component);
  }

  /**
   * Wraps an existing view from this layout instead of inflating a new one.
   */
  public static FragmentQuarterTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuarterTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to build for the view.
    return (FragmentQuarterTabBinding)bind(component, view, R.layout.fragment_quarter_tab);
  }
}
