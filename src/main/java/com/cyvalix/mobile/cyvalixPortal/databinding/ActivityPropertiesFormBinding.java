/*
 * Gives typed access to five views of the properties form screen: the app bar, the toolbar, the
 * title text, an edit image button and a frame container. It also provides static factories for
 * R.layout.activity_properties_form. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and hand off to the deprecated overloads. Those overloads
 * call the library's inflateInternal or bind with that layout id.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityPropertiesFormBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final FrameLayout propertiesContainer;
    /**
     * An ImageButton, so it takes click listeners and an image drawable but has no text.
     */
    @NonNull
    public final ImageButton propertiesEdit;
    @NonNull
    public final TextView propertiesTitle;
    @NonNull
    public final Toolbar propertyToolbar;

    /**
     * Parameters follow alphabetical field order. Each field is final and set once here, and
     * _localFieldCount goes unchanged to the base class.
     */
    protected ActivityPropertiesFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appbar, FrameLayout propertiesContainer, ImageButton propertiesEdit
        , TextView propertiesTitle, Toolbar propertyToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.propertiesContainer = propertiesContainer;
        this.propertiesEdit = propertiesEdit;
        this.propertiesTitle = propertiesTitle;
        this.propertyToolbar = propertyToolbar;
    }
    @NonNull
    public static ActivityPropertiesFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root. With false, root only
        // provides layout parameters, and it may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPropertiesFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPropertiesFormBinding>inflateInternal(inflater, R.layout.activity_properties_form, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPropertiesFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPropertiesFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and no attach, so the one-argument form gets a detached tree with
        // no parent layout parameters applied.
        return ViewDataBinding.<ActivityPropertiesFormBinding>inflateInternal(inflater, R.layout.activity_properties_form, null, false, component);
    }
    public static ActivityPropertiesFormBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPropertiesFormBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of an inflated activity_properties_form layout.
        return (ActivityPropertiesFormBinding)bind(component, view, R.layout.activity_properties_form);
    }
}
