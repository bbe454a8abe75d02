/*
 * Gives typed access to the views in layout_aggr_filter_sheet: a title, a progress bar and seven
 * rows (highRes, hourly, daily, weekly, monthly, quarterly, yearly). Each row is a
 * ConstraintLayout container, a TextView label and a tick ImageView.
 * LayoutAggrFilterSheetBindingImpl finds these views and passes them in through the protected
 * constructor. Callers reach the binding through the static inflate and bind factories. The
 * overloads that take no component forward with DataBindingUtil.getDefaultComponent().
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;

/**
 * Abstract: the fields are final and are set once by the concrete subclass through the
 * constructor, so they cannot be replaced after construction.
 */
public abstract class LayoutAggrFilterSheetBinding extends ViewDataBinding {
    /**
     * Row fields follow the pattern <period>Layout, <period>TextView, <period>TickIv; the one
     * exception is the highRes row, whose tick is named highTickIv.
     */
    @NonNull
    public final ConstraintLayout dailyLayout;

    @NonNull
    public final TextView dailyTextView;

    @NonNull
    public final ImageView dailyTickIv;

    @NonNull
    public final TextView filterTitle;

    @NonNull
    public final ConstraintLayout highResLayout;

    @NonNull
    public final TextView highResTextView;

    @NonNull
    public final ImageView highTickIv;

    @NonNull
    public final ConstraintLayout hourlyLayout;

    @NonNull
    public final TextView hourlyTextView;

    @NonNull
    public final ImageView hourlyTickIv;

    @NonNull
    public final ConstraintLayout monthlyLayout;

    @NonNull
    public final TextView monthlyTextView;

    @NonNull
    public final ImageView monthlyTickIv;

    /**
     * Unlike the row views, this is a single view for the whole sheet, at slot 1 in the Impl's id
     * table.
     */
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ConstraintLayout quarterlyLayout;

    @NonNull
    public final TextView quarterlyTextView;

    @NonNull
    public final ImageView quarterlyTickIv;

    @NonNull
    public final ConstraintLayout weeklyLayout;

    @NonNull
    public final TextView weeklyTextView;

    @NonNull
    public final ImageView weeklyTickIv;

    @NonNull
    public final ConstraintLayout yearlyLayout;

    @NonNull
    public final TextView yearlyTextView;

    @NonNull
    public final ImageView yearlyTickIv;

    /**
     * Parameters are in alphabetical order of field name, not layout order; the Impl passes them
     * by array index, so any reordering here needs the same reordering in its super call.
     */
    protected LayoutAggrFilterSheetBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout dailyLayout, TextView dailyTextView,
            ImageView dailyTickIv, TextView filterTitle, ConstraintLayout highResLayout,
            TextView highResTextView, ImageView highTickIv, ConstraintLayout hourlyLayout,
            TextView hourlyTextView, ImageView hourlyTickIv, ConstraintLayout monthlyLayout,
            TextView monthlyTextView, ImageView monthlyTickIv, ProgressBar progressBar,
            ConstraintLayout quarterlyLayout, TextView quarterlyTextView,
            ImageView quarterlyTickIv, ConstraintLayout weeklyLayout, TextView weeklyTextView,
            ImageView weeklyTickIv, ConstraintLayout yearlyLayout, TextView yearlyTextView,
            ImageView yearlyTickIv) {
        // The local field count goes to ViewDataBinding unchanged; the Impl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.dailyLayout = dailyLayout;
        this.dailyTextView = dailyTextView;
        this.dailyTickIv = dailyTickIv;
        this.filterTitle = filterTitle;
        this.highResLayout = highResLayout;
        this.highResTextView = highResTextView;
        this.highTickIv = highTickIv;
        this.hourlyLayout = hourlyLayout;
        this.hourlyTextView = hourlyTextView;
        this.hourlyTickIv = hourlyTickIv;
        this.monthlyLayout = monthlyLayout;
        this.monthlyTextView = monthlyTextView;
        this.monthlyTickIv = monthlyTickIv;
        this.progressBar = progressBar;
        this.quarterlyLayout = quarterlyLayout;
        this.quarterlyTextView = quarterlyTextView;
        this.quarterlyTickIv = quarterlyTickIv;
        this.weeklyLayout = weeklyLayout;
        this.weeklyTextView = weeklyTextView;
        this.weeklyTickIv = weeklyTickIv;
        this.yearlyLayout = yearlyLayout;
        this.yearlyTextView = yearlyTextView;
        this.yearlyTickIv = yearlyTickIv;
    }

    @NonNull
    public static LayoutAggrFilterSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, which stays null unless the app installs one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutAggrFilterSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout into root, attaching it only when attachToRoot is true, and returns
        // the binding for its top view.
        return ViewDataBinding.<LayoutAggrFilterSheetBinding>inflateInternal(inflater, R.layout.layout_aggr_filter_sheet, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutAggrFilterSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the parentless overload, so the inflated sheet is not added to any
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutAggrFilterSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the root's layout params are not resolved against a container; the
        // caller adds getRoot() wherever the sheet is shown.
        return ViewDataBinding.<LayoutAggrFilterSheetBinding>inflateInternal(inflater, R.layout.layout_aggr_filter_sheet, null, false, component);
    }

    public static LayoutAggrFilterSheetBinding bind(@NonNull View view) {
        // Same lookup as the two-argument form, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutAggrFilterSheetBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Works only on the top view of an inflated layout_aggr_filter_sheet; any other view fails
        // in the lookup or at this cast.
        return (LayoutAggrFilterSheetBinding)bind(component, view, R.layout.layout_aggr_filter_sheet);
    }
}
