/*
 * Gives typed, final handles to the views of the layout_base_list layout: a RecyclerView for
 * content, a search box, a progress bar, a shimmer placeholder and an error panel with image and
 * text. The no-component inflate and bind methods each pass DataBindingUtil's default component to
 * a deprecated overload, which hands R.layout.layout_base_list to ViewDataBinding to build the
 * binding. The class is abstract, so a subclass must call the protected constructor with views
 * already found in the layout, and the fields never change after that.
 */
package com.cyvalix.mobile.facilioframework.databinding;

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
import com.cyvalix.mobile.facilioframework.R;

/**
 * This class holds all bindable UI elements in the layout for LayoutBaseListBinding which will be used by data binding.
 * 
 */
@SuppressWarnings("unused")
public abstract class LayoutBaseListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView baseContentRv;

    @NonNull
    public final ImageView baseListErrorImg;

    @NonNull
    public final TextView baseListErrorTv;

    @NonNull
    public final ProgressBar baseListProgressBar;

    @NonNull
    public final RelativeLayout baseListRl;

    @NonNull
    public final SearchView baseListSearchView;

    @NonNull
    public final LinearLayout baseListShimmerLl;

    @NonNull
    public final ConstraintLayout errorLl;

    @NonNull
    public final ShimmerFrameLayout shimmerBaseList;

    /**
     * Stores the views exactly as passed; no two parameters share a view type, so swapping two
     * arguments fails to compile.
     */
    protected LayoutBaseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    RecyclerView baseContentRv,
                                    ImageView baseListErrorImg,
                                    TextView baseListErrorTv,
                                    ProgressBar baseListProgressBar,
                                    RelativeLayout baseListRl,
                                    SearchView baseListSearchView,
                                    LinearLayout baseListShimmerLl,
                                    ConstraintLayout errorLl,
                                    ShimmerFrameLayout shimmerBaseList) {
        // _localFieldCount tells ViewDataBinding how many observable fields to track; the Impl
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.baseContentRv = baseContentRv;
        this.baseListErrorImg = baseListErrorImg;
        this.baseListErrorTv = baseListErrorTv;
        this.baseListProgressBar = baseListProgressBar;
        this.baseListRl = baseListRl;
        this.baseListSearchView = baseListSearchView;
        this.baseListShimmerLl = baseListShimmerLl;
        this.errorLl = errorLl;
        this.shimmerBaseList = shimmerBaseList;
    }


    /**
     * Use this when a parent is known: root supplies the layout params, and attachToRoot decides
     * whether the inflated tree is also added to root.
     */
    public static LayoutBaseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutBaseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The type argument fixes the return type of inflateInternal, so no cast is needed here.
        return ViewDataBinding.<LayoutBaseListBinding>inflateInternal(inflater, R.layout.layout_base_list, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the returned root has no layout params from a parent until a
     * caller adds it to a view group.
     */
    public static LayoutBaseListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutBaseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutBaseListBinding>inflateInternal(inflater, R.layout.layout_base_list, null, false, component);
    }

    /**
     * Wraps a view that is already inflated; it should be the root of a layout_base_list
     * hierarchy, since that layout id is what bind is given.
     */
    public static LayoutBaseListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutBaseListBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a plain ViewDataBinding, so the result is cast to this class.
        return (LayoutBaseListBinding) bind(component, view, R.layout.layout_base_list);
    }

}
