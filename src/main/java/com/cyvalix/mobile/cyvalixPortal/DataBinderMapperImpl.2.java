package com.cyvalix.mobile.cyvalixPortal;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.databinding.ActivityAboutUsBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.ActivityAddFailureReportBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.ActivityAddTimerBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.ActivityAddWorkOrderInventoryBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.ActivityApprovalModuleListBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.ActivityApprovalSummaryBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.ActivityAssetAnalyticsAggregationBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.ActivityAssetAnalyticsBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.ActivityAssetAnalyticsDateFilterBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.ActivityAssetReadingBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.ActivityAttendanceBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.ActivityAttributesBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.ActivityClassificationLookupBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.ActivityConnectedAppsWebviewBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.ActivityCreateFormBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.ActivityDeliveryScanBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.ActivityDrillDownBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.ActivityEditFormBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.ActivityEmailReplyBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.ActivityError403BindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.ActivityFrameLayoutOnlyBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.ActivityInhibitReasonBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.ActivityInventoryRequestSummaryBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.ActivityMainBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.ActivityMoreBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.ActivityMultiAssetListBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.ActivityNewProfileBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.ActivityNotificationSettingsBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.ActivityPropertiesFormBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.ActivityQuoteListBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.ActivityQuoteSummaryBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.ActivityReservationSummaryBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.ActivityReserveItemsBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.ActivitySearchBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.ActivitySelectInventoryBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.ActivityServiceRequestBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.ActivitySettingsBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.ActivityShowModuleViewsBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.ActivitySpashBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.ActivitySpecialAvailabilityListBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.ActivitySummaryBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.ActivitySurveyListBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.ActivityTaskSummaryBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.ActivityUpdateProfileBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.ActivityWpChecklistBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.AddAdditionalCostBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.AddWoItemSummaryBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.AnnouncementActivitySummaryBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.AnnouncementFragmentSummaryBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.ApplySortFilterActivityBindingImpl;

