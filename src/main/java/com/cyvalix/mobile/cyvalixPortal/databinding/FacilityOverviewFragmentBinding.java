/*
 * Gives typed access to the views of the facility_overview_fragment layout. These are the summary
 * view, the special-availability card with its title, record count, view-more row, divider and
 * list, and the attachment container, all inside a scroll view. Callers get an instance from a
 * static inflate method, which inflates that layout, or from bind, which wraps a view already
 * inflated from it. Both routes end in the data binding library, which builds the concrete
 * subclass and hands each view to the protected constructor. The fields are set once there and
 * never reassigned.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;
import com.cyvalix.mobile.cyvalixPortal.customViews.facility.FacilitySummaryView;
import com.cyvalix.mobile.facilioframework.list.ui.views.CyvalixBaseListView;

public abstract class FacilityOverviewFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View dataSeperator;

  @NonNull
  public final LinearLayout facilityAttachmentView;

  @NonNull
  public final FacilitySummaryView facilitySummaryView;

  @NonNull
  public final TextView recordcount;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final CyvalixBaseListView specialAvailabilityListView;

  @NonNull
  public final CardView specialCardView;

  @NonNull
  public final TextView tvATitleSpecialAvailability;

  @NonNull
  public final LinearLayout viewmore;

  /**
   * Stores each view reference passed in by the concrete subclass. The argument order must match
   * the order the subclass supplies them in. Several arguments share a type (two LinearLayouts,
   * two TextViews), so a swap would still compile.
   */
  protected FacilityOverviewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            View dataSeperator, LinearLayout facilityAttachmentView,
                                            FacilitySummaryView facilitySummaryView, TextView recordcount,
                                            ScrollView scrollview, CyvalixBaseListView specialAvailabilityListView,
                                            CardView specialCardView, TextView tvATitleSpecialAvailability,
                                            LinearLayout viewmore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataSeperator = dataSeperator;
    this.facilityAttachmentView = facilityAttachmentView;
    this.facilitySummaryView = facilitySummaryView;
    this.recordcount = recordcount;
    this.scrollview = scrollview;
    this.specialAvailabilityListView = specialAvailabilityListView;
    this.specialCardView = specialCardView;
    this.tvATitleSpecialAvailability = tvATitleSpecialAvailability;
    this.viewmore = viewmore;
  }

  /**
   * Inflates the layout under root, attaching it only when attachToRoot is true, and uses the
   * app-wide default binding component.
   */
  @NonNull
  public static FacilityOverviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FacilityOverviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FacilityOverviewFragmentBinding>inflateInternal(inflater, R.layout.facility_overview_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static FacilityOverviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FacilityOverviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FacilityOverviewFragmentBinding>inflateInternal(inflater, R.layout.facility_overview_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from facility_overview_fragment. The cast assumes the view came
   * from that layout.
   */
  public static FacilityOverviewFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FacilityOverviewFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FacilityOverviewFragmentBinding)bind(component, view, R.layout.facility_overview_fragment);
  }
}
