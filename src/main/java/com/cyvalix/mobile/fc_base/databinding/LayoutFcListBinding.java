/*
 * Declares the typed view fields of layout_fc_list and the static entry points that create or
 * attach its binding. Every inflate and bind overload ends in the data binding runtime with the
 * layout_fc_list id. The runtime looks the layout up in DataBinderMapperImpl and gets back
 * LayoutFcListBindingImpl when the root tag matches. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent. The fields are assigned once in the constructor from
 * the views the subclass found.
 */
package com.cyvalix.mobile.fc_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.cyvalix.mobile.fc_base.R;

public abstract class LayoutFcListBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar baseListProgressBar;

  @NonNull
  public final RelativeLayout baseListRl;

  @NonNull
  public final SearchView baseListSearchView;

  @NonNull
  public final ImageView errorImg;

  @NonNull
  public final ConstraintLayout errorLl;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final RecyclerView listRv;

  @NonNull
  public final ShimmerFrameLayout shimmerContainer;

  @NonNull
  public final LinearLayout shimmerParent;

  protected LayoutFcListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar baseListProgressBar, RelativeLayout baseListRl, SearchView baseListSearchView,
      ImageView errorImg, ConstraintLayout errorLl, TextView errorTv, RecyclerView listRv,
      ShimmerFrameLayout shimmerContainer, LinearLayout shimmerParent) {
    // The local field count is the number of observable objects the binding tracks;
    // LayoutFcListBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.baseListProgressBar = baseListProgressBar;
    this.baseListRl = baseListRl;
    this.baseListSearchView = baseListSearchView;
    this.errorImg = errorImg;
    this.errorLl = errorLl;
    this.errorTv = errorTv;
    this.listRv = listRv;
    this.shimmerContainer = shimmerContainer;
    this.shimmerParent = shimmerParent;
  }

  @NonNull
  public static LayoutFcListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent may return null when no default component has been set, and the
    // component parameter accepts null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object instead of a DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(
   *                                         LayoutInflater inflater,
   *                                         int layoutId,
   *                                         ViewGroup parent,
   *                                         boolean attachToParent,
   *                                         Object dataBindingComponent)
   *     instead
   */
  @NonNull
  @Deprecated
  public static LayoutFcListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and binds it through the mapper. If the root tag does
    // not match, DataBinderMapperImpl throws IllegalArgumentException rather than returning null.
    return ViewDataBinding.<LayoutFcListBinding>inflateInternal(inflater, R.layout.layout_fc_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutFcListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object instead of a DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent, Object dataBindingComponent) instead
   */
  @NonNull
  @Deprecated
  public static LayoutFcListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // There is no parent and no attaching, so the caller must add getRoot to a view hierarchy
    // itself.
    return ViewDataBinding.<LayoutFcListBinding>inflateInternal(inflater, R.layout.layout_fc_list, null, false, bindingComponent);
  }

  public static LayoutFcListBinding bind(@NonNull View view) {
    // bind does not inflate. view must already be the root of an inflated layout_fc_list that
    // carries its layout tag, since DataBinderMapperImpl throws on a missing or wrong tag.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object instead of a DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(Object bindingComponent, View root, int layoutId)
   *      instead
   */
  @Deprecated
  public static LayoutFcListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds because the mapper returns LayoutFcListBindingImpl, a LayoutFcListBinding
    // subclass, for this layout id.
    return (LayoutFcListBinding)bind(bindingComponent, view, R.layout.layout_fc_list);
  }
}
