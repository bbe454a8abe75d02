/*
 * Holds typed references to the views of the inventory_line_item_bottom_layout resource and
 * provides static factories that either inflate a new copy of that layout or attach to one already
 * inflated. A concrete subclass finds the views and passes them to the protected constructor,
 * which stores each in a final field. The overloads without a component argument forward to the
 * component-taking ones with DataBindingUtil.getDefaultComponent(), so callers normally use those
 * shorter forms.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;

/**
 * Abstract: instances come only from the static factories, and each view field is final, so it
 * points at the same view for the whole life of the binding.
 */
public abstract class InventoryLineItemBottomLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout buttonsLayout;

    @NonNull
    public final Button deleteLineItemTv;

    @NonNull
    public final Button doneLineItemTv;

    @NonNull
    public final View line;

    @NonNull
    public final LinearLayout lineItemParent;

    @NonNull
    public final TextView lineItemTitle;

    @NonNull
    public final NestedScrollView scroll;

    /**
     * Views arrive already located and cast; _localFieldCount goes to ViewDataBinding and sets how
     * many observable fields the binding can track.
     */
    protected InventoryLineItemBottomLayoutBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout buttonsLayout, Button deleteLineItemTv,
            Button doneLineItemTv, View line, LinearLayout lineItemParent, TextView lineItemTitle,
            NestedScrollView scroll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonsLayout = buttonsLayout;
        this.deleteLineItemTv = deleteLineItemTv;
        this.doneLineItemTv = doneLineItemTv;
        this.line = line;
        this.lineItemParent = lineItemParent;
        this.lineItemTitle = lineItemTitle;
        this.scroll = scroll;
    }

    @NonNull
    public static InventoryLineItemBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless the app has installed one with
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InventoryLineItemBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout into root, adding it there only when attachToRoot is true, and
        // returns the binding for the layout's top view.
        return ViewDataBinding.<InventoryLineItemBottomLayoutBinding>inflateInternal(inflater, R.layout.inventory_line_item_bottom_layout, root, attachToRoot, component);
    }

    @NonNull
    public static InventoryLineItemBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the parentless overload below, so the result is not attached to any
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InventoryLineItemBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and false, the root element's layout params are not resolved against
        // a container; the caller must add getRoot() to a parent.
        return ViewDataBinding.<InventoryLineItemBottomLayoutBinding>inflateInternal(inflater, R.layout.inventory_line_item_bottom_layout, null, false, component);
    }

    public static InventoryLineItemBottomLayoutBinding bind(@NonNull View view) {
        // Forwards to the component-taking overload with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InventoryLineItemBottomLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must be the top of an inflated inventory_line_item_bottom_layout for the lookup
        // to yield a binding of this type; any other view fails in the lookup or at this cast.
        return (InventoryLineItemBottomLayoutBinding)bind(component, view, R.layout.inventory_line_item_bottom_layout);
    }
}
