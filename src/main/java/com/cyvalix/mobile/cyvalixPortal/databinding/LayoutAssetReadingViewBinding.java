/*
 * Holds typed references to the views of layout_asset_reading_view: an outer CardView, a readings
 * header row, a title/count/more strip, a divider, a CyvalixBaseListView and a RecyclerView.
 * LayoutAssetReadingViewBindingImpl finds these views and passes them in through the protected
 * constructor. Callers obtain the binding through the static inflate and bind factories. The
 * overloads without a component forward with DataBindingUtil.getDefaultComponent().
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvalix.mobile.cyvalixPortal.R;
import com.cyvalix.mobile.facilioframework.list.ui.views.CyvalixBaseListView;

/**
 * Abstract: the fields are final and set once by the concrete subclass, so each keeps pointing at
 * the same view.
 */
public abstract class LayoutAssetReadingViewBinding extends ViewDataBinding {
    /**
     * The Impl fills this from slot 0, the layout's root, so it is the same view that getRoot()
     * returns.
     */
    @NonNull
    public final CardView cardViewCv;

    @NonNull
    public final LinearLayout headingNameLl;

    @NonNull
    public final ConstraintLayout layoutReadingsView;

    /**
     * Typed as CyvalixBaseListView. The element under this id in the layout must be that class or
     * a subclass, or the cast in the binding constructor fails.
     */
    @NonNull
    public final CyvalixBaseListView listLayout;

    @NonNull
    public final TextView readingsNameTv;

    @NonNull
    public final TextView readingsValueTv;

    @NonNull
    public final RecyclerView rvReadingsList;

    @NonNull
    public final TextView tvDot;

    @NonNull
    public final TextView tvMore;

    @NonNull
    public final TextView tvReadingsCount;

    @NonNull
    public final TextView tvReadingsTitle;

    @NonNull
    public final View viewDivider;

    /**
     * Parameters are in alphabetical order of field name, not layout order; the Impl passes array
     * slots in this exact sequence, so both must change together.
     */
    protected LayoutAssetReadingViewBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CardView cardViewCv, LinearLayout headingNameLl,
            ConstraintLayout layoutReadingsView, CyvalixBaseListView listLayout,
            TextView readingsNameTv, TextView readingsValueTv, RecyclerView rvReadingsList,
            TextView tvDot, TextView tvMore, TextView tvReadingsCount, TextView tvReadingsTitle,
            View viewDivider) {
        // The local field count goes to ViewDataBinding as given; the Impl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardViewCv = cardViewCv;
        this.headingNameLl = headingNameLl;
        this.layoutReadingsView = layoutReadingsView;
        this.listLayout = listLayout;
        this.readingsNameTv = readingsNameTv;
        this.readingsValueTv = readingsValueTv;
        this.rvReadingsList = rvReadingsList;
        this.tvDot = tvDot;
        this.tvMore = tvMore;
        this.tvReadingsCount = tvReadingsCount;
        this.tvReadingsTitle = tvReadingsTitle;
        this.viewDivider = viewDivider;
    }

    @NonNull
    public static LayoutAssetReadingViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, which stays null unless the app installs one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutAssetReadingViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates into root, attaching only when attachToRoot is true, and returns the binding
        // for the card root.
        return ViewDataBinding.<LayoutAssetReadingViewBinding>inflateInternal(inflater, R.layout.layout_asset_reading_view, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutAssetReadingViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the parentless overload, so the card is not added to any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutAssetReadingViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the card's layout params are not resolved; the caller must add getRoot()
        // to a container.
        return ViewDataBinding.<LayoutAssetReadingViewBinding>inflateInternal(inflater, R.layout.layout_asset_reading_view, null, false, component);
    }

    public static LayoutAssetReadingViewBinding bind(@NonNull View view) {
        // Forwards to the component-taking overload with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutAssetReadingViewBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Works only on the top view of an inflated layout_asset_reading_view; any other view
        // fails in the lookup or at this cast.
        return (LayoutAssetReadingViewBinding)bind(component, view, R.layout.layout_asset_reading_view);
    }
}
