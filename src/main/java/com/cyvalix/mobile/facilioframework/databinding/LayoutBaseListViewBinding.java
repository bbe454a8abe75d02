/*
 * Exposes the single LinearLayout with an id in layout_base_list_view as a final field, so callers
 * can add or find children without a lookup. The inflate and bind methods without a component fill
 * in DataBindingUtil's default component and forward to deprecated overloads, which hand
 * R.layout.layout_base_list_view to ViewDataBinding. A subclass supplies the resolved view through
 * the protected constructor.
 */
package com.cyvalix.mobile.facilioframework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.facilioframework.R;

/**
 * This class holds all bindable UI elements in the layout for LayoutBaseListViewBinding which will be used by data binding.
 * 
 */
@SuppressWarnings("unused")
public abstract class LayoutBaseListViewBinding extends ViewDataBinding {

    /**
     * Set once in the constructor and never reassigned; it is the only view this binding exposes
     * by name.
     */
    @NonNull
    public final LinearLayout parentLayout;

    /**
     * _localFieldCount goes unchanged to ViewDataBinding; the Impl subclass passes 0 because
     * nothing is observed.
     */
    protected LayoutBaseListViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              LinearLayout parentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.parentLayout = parentLayout;
    }


    /**
     * root supplies the layout params; attachToRoot decides whether the inflated tree is also
     * added to root.
     */
    public static LayoutBaseListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutBaseListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutBaseListViewBinding>inflateInternal(inflater, R.layout.layout_base_list_view, root, attachToRoot, component);
    }

    /**
     * With no parent, the returned root has no parent layout params until it is added somewhere.
     */
    public static LayoutBaseListViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutBaseListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutBaseListViewBinding>inflateInternal(inflater, R.layout.layout_base_list_view, null, false, component);
    }

    /**
     * The view should be the root of a layout_base_list_view hierarchy, because that layout id is
     * what the base bind receives.
     */
    public static LayoutBaseListViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutBaseListViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutBaseListViewBinding) bind(component, view, R.layout.layout_base_list_view);
    }

}
