/*
 * Holds typed references to five views of activity_multi_asset_list: the app bar, the toolbar, the
 * title text, the progress bar and a frame container. It also provides static factories for that
 * layout. The overloads without a component argument pass DataBindingUtil.getDefaultComponent() on
 * to the deprecated overloads. Those overloads call the library's inflateInternal or bind with the
 * layout id, and the resulting binding's fields refer into that view tree.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityMultiAssetListBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final FrameLayout multiAssetListFl;
    @NonNull
    public final ProgressBar progressbar;
    @NonNull
    public final TextView propertiesTitle;
    @NonNull
    public final Toolbar toolBar;

    /**
     * Parameters arrive in alphabetical order of the field names, and callers must pass the views
     * in that same order. Each field is final and is set only here.
     */
    protected ActivityMultiAssetListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appbar, FrameLayout multiAssetListFl, ProgressBar progressbar
        , TextView propertiesTitle, Toolbar toolBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.multiAssetListFl = multiAssetListFl;
        this.progressbar = progressbar;
        this.propertiesTitle = propertiesTitle;
        this.toolBar = toolBar;
    }
    @NonNull
    public static ActivityMultiAssetListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root. With false, root only
        // supplies layout parameters, and root may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMultiAssetListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMultiAssetListBinding>inflateInternal(inflater, R.layout.activity_multi_asset_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMultiAssetListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMultiAssetListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Behaves like the four-argument form with a null parent and no attach.
        return ViewDataBinding.<ActivityMultiAssetListBinding>inflateInternal(inflater, R.layout.activity_multi_asset_list, null, false, component);
    }
    public static ActivityMultiAssetListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMultiAssetListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_multi_asset_list.
        return (ActivityMultiAssetListBinding)bind(component, view, R.layout.activity_multi_asset_list);
    }
}
