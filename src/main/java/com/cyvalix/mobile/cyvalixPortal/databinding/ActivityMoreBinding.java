/*
 * Declares typed handles to the three views of the activity_more layout: a progress bar, a frame
 * container and a message text view. It also declares static factories that inflate that layout or
 * wrap an existing view tree. Every inflate and bind overload ends in a library call with
 * R.layout.activity_more. Where the caller gives no binding component, the default one from
 * DataBindingUtil is passed. The returned binding's fields point into the resulting view tree.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;

public abstract class ActivityMoreBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar pbNavigation;
    @NonNull
    public final FrameLayout rootContainer;
    @NonNull
    public final TextView tvMsg;

    /**
     * Stores the three views as given and passes _localFieldCount straight to the ViewDataBinding
     * base class.
     */
    protected ActivityMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBar pbNavigation, FrameLayout rootContainer, TextView tvMsg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pbNavigation = pbNavigation;
        this.rootContainer = rootContainer;
        this.tvMsg = tvMsg;
    }
    @NonNull
    public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMoreBinding>inflateInternal(inflater, R.layout.activity_more, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the inflated root comes back detached and its layout
        // parameters are not resolved against any parent.
        return ViewDataBinding.<ActivityMoreBinding>inflateInternal(inflater, R.layout.activity_more, null, false, component);
    }
    public static ActivityMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMoreBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of an inflated activity_more layout.
        return (ActivityMoreBinding)bind(component, view, R.layout.activity_more);
    }
}