/**
 * Resolves a data binding for a view by pairing an internal layout number with the tag the view
 * carries. The class declares no fields, so one instance can serve any number of lookups.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps internal layout ids 1 through 50 and their tags to the generated binding implementations.
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each number accepts exactly one tag. The number chooses which binding class may be built,
    // and the tag confirms that the view belongs to that layout. A number and its tag must stay
    // paired, because a view tagged for one layout and looked up under another number always
    // throws.
    switch(internalId) {
      // Every case ends in one of two ways: a new binding when the tag matches, or an
      // IllegalArgumentException when it does not. Each branch either returns or throws, so no
      // case ever falls through into the next one.
      case  1: {
        // The literal sits on the left of equals, so a null tag does not raise a
        // NullPointerException here. It fails the comparison and reaches the throw, and the
        // message reads "Received: null". The match is exact: the "layout/" prefix, the name and
        // the "_0" suffix must all agree, so any other prefix or suffix is rejected.
        if ("layout/activity_about_us_0".equals(tag)) {
          return new ActivityAboutUsBindingImpl(component, view);
        }
        // The message names the layout expected for this number and echoes the tag actually
        // received, so a mismatch shows both sides at once.
        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/activity_add_failure_report_0".equals(tag)) {
          // A new binding object is created on every successful call and nothing is cached. Two
          // calls for the same view therefore yield two distinct bindings.
          return new ActivityAddFailureReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_failure_report is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/activity_add_timer_0".equals(tag)) {
          return new ActivityAddTimerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_timer is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/activity_add_work_order_inventory_0".equals(tag)) {
          return new ActivityAddWorkOrderInventoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_work_order_inventory is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/activity_approval_module_list_0".equals(tag)) {
          return new ActivityApprovalModuleListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_approval_module_list is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/activity_approval_summary_0".equals(tag)) {
          return new ActivityApprovalSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_approval_summary is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/activity_asset_analytics_0".equals(tag)) {
          return new ActivityAssetAnalyticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_asset_analytics is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/activity_asset_analytics_aggregation_0".equals(tag)) {
          return new ActivityAssetAnalyticsAggregationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_asset_analytics_aggregation is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/activity_asset_analytics_date_filter_0".equals(tag)) {
          return new ActivityAssetAnalyticsDateFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_asset_analytics_date_filter is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/activity_asset_reading_0".equals(tag)) {
          return new ActivityAssetReadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_asset_reading is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/activity_attendance_0".equals(tag)) {
          return new ActivityAttendanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_attendance is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/activity_attributes_0".equals(tag)) {
          return new ActivityAttributesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_attributes is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/activity_classification_lookup_0".equals(tag)) {
          return new ActivityClassificationLookupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_classification_lookup is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/activity_connected_apps_webview_0".equals(tag)) {
          return new ActivityConnectedAppsWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_connected_apps_webview is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/activity_create_form_0".equals(tag)) {
          return new ActivityCreateFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_form is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/activity_delivery_scan_0".equals(tag)) {
          return new ActivityDeliveryScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_delivery_scan is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/activity_drill_down_0".equals(tag)) {
          return new ActivityDrillDownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_drill_down is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/activity_edit_form_0".equals(tag)) {
          return new ActivityEditFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_form is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/activity_email_reply_0".equals(tag)) {
          return new ActivityEmailReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_email_reply is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/activity_error403_0".equals(tag)) {
          return new ActivityError403BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_error403 is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/activity_frame_layout_only_0".equals(tag)) {
          return new ActivityFrameLayoutOnlyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_frame_layout_only is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/activity_inhibit_reason_0".equals(tag)) {
          return new ActivityInhibitReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_inhibit_reason is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/activity_inventory_request_summary_0".equals(tag)) {
          return new ActivityInventoryRequestSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_inventory_request_summary is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/activity_more_0".equals(tag)) {
          return new ActivityMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_more is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/activity_multi_asset_list_0".equals(tag)) {
          return new ActivityMultiAssetListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_multi_asset_list is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/activity_new_profile_0".equals(tag)) {
          return new ActivityNewProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_profile is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/activity_notification_settings_0".equals(tag)) {
          return new ActivityNotificationSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification_settings is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/activity_properties_form_0".equals(tag)) {
          return new ActivityPropertiesFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_properties_form is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/activity_quote_list_0".equals(tag)) {
          return new ActivityQuoteListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quote_list is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/activity_quote_summary_0".equals(tag)) {
          return new ActivityQuoteSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quote_summary is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/activity_reservation_summary_0".equals(tag)) {
          return new ActivityReservationSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reservation_summary is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/activity_reserve_items_0".equals(tag)) {
          return new ActivityReserveItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reserve_items is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/activity_select_inventory_0".equals(tag)) {
          return new ActivitySelectInventoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_inventory is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/activity_service_request_0".equals(tag)) {
          return new ActivityServiceRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_request is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/activity_settings_0".equals(tag)) {
          return new ActivitySettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/activity_show_module_views_0".equals(tag)) {
          return new ActivityShowModuleViewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_show_module_views is invalid. Received: " + tag);
      }
      case  39: {
        // The tag spells the layout as "activity_spash". The comparison is exact, so the view's
        // tag must carry this same spelling for the binding to be built.
        if ("layout/activity_spash_0".equals(tag)) {
          return new ActivitySpashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_spash is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/activity_special_availability_list_0".equals(tag)) {
          return new ActivitySpecialAvailabilityListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_special_availability_list is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/activity_summary_0".equals(tag)) {
          return new ActivitySummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_summary is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/activity_survey_list_0".equals(tag)) {
          return new ActivitySurveyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_survey_list is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/activity_task_summary_0".equals(tag)) {
          return new ActivityTaskSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_summary is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/activity_update_profile_0".equals(tag)) {
          return new ActivityUpdateProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_profile is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/activity_wp_checklist_0".equals(tag)) {
          return new ActivityWpChecklistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wp_checklist is invalid. Received: " + tag);
      }
      case  46: {
        // From here on the layout names no longer begin with "activity_", but the tag still starts
        // with "layout/" and ends with "_0". The matching rule is the same as in the cases above.
        if ("layout/add_additional_cost_0".equals(tag)) {
          return new AddAdditionalCostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_additional_cost is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/add_wo_item_summary_0".equals(tag)) {
          return new AddWoItemSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_wo_item_summary is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/announcement_activity_summary_0".equals(tag)) {
          return new AnnouncementActivitySummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for announcement_activity_summary is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/announcement_fragment_summary_0".equals(tag)) {
          return new AnnouncementFragmentSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for announcement_fragment_summary is invalid. Received: " + tag);
      }
      // Case 50 is the highest number handled in this method. A layout numbered past it would need
      // its own case here, with a tag in the same "layout/<name>_0" form, or its lookups would
      // return null.
      case  50: {
        if ("layout/apply_sort_filter_activity_0".equals(tag)) {
          return new ApplySortFilterActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for apply_sort_filter_activity is invalid. Received: " + tag);
      }
    }
    // Reached only when the number is outside 1 to 50. An unknown number returns null instead of
    // throwing, while a known number with the wrong tag always throws. Callers must therefore
    // treat null as "no binding for this number" and not as an error that has already been
    // reported.
    return null;
  }

}
