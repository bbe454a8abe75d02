package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;
import com.cyvalix.mobile.cyvalixPortal.cyvalixRelated.RelatedTabView;

/**
 * View references for the related_tab_frag layout. A concrete subclass maps the inflated tree and
 * hands each view to the constructor below.
 */
public abstract class RelatedTabFragBinding extends ViewDataBinding {
  @NonNull
  public final TextView noData;

  @NonNull
  public final RelatedTabView relatedTabview;

  /**
   * Both views are stored as given and never reassigned, so each field keeps the view from the
   * first bind for the life of this binding.
   */
  protected RelatedTabFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView noData, RelatedTabView relatedTabview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noData = noData;
    this.relatedTabview = relatedTabview;
  }

  @NonNull
  public static RelatedTabFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so adapters registered for that component apply to this
    // layout too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * <p>
   * This method is deprecated. Use the {@link #inflate(LayoutInflater,
   * ViewGroup, boolean)} version of this method (with one fewer argument)
   * instead.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static RelatedTabFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout params, and with a null root there are none.
    return ViewDataBinding.<RelatedTabFragBinding>inflateInternal(inflater, R.layout.related_tab_frag, root, attachToRoot, component);
  }

  @NonNull
  public static RelatedTabFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * <p>
   * This method is deprecated. Use the {@link #inflate(LayoutInflater)} version
   * of this method (with one fewer argument) instead.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static RelatedTabFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RelatedTabFragBinding>inflateInternal(inflater, R.layout.related_tab_frag, null, false, component);
  }

  @NonNull
  public static RelatedTabFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * <p>
   * This method is deprecated. Use the {@link #bind(View)} version of this method
   * (with one fewer argument) instead.
   *
   * @deprecated use {@link #bind(View)}.
   */
  @Deprecated
  @NonNull
  public static RelatedTabFragBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a related_tab_frag tree. The cast holds only because the layout
    // id passed here matches this class.
    return (RelatedTabFragBinding)bind(component, view, R.layout.related_tab_frag);
  }
}
