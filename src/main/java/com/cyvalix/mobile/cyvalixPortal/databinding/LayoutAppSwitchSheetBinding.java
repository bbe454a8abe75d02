/*
 * Typed handle to layout_app_switch_sheet, exposing its cancel TextView and a LinearLayout list
 * container; static inflate and bind methods produce it, and the shorter overloads supply
 * DataBindingUtil's default component.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;

/**
 * Abstract: instances come only from the static factories, and both view fields are final.
 */
public abstract class LayoutAppSwitchSheetBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelTv;

    @NonNull
    public final LinearLayout listLayout;

    /**
     * Parameters are in alphabetical order of field name; whatever supplies them must pass the
     * views in that same order.
     */
    protected LayoutAppSwitchSheetBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView cancelTv, LinearLayout listLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelTv = cancelTv;
        this.listLayout = listLayout;
    }

    @NonNull
    public static LayoutAppSwitchSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, which stays null unless the app installs one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutAppSwitchSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Attaches the inflated layout to root only when attachToRoot is true.
        return ViewDataBinding.<LayoutAppSwitchSheetBinding>inflateInternal(inflater, R.layout.layout_app_switch_sheet, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutAppSwitchSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the parentless overload, so the result is not attached to any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutAppSwitchSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the root's layout params are not resolved; the caller must add getRoot()
        // to a container.
        return ViewDataBinding.<LayoutAppSwitchSheetBinding>inflateInternal(inflater, R.layout.layout_app_switch_sheet, null, false, component);
    }

    public static LayoutAppSwitchSheetBinding bind(@NonNull View view) {
        // Forwards to the component-taking overload with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutAppSwitchSheetBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the top of an inflated layout_app_switch_sheet, or the lookup or this
        // cast fails.
        return (LayoutAppSwitchSheetBinding)bind(component, view, R.layout.layout_app_switch_sheet);
    }
}
