/*
 * Gives typed, final fields for the views of the asset_maintenance_fragment layout, plus static
 * factories that either inflate that layout or wrap a view already inflated from it. Each factory
 * ends in ViewDataBinding.inflateInternal or the base bind with this one layout id, and the
 * concrete subclass picked there fills the fields through the protected constructor. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(), so callers normally
 * never supply one.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;
import com.cyvalix.mobile.cyvalixPortal.summary.asset.ui.view.AssetClosedPMCardView;
import com.cyvalix.mobile.cyvalixPortal.summary.asset.ui.view.AssetPMCardView;
import com.cyvalix.mobile.cyvalixPortal.summary.asset.ui.view.AssetWOCountView;

/**
 * Abstract, so the subclass built for this layout does the view lookup, while callers only ever
 * handle this type from the factories.
 */
public abstract class AssetMaintenanceFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AssetClosedPMCardView assetClosedPMView;

  @NonNull
  public final LinearLayout assetCreateLinear;

  @NonNull
  public final AssetPMCardView assetPMView;

  @NonNull
  public final AssetWOCountView closedPlannedWOView;

  @NonNull
  public final AssetWOCountView closedUnplannedWOView;

  @NonNull
  public final TextView createWOTV;

  @NonNull
  public final AssetWOCountView openPlannedWOView;

  @NonNull
  public final AssetWOCountView openUnplannedWOView;

  @NonNull
  public final LinearLayout pmView;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final ScrollView scrollview;

  /**
   * Stores each view once; since the fields are final, a binding stays tied to the views of one
   * inflated tree for its whole life. _localFieldCount goes to ViewDataBinding, where it sizes the
   * slots kept for observed fields.
   */
  protected AssetMaintenanceFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AssetClosedPMCardView assetClosedPMView, LinearLayout assetCreateLinear,
      AssetPMCardView assetPMView, AssetWOCountView closedPlannedWOView,
      AssetWOCountView closedUnplannedWOView, TextView createWOTV,
      AssetWOCountView openPlannedWOView, AssetWOCountView openUnplannedWOView, LinearLayout pmView,
      ContentLoadingProgressBar progressBar, ScrollView scrollview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assetClosedPMView = assetClosedPMView;
    this.assetCreateLinear = assetCreateLinear;
    this.assetPMView = assetPMView;
    this.closedPlannedWOView = closedPlannedWOView;
    this.closedUnplannedWOView = closedUnplannedWOView;
    this.createWOTV = createWOTV;
    this.openPlannedWOView = openPlannedWOView;
    this.openUnplannedWOView = openUnplannedWOView;
    this.pmView = pmView;
    this.progressBar = progressBar;
    this.scrollview = scrollview;
  }

  @NonNull
  public static AssetMaintenanceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the new tree is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssetMaintenanceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.asset_maintenance_fragment and builds its binding in one
    // step, so every field is set when this returns.
    return ViewDataBinding.<AssetMaintenanceFragmentBinding>inflateInternal(inflater, R.layout.asset_maintenance_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AssetMaintenanceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so inflation does not apply the layout_ attributes of the layout's top
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssetMaintenanceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AssetMaintenanceFragmentBinding>inflateInternal(inflater, R.layout.asset_maintenance_fragment, null, false, component);
  }

  public static AssetMaintenanceFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AssetMaintenanceFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the binding mapper returning this layout's binding class for
    // R.layout.asset_maintenance_fragment.
    return (AssetMaintenanceFragmentBinding)bind(component, view, R.layout.asset_maintenance_fragment);
  }
}
