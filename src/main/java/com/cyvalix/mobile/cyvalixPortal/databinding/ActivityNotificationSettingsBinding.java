/*
 * Gives typed access to four views of the notification settings screen: the app bar, the toolbar,
 * the title text and the app's own NotificationSettingsView. It also provides static factories for
 * R.layout.activity_notification_settings. The inflate and bind overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those overloads
 * do the inflation or binding through the ViewDataBinding library calls with that layout id.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;
import com.cyvalix.mobile.cyvalixPortal.notificationSettings.NotificationSettingsView;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityNotificationSettingsBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final Toolbar createToolbar;
    /**
     * Typed as the app's NotificationSettingsView from the notificationSettings package, so its
     * own methods can be called without a cast.
     */
    @NonNull
    public final NotificationSettingsView notificationSettingsView;
    @NonNull
    public final TextView propertiesTitle;

    /**
     * Stores the four views in the given order and passes _localFieldCount unchanged to the base
     * class.
     */
    protected ActivityNotificationSettingsBinding(Object _bindingComponent, View _root
        , int _localFieldCount, AppBarLayout appbar, Toolbar createToolbar
        , NotificationSettingsView notificationSettingsView, TextView propertiesTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.createToolbar = createToolbar;
        this.notificationSettingsView = notificationSettingsView;
        this.propertiesTitle = propertiesTitle;
    }
    @NonNull
    public static ActivityNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root. With false, root only
        // supplies layout parameters, and it may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityNotificationSettingsBinding>inflateInternal(inflater, R.layout.activity_notification_settings, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and no attach, so the returned tree is detached and its root's layout
        // parameters are not resolved against a parent.
        return ViewDataBinding.<ActivityNotificationSettingsBinding>inflateInternal(inflater, R.layout.activity_notification_settings, null, false, component);
    }
    public static ActivityNotificationSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityNotificationSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_notification_settings.
        return (ActivityNotificationSettingsBinding)bind(component, view, R.layout.activity_notification_settings);
    }
}
