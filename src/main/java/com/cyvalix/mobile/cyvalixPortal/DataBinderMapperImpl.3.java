package com.cyvalix.mobile.cyvalixPortal;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.cyvalix.mobile.cyvalixPortal.databinding.AssetActivitySummaryBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.AssetMaintenanceFragmentBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.AssetOverviewFragmentBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.BookingActivitySummaryBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.BookingSummaryFragmentBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.ChangePasswordLayoutBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.CreateFormFragmentBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.CustomModuleFragBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.CustomSummaryLayoutBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.DashboardFragmentBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.DashboardListLayoutBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.DateFilterCustomViewBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.DealsActivitySummaryBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.DealsSummaryBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.DefaultOfflineFragmentBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.FacilityActivitySummaryBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.FacilityOverviewFragmentBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.FacilitySlotsFragmentBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.FailureReportFragmentBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.FaultActivitySummaryBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.FloorplanFilterDialogBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.FragmentActivityLayoutBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.FragmentActualsItemsListBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.FragmentActualsMiscListBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.FragmentActualsToolsListBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.FragmentAddInventoryBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.FragmentAggregationTabBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.FragmentApprovalTabBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.FragmentAssetReadingsBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.FragmentAssetUsageBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.FragmentAttachmentsBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.FragmentAttendanceBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.FragmentAttendanceMonthBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.FragmentAttendanceWeekListBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.FragmentBaseApprovalListBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.FragmentBuildingFloorListBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.FragmentCustomTabBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.FragmentDashboardSubTabsBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.FragmentDashboardTabListBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.FragmentDayTabBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.FragmentFaultSummaryOverviewBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.FragmentFcModuleSearchBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.FragmentFloorPlanBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.FragmentInventoryListBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.FragmentInventoryRequestLineItemBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.FragmentInventoryRequestNoteAttachmentBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.FragmentInventoryRequestSummaryBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.FragmentItemListBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.FragmentItemListDeprecatedBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.FragmentItemListHolderBindingImpl;

/**
 * Maps a layout id and the tag on that layout's root view to the binding object for that layout.
 * The method shown covers ids 51 through 100. Within that range every id has exactly one accepted
 * tag and one binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Turns a layout id from 51 through 100 and its tag into the matching
   * view data binding implementation; returns null for other ids.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The switch keys on internalId alone, and the tag is checked inside each case. So an id in
    // range with a wrong tag throws and never falls through to the null at the end. Every case
    // ends in a return or a throw, so no case runs into the next one.
    switch (internalId) {
      // Every case follows the same three-part rule: id, tag string and binding class must agree.
      // For example, id 51 needs the tag "layout/asset_activity_summary_0" and yields
      // AssetActivitySummaryBindingImpl. Changing any one of the three without the other two makes
      // that layout throw here.
      case 51: {
        // The string literal is the receiver of equals, so a null tag compares false instead of
        // raising a NullPointerException, and it reaches the throw below. The match is exact and
        // case-sensitive, including the trailing "_0", so a tag with extra whitespace or different
        // casing is rejected.
        if ("layout/asset_activity_summary_0".equals(tag)) {
          // A new binding is built on every call and nothing is cached here. Two calls with the
          // same view and id give two separate objects.
          return new AssetActivitySummaryBindingImpl(component, view);
        }
        // A tag that does not match is an error, not a miss: it throws rather than returning null.
        // The message names the expected layout and appends the received tag. Java string
        // concatenation prints a null tag as "null", so the message is still built when the tag is
        // absent.
        throw new IllegalArgumentException("The tag for asset_activity_summary is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/asset_maintenance_fragment_0".equals(tag)) {
          return new AssetMaintenanceFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for asset_maintenance_fragment is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/asset_overview_fragment_0".equals(tag)) {
          return new AssetOverviewFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for asset_overview_fragment is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/booking_activity_summary_0".equals(tag)) {
          return new BookingActivitySummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for booking_activity_summary is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/booking_summary_fragment_0".equals(tag)) {
          return new BookingSummaryFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for booking_summary_fragment is invalid. Received: " + tag);
      }
      // The ids run without gaps from 51 to 100, one case each. A layout added to this range needs
      // its own case with a fresh id, because a duplicate case label will not compile.
      case 56: {
        if ("layout/change_password_layout_0".equals(tag)) {
          return new ChangePasswordLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for change_password_layout is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/create_form_fragment_0".equals(tag)) {
          return new CreateFormFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for create_form_fragment is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/custom_module_frag_0".equals(tag)) {
          return new CustomModuleFragBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_module_frag is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/custom_summary_layout_0".equals(tag)) {
          return new CustomSummaryLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_summary_layout is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/dashboard_fragment_0".equals(tag)) {
          return new DashboardFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_fragment is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/dashboard_list_layout_0".equals(tag)) {
          return new DashboardListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_list_layout is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/date_filter_custom_view_0".equals(tag)) {
          return new DateFilterCustomViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for date_filter_custom_view is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/deals_activity_summary_0".equals(tag)) {
          return new DealsActivitySummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for deals_activity_summary is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/deals_summary_0".equals(tag)) {
          return new DealsSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for deals_summary is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/default_offline_fragment_0".equals(tag)) {
          return new DefaultOfflineFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for default_offline_fragment is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/facility_activity_summary_0".equals(tag)) {
          return new FacilityActivitySummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for facility_activity_summary is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/facility_overview_fragment_0".equals(tag)) {
          return new FacilityOverviewFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for facility_overview_fragment is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/facility_slots_fragment_0".equals(tag)) {
          return new FacilitySlotsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for facility_slots_fragment is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/failure_report_fragment_0".equals(tag)) {
          return new FailureReportFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for failure_report_fragment is invalid. Received: " + tag);
      }
      // Each case is wrapped in braces, which keeps it a self-contained block. It shares nothing
      // with its neighbours, so cases can be reordered without changing behaviour.
      case 70: {
        if ("layout/fault_activity_summary_0".equals(tag)) {
          return new FaultActivitySummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fault_activity_summary is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/floorplan_filter_dialog_0".equals(tag)) {
          return new FloorplanFilterDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for floorplan_filter_dialog is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/fragment_activity_layout_0".equals(tag)) {
          return new FragmentActivityLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_activity_layout is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/fragment_actuals_items_list_0".equals(tag)) {
          return new FragmentActualsItemsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_actuals_items_list is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/fragment_actuals_misc_list_0".equals(tag)) {
          return new FragmentActualsMiscListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_actuals_misc_list is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/fragment_actuals_tools_list_0".equals(tag)) {
          return new FragmentActualsToolsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_actuals_tools_list is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/fragment_add_inventory_0".equals(tag)) {
          return new FragmentAddInventoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_inventory is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/fragment_aggregation_tab_0".equals(tag)) {
          return new FragmentAggregationTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_aggregation_tab is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/fragment_approval_tab_0".equals(tag)) {
          return new FragmentApprovalTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_approval_tab is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/fragment_asset_readings_0".equals(tag)) {
          return new FragmentAssetReadingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_asset_readings is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/fragment_asset_usage_0".equals(tag)) {
          return new FragmentAssetUsageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_asset_usage is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/fragment_attachments_0".equals(tag)) {
          return new FragmentAttachmentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_attachments is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/fragment_attendance_0".equals(tag)) {
          return new FragmentAttendanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_attendance is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/fragment_attendance_month_0".equals(tag)) {
          return new FragmentAttendanceMonthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_attendance_month is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/fragment_attendance_week_list_0".equals(tag)) {
          return new FragmentAttendanceWeekListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_attendance_week_list is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/fragment_base_approval_list_0".equals(tag)) {
          return new FragmentBaseApprovalListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_approval_list is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/fragment_building_floor_list_0".equals(tag)) {
          return new FragmentBuildingFloorListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_building_floor_list is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/fragment_custom_tab_0".equals(tag)) {
          return new FragmentCustomTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_custom_tab is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/fragment_dashboard_sub_tabs_0".equals(tag)) {
          return new FragmentDashboardSubTabsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dashboard_sub_tabs is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/fragment_dashboard_tab_list_0".equals(tag)) {
          return new FragmentDashboardTabListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dashboard_tab_list is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/fragment_day_tab_0".equals(tag)) {
          return new FragmentDayTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_day_tab is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/fragment_fault_summary_overview_0".equals(tag)) {
          return new FragmentFaultSummaryOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fault_summary_overview is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/fragment_fc_module_search_0".equals(tag)) {
          return new FragmentFcModuleSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fc_module_search is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/fragment_floor_plan_0".equals(tag)) {
          return new FragmentFloorPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_floor_plan is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/fragment_inventory_list_0".equals(tag)) {
          return new FragmentInventoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_inventory_list is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/fragment_inventory_request_line_item_0".equals(tag)) {
          return new FragmentInventoryRequestLineItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_inventory_request_line_item is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/fragment_inventory_request_note_attachment_0".equals(tag)) {
          return new FragmentInventoryRequestNoteAttachmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_inventory_request_note_attachment is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/fragment_inventory_request_summary_0".equals(tag)) {
          return new FragmentInventoryRequestSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_inventory_request_summary is invalid. Received: " + tag);
      }
      // fragment_item_list, fragment_item_list_deprecated and fragment_item_list_holder share a
      // prefix. Because equals needs a full match, the tag of one can never select another's
      // binding. Each of ids 98, 99 and 100 accepts only its own string.
      case 98: {
        if ("layout/fragment_item_list_0".equals(tag)) {
          return new FragmentItemListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_item_list is invalid. Received: " + tag);
      }
      // Id 99 is checked the same way as its neighbours. Its tag must be the whole
      // "layout/fragment_item_list_deprecated_0"; a shorter form matches nothing here.
      case 99: {
        if ("layout/fragment_item_list_deprecated_0".equals(tag)) {
          return new FragmentItemListDeprecatedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_item_list_deprecated is invalid. Received: " + tag);
      }
      // This is the upper bound of the range this method handles. Id 101 and above find no case
      // and fall to the null return, as do ids below 51.
      case 100: {
        if ("layout/fragment_item_list_holder_0".equals(tag)) {
          return new FragmentItemListHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_item_list_holder is invalid. Received: " + tag);
      }
    }
    // This line is reached only for ids that match no case, that is, anything outside 51 to 100.
    // The null result means "no mapping for this id" and is kept apart from the throws above,
    // which mean "known id, wrong tag". Callers can therefore tell an unknown id from a bad tag
    // without catching an exception.
    return null;
  }

}
