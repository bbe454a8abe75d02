/*
 * Picks the binding class to build for a layout of this package from the layout's resource id and
 * the tag on its root view. It also converts tags and binding ids to and from the numbers the data
 * binding runtime passes around. A static table turns each R.layout id into a dense number from 1
 * to 219. getDataBinder divides that number into blocks of fifty and hands it, with the root
 * view's tag, to one of five switch methods. Each switch method compares the tag with one literal
 * and constructs the binding. getLayoutId goes the other way, from tag string to R.layout id,
 * through a holder map that is filled on first use, and collectDependencies returns the mappers of
 * six other packages.
 */
package com.cyvalix.mobile.cyvalixPortal;

import android.util.SparseArray;
import android.util.SparseIntArray;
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
import com.cyvalix.mobile.cyvalixPortal.databinding.FragmentMonthTabBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.FragmentMoreBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.FragmentMultiAssetListBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.FragmentPeriodTabBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.FragmentPlannedItemsListBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.FragmentPlannedListBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.FragmentPlannedToolsListBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.FragmentQfmSummaryOverviewBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.FragmentQuarterTabBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.FragmentQuoteListBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.FragmentQuoteNoteInfoBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.FragmentQuoteSummaryOverviewBckupBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.FragmentQuoteSummaryOverviewBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.FragmentReserveItemsBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.FragmentSafetyPlanLookupBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.FragmentSearchResultListBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.FragmentSelectInventoryBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.FragmentSpclAvailabilityListBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.FragmentWeekTabBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.FragmentWoActualsBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.FragmentWoPlansBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.FragmentYearTabBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.GlobalSwitchBottomSheetDialogBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.InspectionNotesInfoFragmentBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.InspectionSummaryBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.InspectionTemplateSummaryBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.InspectionTpSummaryFragmentBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.InventoryLineItemBottomLayoutBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.LayoutAggrFilterSheetBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.LayoutAppSwitchSheetBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.LayoutAssetReadingViewBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.LayoutAttendenceSummaryBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.LayoutAttributesFragmentBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.LayoutChangePasswordBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.LayoutClassificationFragmentBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.LayoutClassificationLookupViewBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.LayoutCommentBoxSheetBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.LayoutCommentsPrivacyBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.LayoutCustomBottomlistBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.LayoutCustomBottomsheetBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.LayoutCustomTabFragmentBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.LayoutDateFilterViewBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.LayoutDayTabFragmentBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.LayoutFilterPickerBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.LayoutFsmDashboardBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.LayoutFsmHomeListBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.LayoutGlobalSwitchBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.LayoutInvReqBtmSheetBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.LayoutInventoryDescBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.LayoutIrLineitemBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.LayoutModuleSearchActivityBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.LayoutModuleSearchBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.LayoutMonthTabFragmentBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.LayoutOperatorPickerBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.LayoutPageBuilderBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.LayoutPrecautionFragmentBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.LayoutProfileUpdateSheetBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.LayoutPropertiesBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.LayoutQuarterTabFragmentBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.LayoutRelatedRecordBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.LayoutSafetyPlanFragBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.LayoutServiceTaskSheetBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.LayoutShowDescViewBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.LayoutSortPickerBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.LayoutTaskAlertBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.LayoutTripSummaryBottomsheetBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.LayoutTripSummarySheetBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.LayoutTsSheetBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.LayoutWeekTabFragmentBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.LayoutWoOverviewFragmentBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.LayoutWoTelemetryFragmentBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.LayoutYearTabFragmentBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.ListActualsItemBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.ListActualsLabourBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.ListActualsMiscCostBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.ListActualsServiceBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.ListActualsToolBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.ListPlannedItemBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.ListPlannedLabourBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.ListPlannedServiceBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.ListPlannedToolsBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.ListReserveItemBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.ListSelectLabourBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.ListSelectPlannedLaborBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.ListSelectReservedItemBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.ModuleSyncActivityLayoutBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.ModuleSyncFragmentLayoutBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.ModuleWebTabListBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.NeighbourActivitySummaryBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.NeighbourSummaryLayoutBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.NewsActivitySummaryBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.NoneTaskItemLayoutBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.NotificationLayoutBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.NumberTaskItemLayoutBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.OcrMessageFragmentBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.OfflineLogFragmentLayoutBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.OfflineLogsLayoutBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.OfflineRecordSupportLayoutBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.OfflineSummaryFragmentLayoutBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.OfflineSummaryLayoutBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.OfflineSummaryTaskFragmentLayoutBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.OfflineSupportListLayoutBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.OrgSwitchDialogBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.RelatedTabFragBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.ServiceRequestSummaryFragmentBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.ServiceTaskRemarkSheetBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.SummaryActivitytabFragmentBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.SummaryCostFragmentBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.SummaryCostListFragmentBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.SummaryOverviewFragmentBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.SummaryTaskFragmentBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.TaskSectionLayoutBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.TaskStatusLayoutBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.TaskWidgetLayoutBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.TextTaskItemLayoutBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.V2DashboardFragmentBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.WorkRequestActivitySummaryBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.WorkRequestAddTaskBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.WorkorderActivitySummaryBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

// Maps layout resource ids to the internal ids used by data binding.
// Maps layout ids and view tags to generated binding classes.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by R.layout resource id, valued by a dense internal number from 1 to 219. The initial
   * capacity of 219 equals the number of entries put below, so the static block fills the array
   * without it having to grow. Adding a layout without raising this capacity still works; the
   * array just reallocates once it is full. SparseIntArray is not synchronized, but it is written
   * only inside the static initializer. The JVM completes class initialization before any other
   * thread can use the field, so later reads need no locking as long as put is called nowhere
   * else.
   *
   * Maps layout resource ids to 1-based localized ids. A value of 0 is never a valid entry,
   * because getDataBinder reads 0 as "not found". The capacity of 219 equals the highest localized
   * id handled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(219);

  static {
    // Dense numbers start at 1 and rise by one per entry, in the same order as the binding imports
    // and the switch cases. Here R.layout.activity_about_us becomes 1. getDataBinder then computes
    // (1 - 1) / 50 = 0 and calls internalGetViewDataBinding0, whose case 1 accepts only the tag
    // "layout/activity_about_us_0". The key is read from the R.layout constant, so the table
    // follows whatever value that resource id has.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.activity_about_us, 1);
    // Each number from 1 to 219 is used by exactly one put. If two puts shared a number, both
    // layouts would reach the same case, and one of them would fail the tag check with
    // IllegalArgumentException on every bind.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.activity_add_failure_report, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.activity_add_timer, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.activity_add_work_order_inventory, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.activity_approval_module_list, 5);
    // If two puts used the same R.layout key, SparseIntArray.put would overwrite the value and
    // keep only the later number. The earlier layout's case would then no longer be reachable from
    // getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.activity_approval_summary, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.activity_asset_analytics, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.activity_asset_analytics_aggregation, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.activity_asset_analytics_date_filter, 9);
    // Trace for activity_asset_reading: the table gives 10, and (10 - 1) / 50 = 0 selects the
    // first switch method. Its case 10 accepts only "layout/activity_asset_reading_0", so the tag
    // of a different layout, such as fragment_asset_readings, is rejected there with
    // IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.activity_asset_reading, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.activity_attendance, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.activity_attributes, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.activity_classification_lookup, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.activity_connected_apps_webview, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.activity_create_form, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.activity_delivery_scan, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.activity_drill_down, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.activity_edit_form, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.activity_email_reply, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.activity_error403, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.activity_frame_layout_only, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.activity_inhibit_reason, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.activity_inventory_request_summary, 23);
    // Example path for a view inflated from activity_main: this entry yields 24, and (24 - 1) / 50
    // = 0 sends it to internalGetViewDataBinding0. Case 24 there builds ActivityMainBindingImpl
    // when the tag is "layout/activity_main_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.activity_main, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.activity_more, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.activity_multi_asset_list, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.activity_new_profile, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.activity_notification_settings, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.activity_properties_form, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.activity_quote_list, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.activity_quote_summary, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.activity_reservation_summary, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.activity_reserve_items, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.activity_search, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.activity_select_inventory, 35);
    // Entries appear sorted by layout name, and the numbers follow that order. Inserting a layout
    // in the middle shifts every later number by one. Each shifted number must then be matched by
    // renumbering its case, possibly moving it into a neighbouring switch method when it crosses a
    // multiple of 50.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.activity_service_request, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.activity_settings, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.activity_show_module_views, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.activity_spash, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.activity_special_availability_list, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.activity_summary, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.activity_survey_list, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.activity_task_summary, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.activity_update_profile, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.activity_wp_checklist, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.add_additional_cost, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.add_wo_item_summary, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.announcement_activity_summary, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.announcement_fragment_summary, 49);
    // 50 is the last number of block 0, because (50 - 1) / 50 = 49 / 50 = 0 in integer division.
    // apply_sort_filter_activity is therefore still handled by internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.apply_sort_filter_activity, 50);
    // 51 starts block 1, because (51 - 1) / 50 = 1. asset_activity_summary and the next forty-nine
    // entries go to internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.asset_activity_summary, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.asset_maintenance_fragment, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.asset_overview_fragment, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.booking_activity_summary, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.booking_summary_fragment, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.change_password_layout, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.create_form_fragment, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.custom_module_frag, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.custom_summary_layout, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.dashboard_fragment, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.dashboard_list_layout, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.date_filter_custom_view, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.deals_activity_summary, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.deals_summary, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.default_offline_fragment, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.facility_activity_summary, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.facility_overview_fragment, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.facility_slots_fragment, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.failure_report_fragment, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.fault_activity_summary, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.floorplan_filter_dialog, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.fragment_activity_layout, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.fragment_actuals_items_list, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.fragment_actuals_misc_list, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.fragment_actuals_tools_list, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.fragment_add_inventory, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.fragment_aggregation_tab, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.fragment_approval_tab, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.fragment_asset_readings, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.fragment_asset_usage, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.fragment_attachments, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.fragment_attendance, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.fragment_attendance_month, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.fragment_attendance_week_list, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.fragment_base_approval_list, 85);
    // SparseIntArray keeps its keys sorted and finds them by binary search. A lookup among these
    // 219 resource ids costs a handful of comparisons, and int keys and values are stored without
    // boxing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.fragment_building_floor_list, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.fragment_custom_tab, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.fragment_dashboard_sub_tabs, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.fragment_dashboard_tab_list, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.fragment_day_tab, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.fragment_fault_summary_overview, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.fragment_fc_module_search, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.fragment_floor_plan, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.fragment_inventory_list, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.fragment_inventory_request_line_item, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.fragment_inventory_request_note_attachment, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.fragment_inventory_request_summary, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.fragment_item_list, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.fragment_item_list_deprecated, 99);
    // 100 still belongs to block 1 because (100 - 1) / 50 = 1. A number moves to the next block
    // only after each multiple of 50.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.fragment_item_list_holder, 100);
    // 101 opens block 2. In internalGetViewDataBinding2 the case for 101 is written after the case
    // for 150. It is still reached normally, because a switch jumps to the label matching the
    // value wherever that label sits.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.fragment_month_tab, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.fragment_more, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.fragment_multi_asset_list, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.fragment_period_tab, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.fragment_planned_items_list, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.fragment_planned_list, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.fragment_planned_tools_list, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.fragment_qfm_summary_overview, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.fragment_quarter_tab, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.fragment_quote_list, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.fragment_quote_note_info, 111);
    // Entries 112 and 113 have names that share a long prefix. Their tags are compared with equals
    // on the whole string, so the tag of one never satisfies the case of the other.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.fragment_quote_summary_overview, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.fragment_quote_summary_overview_bckup, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.fragment_reserve_items, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.fragment_safety_plan_lookup, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.fragment_search_result_list, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.fragment_select_inventory, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.fragment_spcl_availability_list, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.fragment_week_tab, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.fragment_wo_actuals, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.fragment_wo_plans, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.fragment_year_tab, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.global_switch_bottom_sheet_dialog, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.inspection_notes_info_fragment, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.inspection_summary, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.inspection_template_summary, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.inspection_tp_summary_fragment, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.inventory_line_item_bottom_layout, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.layout_aggr_filter_sheet, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.layout_app_switch_sheet, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.layout_asset_reading_view, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.layout_attendence_summary, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.layout_attributes_fragment, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.layout_change_password, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.layout_classification_fragment, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.layout_classification_lookup_view, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.layout_comment_box_sheet, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.layout_comments_privacy, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.layout_custom_bottomlist, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.layout_custom_bottomsheet, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.layout_custom_tab_fragment, 141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.layout_date_filter_view, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.layout_day_tab_fragment, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.layout_filter_picker, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.layout_fsm_dashboard, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.layout_fsm_home_list, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.layout_global_switch, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.layout_inv_req_btm_sheet, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.layout_inventory_desc, 149);
    // 150 closes block 2, since (150 - 1) / 50 = 149 / 50 = 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.layout_ir_lineitem, 150);
    // 151 opens block 3, handled by internalGetViewDataBinding3, which covers numbers up to 200.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.layout_module_search, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.layout_module_search_activity, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.layout_month_tab_fragment, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.layout_operator_picker, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.layout_page_builder, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.layout_precaution_fragment, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.layout_profile_update_sheet, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.layout_properties, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.layout_quarter_tab_fragment, 159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.layout_related_record, 160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.layout_safety_plan_frag, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.layout_service_task_sheet, 162);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.layout_show_desc_view, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.layout_sort_picker, 164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.layout_task_alert, 165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.layout_trip_summary_bottomsheet, 166);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.layout_trip_summary_sheet, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.layout_ts_sheet, 168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.layout_week_tab_fragment, 169);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.layout_wo_overview_fragment, 170);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.layout_wo_telemetry_fragment, 171);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.layout_year_tab_fragment, 172);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.list_actuals_item, 173);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.list_actuals_labour, 174);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.list_actuals_misc_cost, 175);
    // Names such as list_actuals_service and list_planned_service differ only in the middle.
    // Because every name gets its own number and its own tag literal, they never share a case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.list_actuals_service, 176);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.list_actuals_tool, 177);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.list_planned_item, 178);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.list_planned_labour, 179);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.list_planned_service, 180);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.list_planned_tools, 181);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.list_reserve_item, 182);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.list_select_labour, 183);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.list_select_planned_labor, 184);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.list_select_reserved_item, 185);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.module_sync_activity_layout, 186);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.module_sync_fragment_layout, 187);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.module_web_tab_list, 188);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.neighbour_activity_summary, 189);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.neighbour_summary_layout, 190);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.news_activity_summary, 191);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.none_task_item_layout, 192);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.notification_layout, 193);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.number_task_item_layout, 194);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.ocr_message_fragment, 195);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.offline_log_fragment_layout, 196);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.offline_logs_layout, 197);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.offline_record_support_layout, 198);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.offline_summary_fragment_layout, 199);
    // 200 is the last number of block 3, since 199 / 50 = 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.offline_summary_layout, 200);
    // 201 opens block 4, the last block. Block 4 could hold numbers up to 250, but the table stops
    // at 219, so only nineteen numbers are routed there.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.offline_summary_task_fragment_layout, 201);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.offline_support_list_layout, 202);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.org_switch_dialog, 203);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.related_tab_frag, 204);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.service_request_summary_fragment, 205);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.service_task_remark_sheet, 206);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.summary_activitytab_fragment, 207);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.summary_cost_fragment, 208);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.summary_cost_list_fragment, 209);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.summary_overview_fragment, 210);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.summary_task_fragment, 211);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.task_section_layout, 212);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.task_status_layout, 213);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.task_widget_layout, 214);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.text_task_item_layout, 215);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.v2_dashboard_fragment, 216);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.work_request_activity_summary, 217);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.work_request_add_task, 218);
    // 219 is the largest number put. It equals both the array's initial capacity and the last case
    // in internalGetViewDataBinding4, and (219 - 1) / 50 = 4 selects that method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.workorder_activity_summary, 219);
  }

  // Maps internal layout ids 1 through 50 and their tags to the generated binding implementations.
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // internalId is the dense number from INTERNAL_LAYOUT_ID_LOOKUP, not an R.layout id. Passing a
    // raw resource id here would match no case and fall through to the null at the end.
    switch(internalId) {
      // Every case follows one pattern: compare the tag with the single literal accepted for that
      // layout, build the binding on a match, and otherwise throw. A block never falls into the
      // next case, because each path inside it ends in return or throw.
      case  1: {
        // The literal has the form "layout/" + layout name + "_0", the same string used as a key
        // in InnerLayoutIdLookup. getLayoutId on this tag therefore returns the R.layout id that
        // maps back to 1. Calling equals on the literal, not on the tag, makes a null tag yield
        // false instead of NullPointerException, although getDataBinder rejects null before
        // calling here.
        if ("layout/activity_about_us_0".equals(tag)) {
          // A new binding object is created on each call, and nothing in this class caches it.
          // Binding the same view twice therefore produces two separate objects, each constructed
          // with the component and view passed to getDataBinder.
          return new ActivityAboutUsBindingImpl(component, view);
        }
        // Reached when the tag is not null but differs from the accepted literal, for example the
        // tag of another layout or a non-String object. String concatenation calls toString on the
        // tag, so the message shows the value actually found on the view.
        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/activity_add_failure_report_0".equals(tag)) {
          return new ActivityAddFailureReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_failure_report is invalid. Received: " + tag);
      }
      // Cases differ only in the number, the literal, the class and the name in the message. The
      // number must equal the one put for the same layout in INTERNAL_LAYOUT_ID_LOOKUP, or
      // getDataBinder would route the view to a case expecting another tag and throw.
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
      // Cases 7, 8 and 9 have layout names that extend one another. Since matching uses
      // whole-string equality, the tag for 7 is never accepted by case 8 or 9, and the reverse
      // also holds.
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
      // For a view inflated from activity_main, the table lookup gives 24 and (24 - 1) / 50 = 0
      // picks this method. This case then compares the tag with "layout/activity_main_0".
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
      // The accepted tag must equal the literal exactly, including the trailing "_0". A tag with
      // the same layout name but any other ending is rejected with IllegalArgumentException
      // instead of being matched loosely.
      case  39: {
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
      // activity_summary also appears inside longer names such as activity_task_summary (43).
      // Matching compares whole strings, so neither tag can be taken for the other.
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
        if ("layout/add_additional_cost_0".equals(tag)) {
          return new AddAdditionalCostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_additional_cost is invalid. Received: " + tag);
      }
      // Names that do not start with "activity_" are numbered in the same single sequence. The
      // block a layout falls into depends only on its position in the table, not on what kind of
      // screen it is.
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
      // Last case of block 0. A case 51 added in this method would never run, because
      // getDataBinder sends 51 to internalGetViewDataBinding1.
      case  50: {
        if ("layout/apply_sort_filter_activity_0".equals(tag)) {
          return new ApplySortFilterActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for apply_sort_filter_activity is invalid. Received: " + tag);
      }
    }
    // Only numbers outside 1 to 50 reach this point. The shown getDataBinder calls this method
    // only when (id - 1) / 50 is 0, which excludes them, so from that caller the null is
    // unreachable.
    return null;
  }

  /**
   * Maps a layout id and the tag on that layout's root view to the binding object for that layout.
   * The method shown covers ids 51 through 100. Within that range every id has exactly one accepted
   * tag and one binding class.
   *
   * Turns a layout id from 51 through 100 and its tag into the matching
   * view data binding implementation; returns null for other ids.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Receives numbers 51 to 100, those for which (id - 1) / 50 equals 1, together with the
    // non-null tag that getDataBinder already read from the view.
    switch (internalId) {
      // First case of the block: the table assigns 51 to asset_activity_summary, and (51 - 1) / 50
      // = 1 routes it here.
      case 51: {
        if ("layout/asset_activity_summary_0".equals(tag)) {
          return new AssetActivitySummaryBindingImpl(component, view);
        }
        // A mismatched tag is treated as an error, not a miss. The method throws instead of
        // returning null, so getDataBinder never turns a wrong tag into a null result.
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
      case 56: {
        if ("layout/change_password_layout_0".equals(tag)) {
          return new ChangePasswordLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for change_password_layout is invalid. Received: " + tag);
      }
      // The binding constructor receives the same component and view given to getDataBinder. This
      // method adds nothing of its own beyond choosing the class and checking the tag.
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
      // deals_summary (64) and deals_activity_summary (63) are separate layouts with separate
      // literals. A view inflated from one carries a tag that fails the other's check.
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
      // 82, 83 and 84 all begin with fragment_attendance. Each case accepts only its full literal,
      // so a tag ending in "_month_0" or "_week_list_0" never matches case 82.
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
      // fragment_day_tab here (90) and layout_day_tab_fragment (143) are distinct layouts in
      // different blocks. Each has its own number, literal and binding class.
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
      case 98: {
        if ("layout/fragment_item_list_0".equals(tag)) {
          return new FragmentItemListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_item_list is invalid. Received: " + tag);
      }
      // 98, 99 and 100 share the fragment_item_list prefix. Whole-string equality keeps their tags
      // distinct, so a list-holder tag is rejected by case 98 instead of being accepted as a
      // prefix match.
      case 99: {
        if ("layout/fragment_item_list_deprecated_0".equals(tag)) {
          return new FragmentItemListDeprecatedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_item_list_deprecated is invalid. Received: " + tag);
      }
      // 100 is still in this block, because (100 - 1) / 50 = 1.
      case 100: {
        if ("layout/fragment_item_list_holder_0".equals(tag)) {
          return new FragmentItemListHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_item_list_holder is invalid. Received: " + tag);
      }
    }
    // Numbers below 51 or above 100 end here with null. The shown getDataBinder never passes them
    // to this method.
    return null;
  }

  /**
   * Resolves a layout's internal ID and the tag found on its root view to the matching binding
   * class. Each entry pairs three things that must agree: the case number, the tag literal and the
   * binding class. Renaming a layout means changing the literal, the class and the name in the error
   * message together. If only some of them change, lookups for that layout start throwing.
   *
     * Maps layout IDs 101 to 150 to their binding implementation classes, checking
     * each view's tag before creating the binding.
     */
    private final ViewDataBinding  internalGetViewDataBinding2(DataBindingComponent component, View view, int internalId,
        Object tag) {
        // Labels run from 109 to 150 and then from 101 to 108. A switch selects by value, not
        // position, so this order has no effect: every number from 101 to 150 has exactly one
        // case.
        switch(internalId) {
          // (109 - 1) / 50 = 2, so getDataBinder sends the number put for fragment_quarter_tab to
          // this method and this label.
          case  109: {
            if ("layout/fragment_quarter_tab_0".equals(tag)) {
              return new FragmentQuarterTabBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_quarter_tab is invalid. Received: " + tag);
          }
          case  110: {
            if ("layout/fragment_quote_list_0".equals(tag)) {
              return new FragmentQuoteListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_quote_list is invalid. Received: " + tag);
          }
          case  111: {
            if ("layout/fragment_quote_note_info_0".equals(tag)) {
              return new FragmentQuoteNoteInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_quote_note_info is invalid. Received: " + tag);
          }
          case  112: {
            if ("layout/fragment_quote_summary_overview_0".equals(tag)) {
              return new FragmentQuoteSummaryOverviewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_quote_summary_overview is invalid. Received: " + tag);
          }
          // The tag for 112 shares a long prefix with this one. Because equals compares whole
          // strings, "layout/fragment_quote_summary_overview_0" is rejected here, and this case
          // accepts only its own literal.
          case  113: {
            if ("layout/fragment_quote_summary_overview_bckup_0".equals(tag)) {
              return new FragmentQuoteSummaryOverviewBckupBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_quote_summary_overview_bckup is invalid. Received: " + tag);
          }
          case  114: {
            if ("layout/fragment_reserve_items_0".equals(tag)) {
              return new FragmentReserveItemsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_reserve_items is invalid. Received: " + tag);
          }
          case  115: {
            if ("layout/fragment_safety_plan_lookup_0".equals(tag)) {
              return new FragmentSafetyPlanLookupBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_safety_plan_lookup is invalid. Received: " + tag);
          }
          case  116: {
            if ("layout/fragment_search_result_list_0".equals(tag)) {
              return new FragmentSearchResultListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_search_result_list is invalid. Received: " + tag);
          }
          case  117: {
            if ("layout/fragment_select_inventory_0".equals(tag)) {
              return new FragmentSelectInventoryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_select_inventory is invalid. Received: " + tag);
          }
          case  118: {
            if ("layout/fragment_spcl_availability_list_0".equals(tag)) {
              return new FragmentSpclAvailabilityListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_spcl_availability_list is invalid. Received: " + tag);
          }
          // fragment_week_tab (119) and layout_week_tab_fragment (169) are separate layouts in
          // separate blocks, each checked against its own literal.
          case  119: {
            if ("layout/fragment_week_tab_0".equals(tag)) {
              return new FragmentWeekTabBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_week_tab is invalid. Received: " + tag);
          }
          case  120: {
            if ("layout/fragment_wo_actuals_0".equals(tag)) {
              return new FragmentWoActualsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_wo_actuals is invalid. Received: " + tag);
          }
          case  121: {
            if ("layout/fragment_wo_plans_0".equals(tag)) {
              return new FragmentWoPlansBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_wo_plans is invalid. Received: " + tag);
          }
          case  122: {
            if ("layout/fragment_year_tab_0".equals(tag)) {
              return new FragmentYearTabBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_year_tab is invalid. Received: " + tag);
          }
          case  123: {
            if ("layout/global_switch_bottom_sheet_dialog_0".equals(tag)) {
              return new GlobalSwitchBottomSheetDialogBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for global_switch_bottom_sheet_dialog is invalid. Received: " + tag);
          }
          case  124: {
            if ("layout/inspection_notes_info_fragment_0".equals(tag)) {
              return new InspectionNotesInfoFragmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for inspection_notes_info_fragment is invalid. Received: " + tag);
          }
          case  125: {
            if ("layout/inspection_summary_0".equals(tag)) {
              return new InspectionSummaryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for inspection_summary is invalid. Received: " + tag);
          }
          case  126: {
            if ("layout/inspection_template_summary_0".equals(tag)) {
              return new InspectionTemplateSummaryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for inspection_template_summary is invalid. Received: " + tag);
          }
          case  127: {
            if ("layout/inspection_tp_summary_fragment_0".equals(tag)) {
              return new InspectionTpSummaryFragmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for inspection_tp_summary_fragment is invalid. Received: " + tag);
          }
          case  128: {
            if ("layout/inventory_line_item_bottom_layout_0".equals(tag)) {
              return new InventoryLineItemBottomLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for inventory_line_item_bottom_layout is invalid. Received: " + tag);
          }
          case  129: {
            if ("layout/layout_aggr_filter_sheet_0".equals(tag)) {
              return new LayoutAggrFilterSheetBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_aggr_filter_sheet is invalid. Received: " + tag);
          }
          case  130: {
            if ("layout/layout_app_switch_sheet_0".equals(tag)) {
              return new LayoutAppSwitchSheetBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_app_switch_sheet is invalid. Received: " + tag);
          }
          case  131: {
            if ("layout/layout_asset_reading_view_0".equals(tag)) {
              return new LayoutAssetReadingViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_asset_reading_view is invalid. Received: " + tag);
          }
          case  132: {
            if ("layout/layout_attendence_summary_0".equals(tag)) {
              return new LayoutAttendenceSummaryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_attendence_summary is invalid. Received: " + tag);
          }
          case  133: {
            if ("layout/layout_attributes_fragment_0".equals(tag)) {
              return new LayoutAttributesFragmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_attributes_fragment is invalid. Received: " + tag);
          }
          case  134: {
            if ("layout/layout_change_password_0".equals(tag)) {
              return new LayoutChangePasswordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_change_password is invalid. Received: " + tag);
          }
          case  135: {
            if ("layout/layout_classification_fragment_0".equals(tag)) {
              return new LayoutClassificationFragmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_classification_fragment is invalid. Received: " + tag);
          }
          case  136: {
            if ("layout/layout_classification_lookup_view_0".equals(tag)) {
              return new LayoutClassificationLookupViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_classification_lookup_view is invalid. Received: " + tag);
          }
          case  137: {
            if ("layout/layout_comment_box_sheet_0".equals(tag)) {
              return new LayoutCommentBoxSheetBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_comment_box_sheet is invalid. Received: " + tag);
          }
          case  138: {
            if ("layout/layout_comments_privacy_0".equals(tag)) {
              return new LayoutCommentsPrivacyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_comments_privacy is invalid. Received: " + tag);
          }
          case  139: {
            if ("layout/layout_custom_bottomlist_0".equals(tag)) {
              return new LayoutCustomBottomlistBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_custom_bottomlist is invalid. Received: " + tag);
          }
          case  140: {
            if ("layout/layout_custom_bottomsheet_0".equals(tag)) {
              return new LayoutCustomBottomsheetBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_custom_bottomsheet is invalid. Received: " + tag);
          }
          case  141: {
            if ("layout/layout_custom_tab_fragment_0".equals(tag)) {
              return new LayoutCustomTabFragmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_custom_tab_fragment is invalid. Received: " + tag);
          }
          case  142: {
            if ("layout/layout_date_filter_view_0".equals(tag)) {
              return new LayoutDateFilterViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_date_filter_view is invalid. Received: " + tag);
          }
          // 143 lies in block 2 because (143 - 1) / 50 = 2. Its tag literal and class must
          // correspond to the table entry numbered 143.
          case  143: {
            if ("layout/layout_day_tab_fragment_0".equals(tag)) {
              return new LayoutDayTabFragmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_day_tab_fragment is invalid. Received: " + tag);
          }
          case  144: {
            if ("layout/layout_filter_picker_0".equals(tag)) {
              return new LayoutFilterPickerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_filter_picker is invalid. Received: " + tag);
          }
          case  145: {
            if ("layout/layout_fsm_dashboard_0".equals(tag)) {
              return new LayoutFsmDashboardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_fsm_dashboard is invalid. Received: " + tag);
          }
          case  146: {
            if ("layout/layout_fsm_home_list_0".equals(tag)) {
              return new LayoutFsmHomeListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_fsm_home_list is invalid. Received: " + tag);
          }
          case  147: {
            if ("layout/layout_global_switch_0".equals(tag)) {
              return new LayoutGlobalSwitchBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_global_switch is invalid. Received: " + tag);
          }
          case  148: {
            if ("layout/layout_inv_req_btm_sheet_0".equals(tag)) {
              return new LayoutInvReqBtmSheetBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_inv_req_btm_sheet is invalid. Received: " + tag);
          }
          case  149: {
            if ("layout/layout_inventory_desc_0".equals(tag)) {
              return new LayoutInventoryDescBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_inventory_desc is invalid. Received: " + tag);
          }
          // Highest number in this block, since (150 - 1) / 50 = 2. 151 goes to
          // internalGetViewDataBinding3 instead.
          case  150: {
            if ("layout/layout_ir_lineitem_0".equals(tag)) {
              return new LayoutIrLineitemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_ir_lineitem is invalid. Received: " + tag);
          }
          // Cases 101 to 108 sit after 150 but are reached normally. Reordering them changes
          // nothing as long as each number appears once, and Java rejects a switch with duplicate
          // case labels.
          case  101: {
            if ("layout/fragment_month_tab_0".equals(tag)) {
              return new FragmentMonthTabBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_month_tab is invalid. Received: " + tag);
          }
          case  102: {
            if ("layout/fragment_more_0".equals(tag)) {
              return new FragmentMoreBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
          }
          case  103: {
            if ("layout/fragment_multi_asset_list_0".equals(tag)) {
              return new FragmentMultiAssetListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_multi_asset_list is invalid. Received: " + tag);
          }
          case  104: {
            if ("layout/fragment_period_tab_0".equals(tag)) {
              return new FragmentPeriodTabBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_period_tab is invalid. Received: " + tag);
          }
          case  105: {
            if ("layout/fragment_planned_items_list_0".equals(tag)) {
              return new FragmentPlannedItemsListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_planned_items_list is invalid. Received: " + tag);
          }
          case  106: {
            if ("layout/fragment_planned_list_0".equals(tag)) {
              return new FragmentPlannedListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_planned_list is invalid. Received: " + tag);
          }
          case  107: {
            if ("layout/fragment_planned_tools_list_0".equals(tag)) {
              return new FragmentPlannedToolsListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_planned_tools_list is invalid. Received: " + tag);
          }
          // This is the last case written but not the largest number. The block's range is still
          // 101 to 150.
          case  108: {
            if ("layout/fragment_qfm_summary_overview_0".equals(tag)) {
              return new FragmentQfmSummaryOverviewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_qfm_summary_overview is invalid. Received: " + tag);
          }
        }
        // Unreached from the shown getDataBinder, which passes this method only numbers from 101
        // to 150, all of which have cases.
        return null;
    }

  /**
   * Turns a root view plus an internal layout id into the binding class for that layout. Each id
   * here is paired with exactly one tag string and one binding class, so the id, the tag literal,
   * the layout name in the message and the class must change together.
   *
   * Maps internal layout ids in the 151 to 200 range to their binding implementations,
   * checking the supplied tag and returning null for any other id.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent bindingComponent,
      View view, int internalLayoutId, Object tag) {
    // The parameters have different names from the other blocks but play the same roles. The
    // component and view go to the constructor, and the number picks the case.
    switch(internalLayoutId) {
      // (151 - 1) / 50 = 3 routes the number put for layout_module_search to this case.
      case  151: {
        if ("layout/layout_module_search_0".equals(tag)) {
          return new LayoutModuleSearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_module_search is invalid. Received: " + tag);
      }
      // This layout's name extends the name for 151. Whole-string equality keeps
      // "layout/layout_module_search_0" from being accepted here, and keeps this tag from being
      // accepted by case 151.
      case  152: {
        if ("layout/layout_module_search_activity_0".equals(tag)) {
          return new LayoutModuleSearchActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_module_search_activity is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/layout_month_tab_fragment_0".equals(tag)) {
          return new LayoutMonthTabFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_month_tab_fragment is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/layout_operator_picker_0".equals(tag)) {
          return new LayoutOperatorPickerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_operator_picker is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/layout_page_builder_0".equals(tag)) {
          return new LayoutPageBuilderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_page_builder is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/layout_precaution_fragment_0".equals(tag)) {
          return new LayoutPrecautionFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_precaution_fragment is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/layout_profile_update_sheet_0".equals(tag)) {
          return new LayoutProfileUpdateSheetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_update_sheet is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/layout_properties_0".equals(tag)) {
          return new LayoutPropertiesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_properties is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/layout_quarter_tab_fragment_0".equals(tag)) {
          return new LayoutQuarterTabFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_quarter_tab_fragment is invalid. Received: " + tag);
      }
      case  160: {
        if ("layout/layout_related_record_0".equals(tag)) {
          return new LayoutRelatedRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_related_record is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/layout_safety_plan_frag_0".equals(tag)) {
          return new LayoutSafetyPlanFragBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_safety_plan_frag is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/layout_service_task_sheet_0".equals(tag)) {
          return new LayoutServiceTaskSheetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_service_task_sheet is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/layout_show_desc_view_0".equals(tag)) {
          return new LayoutShowDescViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_show_desc_view is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/layout_sort_picker_0".equals(tag)) {
          return new LayoutSortPickerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_sort_picker is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout/layout_task_alert_0".equals(tag)) {
          return new LayoutTaskAlertBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_task_alert is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout/layout_trip_summary_bottomsheet_0".equals(tag)) {
          return new LayoutTripSummaryBottomsheetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_trip_summary_bottomsheet is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/layout_trip_summary_sheet_0".equals(tag)) {
          return new LayoutTripSummarySheetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_trip_summary_sheet is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout/layout_ts_sheet_0".equals(tag)) {
          return new LayoutTsSheetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_ts_sheet is invalid. Received: " + tag);
      }
      // 169 is checked in block 3 because (169 - 1) / 50 = 3. Its fragment_week_tab counterpart,
      // 119, is handled in block 2.
      case  169: {
        if ("layout/layout_week_tab_fragment_0".equals(tag)) {
          return new LayoutWeekTabFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_week_tab_fragment is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/layout_wo_overview_fragment_0".equals(tag)) {
          return new LayoutWoOverviewFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_wo_overview_fragment is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/layout_wo_telemetry_fragment_0".equals(tag)) {
          return new LayoutWoTelemetryFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_wo_telemetry_fragment is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/layout_year_tab_fragment_0".equals(tag)) {
          return new LayoutYearTabFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_year_tab_fragment is invalid. Received: " + tag);
      }
      // Cases 173 to 185 follow the same pattern. Each number must match the table entry whose
      // R.layout constant has the same name as the literal.
      case  173: {
        if ("layout/list_actuals_item_0".equals(tag)) {
          return new ListActualsItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_actuals_item is invalid. Received: " + tag);
      }
      case  174: {
        if ("layout/list_actuals_labour_0".equals(tag)) {
          return new ListActualsLabourBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_actuals_labour is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/list_actuals_misc_cost_0".equals(tag)) {
          return new ListActualsMiscCostBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_actuals_misc_cost is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/list_actuals_service_0".equals(tag)) {
          return new ListActualsServiceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_actuals_service is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/list_actuals_tool_0".equals(tag)) {
          return new ListActualsToolBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_actuals_tool is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/list_planned_item_0".equals(tag)) {
          return new ListPlannedItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_planned_item is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/list_planned_labour_0".equals(tag)) {
          return new ListPlannedLabourBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_planned_labour is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/list_planned_service_0".equals(tag)) {
          return new ListPlannedServiceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_planned_service is invalid. Received: " + tag);
      }
      case  181: {
        if ("layout/list_planned_tools_0".equals(tag)) {
          return new ListPlannedToolsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_planned_tools is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout/list_reserve_item_0".equals(tag)) {
          return new ListReserveItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_reserve_item is invalid. Received: " + tag);
      }
      case  183: {
        if ("layout/list_select_labour_0".equals(tag)) {
          return new ListSelectLabourBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_select_labour is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/list_select_planned_labor_0".equals(tag)) {
          return new ListSelectPlannedLaborBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_select_planned_labor is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout/list_select_reserved_item_0".equals(tag)) {
          return new ListSelectReservedItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_select_reserved_item is invalid. Received: " + tag);
      }
      case  186: {
        if ("layout/module_sync_activity_layout_0".equals(tag)) {
          return new ModuleSyncActivityLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_sync_activity_layout is invalid. Received: " + tag);
      }
      case  187: {
        if ("layout/module_sync_fragment_layout_0".equals(tag)) {
          return new ModuleSyncFragmentLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_sync_fragment_layout is invalid. Received: " + tag);
      }
      case  188: {
        if ("layout/module_web_tab_list_0".equals(tag)) {
          return new ModuleWebTabListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_web_tab_list is invalid. Received: " + tag);
      }
      case  189: {
        if ("layout/neighbour_activity_summary_0".equals(tag)) {
          return new NeighbourActivitySummaryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for neighbour_activity_summary is invalid. Received: " + tag);
      }
      case  190: {
        if ("layout/neighbour_summary_layout_0".equals(tag)) {
          return new NeighbourSummaryLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for neighbour_summary_layout is invalid. Received: " + tag);
      }
      case  191: {
        if ("layout/news_activity_summary_0".equals(tag)) {
          return new NewsActivitySummaryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for news_activity_summary is invalid. Received: " + tag);
      }
      // 192, 194 and 215 all end in task_item_layout. Only the whole literal decides the match, so
      // a view tagged for one of them is rejected by the others.
      case  192: {
        if ("layout/none_task_item_layout_0".equals(tag)) {
          return new NoneTaskItemLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for none_task_item_layout is invalid. Received: " + tag);
      }
      case  193: {
        if ("layout/notification_layout_0".equals(tag)) {
          return new NotificationLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for notification_layout is invalid. Received: " + tag);
      }
      case  194: {
        if ("layout/number_task_item_layout_0".equals(tag)) {
          return new NumberTaskItemLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for number_task_item_layout is invalid. Received: " + tag);
      }
      case  195: {
        if ("layout/ocr_message_fragment_0".equals(tag)) {
          return new OcrMessageFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ocr_message_fragment is invalid. Received: " + tag);
      }
      // offline_log_fragment_layout (196) and offline_logs_layout (197) differ by one character at
      // the join. Equality on the full string tells them apart.
      case  196: {
        if ("layout/offline_log_fragment_layout_0".equals(tag)) {
          return new OfflineLogFragmentLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for offline_log_fragment_layout is invalid. Received: " + tag);
      }
      case  197: {
        if ("layout/offline_logs_layout_0".equals(tag)) {
          return new OfflineLogsLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for offline_logs_layout is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/offline_record_support_layout_0".equals(tag)) {
          return new OfflineRecordSupportLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for offline_record_support_layout is invalid. Received: " + tag);
      }
      case  199: {
        if ("layout/offline_summary_fragment_layout_0".equals(tag)) {
          return new OfflineSummaryFragmentLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for offline_summary_fragment_layout is invalid. Received: " + tag);
      }
      // (200 - 1) / 50 = 3, so 200 is the last number handled by this block.
      case  200: {
        if ("layout/offline_summary_layout_0".equals(tag)) {
          return new OfflineSummaryLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for offline_summary_layout is invalid. Received: " + tag);
      }
    }
    // Unreached from the shown getDataBinder, which sends only 151 to 200 here.
    return null;
  }

  /**
   * Holder class. The JVM runs its static block the first time sKeys is read, which in the shown
   * code happens only in convertBrIdToString. The map is therefore built on demand and exactly
   * once, and class initialisation makes that first fill visible to all threads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 fits the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Key 0 is the only id with a name here. Every other id makes convertBrIdToString return
      // null.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Handles the last block, dense numbers 201 to 219, chosen by getDataBinder when (id - 1) / 50
   * is 4. The block could hold numbers up to 250, but the table stops at 219, so only nineteen
   * cases exist. A layout added with number 220 would also land here and needs its own case, or
   * getDataBinder returns null for it.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // As in the other four blocks, the view itself is not inspected here. Only the tag that
    // getDataBinder already read decides between building and throwing.
    switch(internalId) {
      // (201 - 1) / 50 = 4, the block number shared by all of 201 to 219.
      case 201: {
        if ("layout/offline_summary_task_fragment_layout_0".equals(tag)) {
          return new OfflineSummaryTaskFragmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for offline_summary_task_fragment_layout is invalid. Received: " + tag);
      }
      case 202: {
        if ("layout/offline_support_list_layout_0".equals(tag)) {
          return new OfflineSupportListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for offline_support_list_layout is invalid. Received: " + tag);
      }
      case 203: {
        if ("layout/org_switch_dialog_0".equals(tag)) {
          return new OrgSwitchDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for org_switch_dialog is invalid. Received: " + tag);
      }
      case 204: {
        if ("layout/related_tab_frag_0".equals(tag)) {
          return new RelatedTabFragBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for related_tab_frag is invalid. Received: " + tag);
      }
      case 205: {
        if ("layout/service_request_summary_fragment_0".equals(tag)) {
          return new ServiceRequestSummaryFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_request_summary_fragment is invalid. Received: " + tag);
      }
      case 206: {
        if ("layout/service_task_remark_sheet_0".equals(tag)) {
          return new ServiceTaskRemarkSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_task_remark_sheet is invalid. Received: " + tag);
      }
      case 207: {
        if ("layout/summary_activitytab_fragment_0".equals(tag)) {
          return new SummaryActivitytabFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for summary_activitytab_fragment is invalid. Received: " + tag);
      }
      case 208: {
        if ("layout/summary_cost_fragment_0".equals(tag)) {
          return new SummaryCostFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for summary_cost_fragment is invalid. Received: " + tag);
      }
      case 209: {
        if ("layout/summary_cost_list_fragment_0".equals(tag)) {
          return new SummaryCostListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for summary_cost_list_fragment is invalid. Received: " + tag);
      }
      case 210: {
        if ("layout/summary_overview_fragment_0".equals(tag)) {
          return new SummaryOverviewFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for summary_overview_fragment is invalid. Received: " + tag);
      }
      // 211 in this block and 210 before it each accept one literal. A tag copied from a
      // neighbouring case would throw here instead of building the wrong binding.
      case 211: {
        if ("layout/summary_task_fragment_0".equals(tag)) {
          return new SummaryTaskFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for summary_task_fragment is invalid. Received: " + tag);
      }
      case 212: {
        if ("layout/task_section_layout_0".equals(tag)) {
          return new TaskSectionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_section_layout is invalid. Received: " + tag);
      }
      case 213: {
        if ("layout/task_status_layout_0".equals(tag)) {
          return new TaskStatusLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_status_layout is invalid. Received: " + tag);
      }
      case 214: {
        if ("layout/task_widget_layout_0".equals(tag)) {
          return new TaskWidgetLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_widget_layout is invalid. Received: " + tag);
      }
      case 215: {
        if ("layout/text_task_item_layout_0".equals(tag)) {
          return new TextTaskItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for text_task_item_layout is invalid. Received: " + tag);
      }
      case 216: {
        if ("layout/v2_dashboard_fragment_0".equals(tag)) {
          return new V2DashboardFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_dashboard_fragment is invalid. Received: " + tag);
      }
      case 217: {
        if ("layout/work_request_activity_summary_0".equals(tag)) {
          return new WorkRequestActivitySummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for work_request_activity_summary is invalid. Received: " + tag);
      }
      case 218: {
        if ("layout/work_request_add_task_0".equals(tag)) {
          return new WorkRequestAddTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for work_request_add_task is invalid. Received: " + tag);
      }
      // 219 is the highest number in the table and the last case in any block. Its class must
      // agree with the name at the end of both the table and InnerLayoutIdLookup.
      case 219: {
        if ("layout/workorder_activity_summary_0".equals(tag)) {
          return new WorkorderActivitySummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for workorder_activity_summary is invalid. Received: " + tag);
      }
    }
    // Numbers 220 to 250 would also be routed here and would end with null, as would any other
    // number without a case.
    return null;
  }

  /**
   * Main lookup, from R.layout id to dense number, then block, then tag check, then a new binding.
   * A view from R.layout.activity_main gives 24, (24 - 1) / 50 = 0 selects
   * internalGetViewDataBinding0, and a tag equal to "layout/activity_main_0" returns an
   * ActivityMainBindingImpl. A layout id absent from this table returns null without reading the
   * view at all.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when the key is absent. That is how a layout not put in this
    // table, including any id from another package, is recognised.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts read the tag. An unknown layout id returns null even when the view has no
    // tag, so the exception below concerns only layouts listed in this table.
    if(localizedLayoutId > 0) {
      // The root view's tag carries the layout name. It is read once, and the same object is
      // passed down to the block method that compares it with a literal.
      final Object tag = view.getTag();
      if(tag == null) {
        // A plain RuntimeException, not the IllegalArgumentException thrown for a wrong tag, so a
        // missing tag and a mismatched tag differ in exception type and message.
        throw new RuntimeException("view must have a tag");
      }
      // Bindings are split into groups of 50 layout ids each
      int offset = (localizedLayoutId - 1) / 50;
      // Integer division: 1 to 50 give 0, 51 to 100 give 1, and 219 gives 218 / 50 = 4. Since the
      // table holds values from 1 to 219 only, every known layout matches one of the five cases.
      // Changing the divisor would also mean moving cases between the switch methods.
      switch(offset) {
        // Block 0 covers numbers 1 to 50; for example 24 gives 23 / 50 = 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Block 1 covers numbers 51 to 100; for example 75 gives 74 / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Block 2 covers numbers 101 to 150; for example 125 gives 124 / 50 = 2. The target method
        // lists its cases out of numeric order.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Block 3 covers numbers 151 to 200; for example 151 gives 150 / 50 = 3.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        // Block 4 covers numbers 201 to 219; for example 219 gives 218 / 50 = 4.
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached only when the table has no entry for layoutId. For a known layout the switch always
    // matches and its case either returns a binding or throws.
    return null;
  }

  /**
   * Overload for a layout whose root is given as several views. It returns null for a null or
   * empty array. For a layout in this table it requires the first view to carry a tag and throws
   * otherwise. No path constructs a binding: for a known or unknown layout, with any tag, the
   * result is null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before indexing, so views[0] below cannot throw for a missing or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view overload, so only layouts listed there trigger the
    // tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. Tags on the other views in the array are not examined.
      final Object tag = views[0].getTag();
      // Same message and exception type as the single-view overload when the tag is missing.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that gets past the checks above ends here with null.
    return null;
  }

  /**
   * Reverse lookup from a tag such as "layout/activity_main_0" to R.layout.activity_main. The
   * table in this class then maps that id to 24. Null and unknown tags both give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Answering null before touching sKeys avoids loading InnerLayoutIdLookup, and with it all 219
    // entries, for a call that could only return 0.
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys triggers InnerLayoutIdLookup's static block, which fills the map
    // once. Later calls just perform a hash lookup on the tag string.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing key is turned into 0
    // explicitly, the same "not found" value that SparseIntArray.get uses in getDataBinder.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name using InnerBrLookup. Only id 0 has an entry, giving
   * "_all". Every other id returns null, because SparseArray.get yields null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here loads InnerBrLookup and runs its static block. Later calls read the
    // already filled array.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // May be null; the value is returned without a default or a check.
    return tmpVal;
  }

  /**
   * Returns the mappers of six other packages, each a separate DataBinderMapperImpl class. Each
   * call creates new instances and a new list, so nothing is shared between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 6 matches the six adds below, so the list never grows while being filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // The androidx base adapters mapper is added first. Entries appear in the list in the order
    // they are added here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The next five come from packages under com.cyvalix.mobile. Each keeps its own tables and is
    // unrelated to the numbering used in this class.
    result.add(new com.cyvalix.mobile.cyvalix_ui.DataBinderMapperImpl());
    result.add(new com.cyvalix.mobile.facilioframework.DataBinderMapperImpl());
    result.add(new com.cyvalix.mobile.fc_base.DataBinderMapperImpl());
    result.add(new com.cyvalix.mobile.fc_dashboard.DataBinderMapperImpl());
    result.add(new com.cyvalix.mobile.fc_module_list.DataBinderMapperImpl());
    // The caller receives a fresh, mutable ArrayList. Changing it affects only that caller's copy,
    // since the next call builds a new one.
    return result;
  }

  /**
   * Holder class for the tag-to-layout map. Its static block runs on the first getLayoutId call
   * with a non-null tag. Class initialisation makes that fill happen once and be visible to every
   * thread.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag literals the switch methods accept, and values are R.layout ids, not
     * the dense numbers. Capacity 219 is passed for the 219 entries below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(219);

    static {
      // The key equals the literal in case 1, and the value is the R.layout id that
      // INTERNAL_LAYOUT_ID_LOOKUP maps to 1. A tag found on a view can therefore travel through
      // getLayoutId and back into getDataBinder.
      sKeys.put("layout/activity_about_us_0", com.cyvalix.mobile.cyvalixPortal.R.layout.activity_about_us);
      // HashMap.put with an existing key replaces its value, so a repeated tag string would keep
      // only the later layout id, and getLayoutId would give the same id for both tags.
      sKeys.put("layout/activity_add_failure_report_0", com.cyvalix.mobile.cyvalixPortal.R.layout.activity_add_failure_report);
      sKeys.put("layout/activity_add_timer_0", com.cyvalix.mobile.cyvalixPortal.R.layout.activity_add_timer);
      sKeys.put("layout/activity_add_work_order_inventory_0", com.cyvalix.mobile.cyvalixPortal.R.layout.activity_add_work_order_inventory);
      sKeys.put("layout/activity_approval_module_list_0", com.cyvalix.mobile.cyvalixPortal.R.layout.activity_approval_module_list);
      sKeys.put("layout/activity_approval_summary_0", com.cyvalix.mobile.cyvalixPortal.R.layout.activity_approval_summary);
      sKeys.put("layout/activity_asset_analytics_0", com.cyvalix.mobile.cyvalixPortal.R.layout.activity_asset_analytics);
      sKeys.put("layout/activity_asset_analytics_aggregation_0", com.cyvalix.mobile.cyvalixPortal.R.layout.activity_asset_analytics_aggregation);
      sKeys.put("layout/activity_asset_analytics_date_filter_0", com.cyvalix.mobile.cyvalixPortal.R.layout.activity_asset_analytics_date_filter);
      sKeys.put("layout/activity_asset_reading_0", com.cyvalix.mobile.cyvalixPortal.R.layout.activity_asset_reading);
      sKeys.put("layout/activity_attendance_0", com.cyvalix.mobile.cyvalixPortal.R.layout.activity_attendance);
      sKeys.put("layout/activity_attributes_0", com.cyvalix.mobile.cyvalixPortal.R.layout.activity_attributes);
      sKeys.put("layout/activity_classification_lookup_0", com.cyvalix.mobile.cyvalixPortal.R.layout.activity_classification_lookup);
      sKeys.put("layout/activity_connected_apps_webview_0", com.cyvalix.mobile.cyvalixPortal.R.layout.activity_connected_apps_webview);
      sKeys.put("layout/activity_create_form_0", com.cyvalix.mobile.cyvalixPortal.R.layout.activity_create_form);
      sKeys.put("layout/activity_delivery_scan_0", com.cyvalix.mobile.cyvalixPortal.R.layout.activity_delivery_scan);
      sKeys.put("layout/activity_drill_down_0", com.cyvalix.mobile.cyvalixPortal.R.layout.activity_drill_down);
      sKeys.put("layout/activity_edit_form_0", com.cyvalix.mobile.cyvalixPortal.R.layout.activity_edit_form);
      sKeys.put("layout/activity_email_reply_0", com.cyvalix.mobile.cyvalixPortal.R.layout.activity_email_reply);
      sKeys.put("layout/activity_error403_0", com.cyvalix.mobile.cyvalixPortal.R.layout.activity_error403);
      sKeys.put("layout/activity_frame_layout_only_0", com.cyvalix.mobile.cyvalixPortal.R.layout.activity_frame_layout_only);
      sKeys.put("layout/activity_inhibit_reason_0", com.cyvalix.mobile.cyvalixPortal.R.layout.activity_inhibit_reason);
      sKeys.put("layout/activity_inventory_request_summary_0", com.cyvalix.mobile.cyvalixPortal.R.layout.activity_inventory_request_summary);
      // getLayoutId("layout/activity_main_0") returns R.layout.activity_main from this entry.
      // INTERNAL_LAYOUT_ID_LOOKUP maps that id to 24.
      sKeys.put("layout/activity_main_0", com.cyvalix.mobile.cyvalixPortal.R.layout.activity_main);
      sKeys.put("layout/activity_more_0", com.cyvalix.mobile.cyvalixPortal.R.layout.activity_more);
      sKeys.put("layout/activity_multi_asset_list_0", com.cyvalix.mobile.cyvalixPortal.R.layout.activity_multi_asset_list);
      sKeys.put("layout/activity_new_profile_0", com.cyvalix.mobile.cyvalixPortal.R.layout.activity_new_profile);
      sKeys.put("layout/activity_notification_settings_0", com.cyvalix.mobile.cyvalixPortal.R.layout.activity_notification_settings);
      sKeys.put("layout/activity_properties_form_0", com.cyvalix.mobile.cyvalixPortal.R.layout.activity_properties_form);
      sKeys.put("layout/activity_quote_list_0", com.cyvalix.mobile.cyvalixPortal.R.layout.activity_quote_list);
      sKeys.put("layout/activity_quote_summary_0", com.cyvalix.mobile.cyvalixPortal.R.layout.activity_quote_summary);
      sKeys.put("layout/activity_reservation_summary_0", com.cyvalix.mobile.cyvalixPortal.R.layout.activity_reservation_summary);
      sKeys.put("layout/activity_reserve_items_0", com.cyvalix.mobile.cyvalixPortal.R.layout.activity_reserve_items);
      sKeys.put("layout/activity_search_0", com.cyvalix.mobile.cyvalixPortal.R.layout.activity_search);
      sKeys.put("layout/activity_select_inventory_0", com.cyvalix.mobile.cyvalixPortal.R.layout.activity_select_inventory);
      sKeys.put("layout/activity_service_request_0", com.cyvalix.mobile.cyvalixPortal.R.layout.activity_service_request);
      sKeys.put("layout/activity_settings_0", com.cyvalix.mobile.cyvalixPortal.R.layout.activity_settings);
      sKeys.put("layout/activity_show_module_views_0", com.cyvalix.mobile.cyvalixPortal.R.layout.activity_show_module_views);
      sKeys.put("layout/activity_spash_0", com.cyvalix.mobile.cyvalixPortal.R.layout.activity_spash);
      sKeys.put("layout/activity_special_availability_list_0", com.cyvalix.mobile.cyvalixPortal.R.layout.activity_special_availability_list);
      sKeys.put("layout/activity_summary_0", com.cyvalix.mobile.cyvalixPortal.R.layout.activity_summary);
      sKeys.put("layout/activity_survey_list_0", com.cyvalix.mobile.cyvalixPortal.R.layout.activity_survey_list);
      sKeys.put("layout/activity_task_summary_0", com.cyvalix.mobile.cyvalixPortal.R.layout.activity_task_summary);
      sKeys.put("layout/activity_update_profile_0", com.cyvalix.mobile.cyvalixPortal.R.layout.activity_update_profile);
      sKeys.put("layout/activity_wp_checklist_0", com.cyvalix.mobile.cyvalixPortal.R.layout.activity_wp_checklist);
      sKeys.put("layout/add_additional_cost_0", com.cyvalix.mobile.cyvalixPortal.R.layout.add_additional_cost);
      sKeys.put("layout/add_wo_item_summary_0", com.cyvalix.mobile.cyvalixPortal.R.layout.add_wo_item_summary);
      sKeys.put("layout/announcement_activity_summary_0", com.cyvalix.mobile.cyvalixPortal.R.layout.announcement_activity_summary);
      sKeys.put("layout/announcement_fragment_summary_0", com.cyvalix.mobile.cyvalixPortal.R.layout.announcement_fragment_summary);
      // Last entry whose layout lands in block 0, number 50 in the dense table. The map itself has
      // no blocks and is read with a single hash lookup.
      sKeys.put("layout/apply_sort_filter_activity_0", com.cyvalix.mobile.cyvalixPortal.R.layout.apply_sort_filter_activity);
      // The entries keep the table's order, so this is the layout numbered 51. Order has no effect
      // on lookups in a HashMap, though.
      sKeys.put("layout/asset_activity_summary_0", com.cyvalix.mobile.cyvalixPortal.R.layout.asset_activity_summary);
      sKeys.put("layout/asset_maintenance_fragment_0", com.cyvalix.mobile.cyvalixPortal.R.layout.asset_maintenance_fragment);
      sKeys.put("layout/asset_overview_fragment_0", com.cyvalix.mobile.cyvalixPortal.R.layout.asset_overview_fragment);
      sKeys.put("layout/booking_activity_summary_0", com.cyvalix.mobile.cyvalixPortal.R.layout.booking_activity_summary);
      sKeys.put("layout/booking_summary_fragment_0", com.cyvalix.mobile.cyvalixPortal.R.layout.booking_summary_fragment);
      sKeys.put("layout/change_password_layout_0", com.cyvalix.mobile.cyvalixPortal.R.layout.change_password_layout);
      sKeys.put("layout/create_form_fragment_0", com.cyvalix.mobile.cyvalixPortal.R.layout.create_form_fragment);
      sKeys.put("layout/custom_module_frag_0", com.cyvalix.mobile.cyvalixPortal.R.layout.custom_module_frag);
      sKeys.put("layout/custom_summary_layout_0", com.cyvalix.mobile.cyvalixPortal.R.layout.custom_summary_layout);
      sKeys.put("layout/dashboard_fragment_0", com.cyvalix.mobile.cyvalixPortal.R.layout.dashboard_fragment);
      sKeys.put("layout/dashboard_list_layout_0", com.cyvalix.mobile.cyvalixPortal.R.layout.dashboard_list_layout);
      sKeys.put("layout/date_filter_custom_view_0", com.cyvalix.mobile.cyvalixPortal.R.layout.date_filter_custom_view);
      sKeys.put("layout/deals_activity_summary_0", com.cyvalix.mobile.cyvalixPortal.R.layout.deals_activity_summary);
      sKeys.put("layout/deals_summary_0", com.cyvalix.mobile.cyvalixPortal.R.layout.deals_summary);
      sKeys.put("layout/default_offline_fragment_0", com.cyvalix.mobile.cyvalixPortal.R.layout.default_offline_fragment);
      sKeys.put("layout/facility_activity_summary_0", com.cyvalix.mobile.cyvalixPortal.R.layout.facility_activity_summary);
      sKeys.put("layout/facility_overview_fragment_0", com.cyvalix.mobile.cyvalixPortal.R.layout.facility_overview_fragment);
      sKeys.put("layout/facility_slots_fragment_0", com.cyvalix.mobile.cyvalixPortal.R.layout.facility_slots_fragment);
      sKeys.put("layout/failure_report_fragment_0", com.cyvalix.mobile.cyvalixPortal.R.layout.failure_report_fragment);
      sKeys.put("layout/fault_activity_summary_0", com.cyvalix.mobile.cyvalixPortal.R.layout.fault_activity_summary);
      sKeys.put("layout/floorplan_filter_dialog_0", com.cyvalix.mobile.cyvalixPortal.R.layout.floorplan_filter_dialog);
      sKeys.put("layout/fragment_activity_layout_0", com.cyvalix.mobile.cyvalixPortal.R.layout.fragment_activity_layout);
      sKeys.put("layout/fragment_actuals_items_list_0", com.cyvalix.mobile.cyvalixPortal.R.layout.fragment_actuals_items_list);
      sKeys.put("layout/fragment_actuals_misc_list_0", com.cyvalix.mobile.cyvalixPortal.R.layout.fragment_actuals_misc_list);
      sKeys.put("layout/fragment_actuals_tools_list_0", com.cyvalix.mobile.cyvalixPortal.R.layout.fragment_actuals_tools_list);
      sKeys.put("layout/fragment_add_inventory_0", com.cyvalix.mobile.cyvalixPortal.R.layout.fragment_add_inventory);
      sKeys.put("layout/fragment_aggregation_tab_0", com.cyvalix.mobile.cyvalixPortal.R.layout.fragment_aggregation_tab);
      sKeys.put("layout/fragment_approval_tab_0", com.cyvalix.mobile.cyvalixPortal.R.layout.fragment_approval_tab);
      sKeys.put("layout/fragment_asset_readings_0", com.cyvalix.mobile.cyvalixPortal.R.layout.fragment_asset_readings);
      sKeys.put("layout/fragment_asset_usage_0", com.cyvalix.mobile.cyvalixPortal.R.layout.fragment_asset_usage);
      sKeys.put("layout/fragment_attachments_0", com.cyvalix.mobile.cyvalixPortal.R.layout.fragment_attachments);
      sKeys.put("layout/fragment_attendance_0", com.cyvalix.mobile.cyvalixPortal.R.layout.fragment_attendance);
      sKeys.put("layout/fragment_attendance_month_0", com.cyvalix.mobile.cyvalixPortal.R.layout.fragment_attendance_month);
      sKeys.put("layout/fragment_attendance_week_list_0", com.cyvalix.mobile.cyvalixPortal.R.layout.fragment_attendance_week_list);
      sKeys.put("layout/fragment_base_approval_list_0", com.cyvalix.mobile.cyvalixPortal.R.layout.fragment_base_approval_list);
      sKeys.put("layout/fragment_building_floor_list_0", com.cyvalix.mobile.cyvalixPortal.R.layout.fragment_building_floor_list);
      sKeys.put("layout/fragment_custom_tab_0", com.cyvalix.mobile.cyvalixPortal.R.layout.fragment_custom_tab);
      sKeys.put("layout/fragment_dashboard_sub_tabs_0", com.cyvalix.mobile.cyvalixPortal.R.layout.fragment_dashboard_sub_tabs);
      sKeys.put("layout/fragment_dashboard_tab_list_0", com.cyvalix.mobile.cyvalixPortal.R.layout.fragment_dashboard_tab_list);
      sKeys.put("layout/fragment_day_tab_0", com.cyvalix.mobile.cyvalixPortal.R.layout.fragment_day_tab);
      sKeys.put("layout/fragment_fault_summary_overview_0", com.cyvalix.mobile.cyvalixPortal.R.layout.fragment_fault_summary_overview);
      sKeys.put("layout/fragment_fc_module_search_0", com.cyvalix.mobile.cyvalixPortal.R.layout.fragment_fc_module_search);
      sKeys.put("layout/fragment_floor_plan_0", com.cyvalix.mobile.cyvalixPortal.R.layout.fragment_floor_plan);
      sKeys.put("layout/fragment_inventory_list_0", com.cyvalix.mobile.cyvalixPortal.R.layout.fragment_inventory_list);
      sKeys.put("layout/fragment_inventory_request_line_item_0", com.cyvalix.mobile.cyvalixPortal.R.layout.fragment_inventory_request_line_item);
      sKeys.put("layout/fragment_inventory_request_note_attachment_0", com.cyvalix.mobile.cyvalixPortal.R.layout.fragment_inventory_request_note_attachment);
      sKeys.put("layout/fragment_inventory_request_summary_0", com.cyvalix.mobile.cyvalixPortal.R.layout.fragment_inventory_request_summary);
      sKeys.put("layout/fragment_item_list_0", com.cyvalix.mobile.cyvalixPortal.R.layout.fragment_item_list);
      sKeys.put("layout/fragment_item_list_deprecated_0", com.cyvalix.mobile.cyvalixPortal.R.layout.fragment_item_list_deprecated);
      sKeys.put("layout/fragment_item_list_holder_0", com.cyvalix.mobile.cyvalixPortal.R.layout.fragment_item_list_holder);
      // From here the entries follow the table order from 101 onward, not the case order of
      // internalGetViewDataBinding2, which starts its labels at 109.
      sKeys.put("layout/fragment_month_tab_0", com.cyvalix.mobile.cyvalixPortal.R.layout.fragment_month_tab);
      sKeys.put("layout/fragment_more_0", com.cyvalix.mobile.cyvalixPortal.R.layout.fragment_more);
      sKeys.put("layout/fragment_multi_asset_list_0", com.cyvalix.mobile.cyvalixPortal.R.layout.fragment_multi_asset_list);
      sKeys.put("layout/fragment_period_tab_0", com.cyvalix.mobile.cyvalixPortal.R.layout.fragment_period_tab);
      sKeys.put("layout/fragment_planned_items_list_0", com.cyvalix.mobile.cyvalixPortal.R.layout.fragment_planned_items_list);
      sKeys.put("layout/fragment_planned_list_0", com.cyvalix.mobile.cyvalixPortal.R.layout.fragment_planned_list);
      sKeys.put("layout/fragment_planned_tools_list_0", com.cyvalix.mobile.cyvalixPortal.R.layout.fragment_planned_tools_list);
      sKeys.put("layout/fragment_qfm_summary_overview_0", com.cyvalix.mobile.cyvalixPortal.R.layout.fragment_qfm_summary_overview);
      sKeys.put("layout/fragment_quarter_tab_0", com.cyvalix.mobile.cyvalixPortal.R.layout.fragment_quarter_tab);
      sKeys.put("layout/fragment_quote_list_0", com.cyvalix.mobile.cyvalixPortal.R.layout.fragment_quote_list);
      sKeys.put("layout/fragment_quote_note_info_0", com.cyvalix.mobile.cyvalixPortal.R.layout.fragment_quote_note_info);
      sKeys.put("layout/fragment_quote_summary_overview_0", com.cyvalix.mobile.cyvalixPortal.R.layout.fragment_quote_summary_overview);
      sKeys.put("layout/fragment_quote_summary_overview_bckup_0", com.cyvalix.mobile.cyvalixPortal.R.layout.fragment_quote_summary_overview_bckup);
      sKeys.put("layout/fragment_reserve_items_0", com.cyvalix.mobile.cyvalixPortal.R.layout.fragment_reserve_items);
      sKeys.put("layout/fragment_safety_plan_lookup_0", com.cyvalix.mobile.cyvalixPortal.R.layout.fragment_safety_plan_lookup);
      sKeys.put("layout/fragment_search_result_list_0", com.cyvalix.mobile.cyvalixPortal.R.layout.fragment_search_result_list);
      sKeys.put("layout/fragment_select_inventory_0", com.cyvalix.mobile.cyvalixPortal.R.layout.fragment_select_inventory);
      sKeys.put("layout/fragment_spcl_availability_list_0", com.cyvalix.mobile.cyvalixPortal.R.layout.fragment_spcl_availability_list);
      sKeys.put("layout/fragment_week_tab_0", com.cyvalix.mobile.cyvalixPortal.R.layout.fragment_week_tab);
      sKeys.put("layout/fragment_wo_actuals_0", com.cyvalix.mobile.cyvalixPortal.R.layout.fragment_wo_actuals);
      sKeys.put("layout/fragment_wo_plans_0", com.cyvalix.mobile.cyvalixPortal.R.layout.fragment_wo_plans);
      sKeys.put("layout/fragment_year_tab_0", com.cyvalix.mobile.cyvalixPortal.R.layout.fragment_year_tab);
      sKeys.put("layout/global_switch_bottom_sheet_dialog_0", com.cyvalix.mobile.cyvalixPortal.R.layout.global_switch_bottom_sheet_dialog);
      sKeys.put("layout/inspection_notes_info_fragment_0", com.cyvalix.mobile.cyvalixPortal.R.layout.inspection_notes_info_fragment);
      sKeys.put("layout/inspection_summary_0", com.cyvalix.mobile.cyvalixPortal.R.layout.inspection_summary);
      sKeys.put("layout/inspection_template_summary_0", com.cyvalix.mobile.cyvalixPortal.R.layout.inspection_template_summary);
      sKeys.put("layout/inspection_tp_summary_fragment_0", com.cyvalix.mobile.cyvalixPortal.R.layout.inspection_tp_summary_fragment);
      sKeys.put("layout/inventory_line_item_bottom_layout_0", com.cyvalix.mobile.cyvalixPortal.R.layout.inventory_line_item_bottom_layout);
      sKeys.put("layout/layout_aggr_filter_sheet_0", com.cyvalix.mobile.cyvalixPortal.R.layout.layout_aggr_filter_sheet);
      sKeys.put("layout/layout_app_switch_sheet_0", com.cyvalix.mobile.cyvalixPortal.R.layout.layout_app_switch_sheet);
      sKeys.put("layout/layout_asset_reading_view_0", com.cyvalix.mobile.cyvalixPortal.R.layout.layout_asset_reading_view);
      sKeys.put("layout/layout_attendence_summary_0", com.cyvalix.mobile.cyvalixPortal.R.layout.layout_attendence_summary);
      sKeys.put("layout/layout_attributes_fragment_0", com.cyvalix.mobile.cyvalixPortal.R.layout.layout_attributes_fragment);
      sKeys.put("layout/layout_change_password_0", com.cyvalix.mobile.cyvalixPortal.R.layout.layout_change_password);
      sKeys.put("layout/layout_classification_fragment_0", com.cyvalix.mobile.cyvalixPortal.R.layout.layout_classification_fragment);
      sKeys.put("layout/layout_classification_lookup_view_0", com.cyvalix.mobile.cyvalixPortal.R.layout.layout_classification_lookup_view);
      sKeys.put("layout/layout_comment_box_sheet_0", com.cyvalix.mobile.cyvalixPortal.R.layout.layout_comment_box_sheet);
      sKeys.put("layout/layout_comments_privacy_0", com.cyvalix.mobile.cyvalixPortal.R.layout.layout_comments_privacy);
      sKeys.put("layout/layout_custom_bottomlist_0", com.cyvalix.mobile.cyvalixPortal.R.layout.layout_custom_bottomlist);
      sKeys.put("layout/layout_custom_bottomsheet_0", com.cyvalix.mobile.cyvalixPortal.R.layout.layout_custom_bottomsheet);
      sKeys.put("layout/layout_custom_tab_fragment_0", com.cyvalix.mobile.cyvalixPortal.R.layout.layout_custom_tab_fragment);
      sKeys.put("layout/layout_date_filter_view_0", com.cyvalix.mobile.cyvalixPortal.R.layout.layout_date_filter_view);
      sKeys.put("layout/layout_day_tab_fragment_0", com.cyvalix.mobile.cyvalixPortal.R.layout.layout_day_tab_fragment);
      sKeys.put("layout/layout_filter_picker_0", com.cyvalix.mobile.cyvalixPortal.R.layout.layout_filter_picker);
      sKeys.put("layout/layout_fsm_dashboard_0", com.cyvalix.mobile.cyvalixPortal.R.layout.layout_fsm_dashboard);
      sKeys.put("layout/layout_fsm_home_list_0", com.cyvalix.mobile.cyvalixPortal.R.layout.layout_fsm_home_list);
      sKeys.put("layout/layout_global_switch_0", com.cyvalix.mobile.cyvalixPortal.R.layout.layout_global_switch);
      sKeys.put("layout/layout_inv_req_btm_sheet_0", com.cyvalix.mobile.cyvalixPortal.R.layout.layout_inv_req_btm_sheet);
      sKeys.put("layout/layout_inventory_desc_0", com.cyvalix.mobile.cyvalixPortal.R.layout.layout_inventory_desc);
      // Layout numbered 150 in the dense table, the last one handled by
      // internalGetViewDataBinding2.
      sKeys.put("layout/layout_ir_lineitem_0", com.cyvalix.mobile.cyvalixPortal.R.layout.layout_ir_lineitem);
      // Layout numbered 151, the first one handled by internalGetViewDataBinding3.
      sKeys.put("layout/layout_module_search_0", com.cyvalix.mobile.cyvalixPortal.R.layout.layout_module_search);
      sKeys.put("layout/layout_module_search_activity_0", com.cyvalix.mobile.cyvalixPortal.R.layout.layout_module_search_activity);
      sKeys.put("layout/layout_month_tab_fragment_0", com.cyvalix.mobile.cyvalixPortal.R.layout.layout_month_tab_fragment);
      sKeys.put("layout/layout_operator_picker_0", com.cyvalix.mobile.cyvalixPortal.R.layout.layout_operator_picker);
      sKeys.put("layout/layout_page_builder_0", com.cyvalix.mobile.cyvalixPortal.R.layout.layout_page_builder);
      sKeys.put("layout/layout_precaution_fragment_0", com.cyvalix.mobile.cyvalixPortal.R.layout.layout_precaution_fragment);
      sKeys.put("layout/layout_profile_update_sheet_0", com.cyvalix.mobile.cyvalixPortal.R.layout.layout_profile_update_sheet);
      sKeys.put("layout/layout_properties_0", com.cyvalix.mobile.cyvalixPortal.R.layout.layout_properties);
      sKeys.put("layout/layout_quarter_tab_fragment_0", com.cyvalix.mobile.cyvalixPortal.R.layout.layout_quarter_tab_fragment);
      sKeys.put("layout/layout_related_record_0", com.cyvalix.mobile.cyvalixPortal.R.layout.layout_related_record);
      sKeys.put("layout/layout_safety_plan_frag_0", com.cyvalix.mobile.cyvalixPortal.R.layout.layout_safety_plan_frag);
      sKeys.put("layout/layout_service_task_sheet_0", com.cyvalix.mobile.cyvalixPortal.R.layout.layout_service_task_sheet);
      sKeys.put("layout/layout_show_desc_view_0", com.cyvalix.mobile.cyvalixPortal.R.layout.layout_show_desc_view);
      sKeys.put("layout/layout_sort_picker_0", com.cyvalix.mobile.cyvalixPortal.R.layout.layout_sort_picker);
      sKeys.put("layout/layout_task_alert_0", com.cyvalix.mobile.cyvalixPortal.R.layout.layout_task_alert);
      sKeys.put("layout/layout_trip_summary_bottomsheet_0", com.cyvalix.mobile.cyvalixPortal.R.layout.layout_trip_summary_bottomsheet);
      sKeys.put("layout/layout_trip_summary_sheet_0", com.cyvalix.mobile.cyvalixPortal.R.layout.layout_trip_summary_sheet);
      sKeys.put("layout/layout_ts_sheet_0", com.cyvalix.mobile.cyvalixPortal.R.layout.layout_ts_sheet);
      sKeys.put("layout/layout_week_tab_fragment_0", com.cyvalix.mobile.cyvalixPortal.R.layout.layout_week_tab_fragment);
      sKeys.put("layout/layout_wo_overview_fragment_0", com.cyvalix.mobile.cyvalixPortal.R.layout.layout_wo_overview_fragment);
      sKeys.put("layout/layout_wo_telemetry_fragment_0", com.cyvalix.mobile.cyvalixPortal.R.layout.layout_wo_telemetry_fragment);
      sKeys.put("layout/layout_year_tab_fragment_0", com.cyvalix.mobile.cyvalixPortal.R.layout.layout_year_tab_fragment);
      sKeys.put("layout/list_actuals_item_0", com.cyvalix.mobile.cyvalixPortal.R.layout.list_actuals_item);
      sKeys.put("layout/list_actuals_labour_0", com.cyvalix.mobile.cyvalixPortal.R.layout.list_actuals_labour);
      sKeys.put("layout/list_actuals_misc_cost_0", com.cyvalix.mobile.cyvalixPortal.R.layout.list_actuals_misc_cost);
      sKeys.put("layout/list_actuals_service_0", com.cyvalix.mobile.cyvalixPortal.R.layout.list_actuals_service);
      sKeys.put("layout/list_actuals_tool_0", com.cyvalix.mobile.cyvalixPortal.R.layout.list_actuals_tool);
      sKeys.put("layout/list_planned_item_0", com.cyvalix.mobile.cyvalixPortal.R.layout.list_planned_item);
      sKeys.put("layout/list_planned_labour_0", com.cyvalix.mobile.cyvalixPortal.R.layout.list_planned_labour);
      sKeys.put("layout/list_planned_service_0", com.cyvalix.mobile.cyvalixPortal.R.layout.list_planned_service);
      sKeys.put("layout/list_planned_tools_0", com.cyvalix.mobile.cyvalixPortal.R.layout.list_planned_tools);
      sKeys.put("layout/list_reserve_item_0", com.cyvalix.mobile.cyvalixPortal.R.layout.list_reserve_item);
      sKeys.put("layout/list_select_labour_0", com.cyvalix.mobile.cyvalixPortal.R.layout.list_select_labour);
      sKeys.put("layout/list_select_planned_labor_0", com.cyvalix.mobile.cyvalixPortal.R.layout.list_select_planned_labor);
      sKeys.put("layout/list_select_reserved_item_0", com.cyvalix.mobile.cyvalixPortal.R.layout.list_select_reserved_item);
      sKeys.put("layout/module_sync_activity_layout_0", com.cyvalix.mobile.cyvalixPortal.R.layout.module_sync_activity_layout);
      sKeys.put("layout/module_sync_fragment_layout_0", com.cyvalix.mobile.cyvalixPortal.R.layout.module_sync_fragment_layout);
      sKeys.put("layout/module_web_tab_list_0", com.cyvalix.mobile.cyvalixPortal.R.layout.module_web_tab_list);
      sKeys.put("layout/neighbour_activity_summary_0", com.cyvalix.mobile.cyvalixPortal.R.layout.neighbour_activity_summary);
      sKeys.put("layout/neighbour_summary_layout_0", com.cyvalix.mobile.cyvalixPortal.R.layout.neighbour_summary_layout);
      sKeys.put("layout/news_activity_summary_0", com.cyvalix.mobile.cyvalixPortal.R.layout.news_activity_summary);
      sKeys.put("layout/none_task_item_layout_0", com.cyvalix.mobile.cyvalixPortal.R.layout.none_task_item_layout);
      sKeys.put("layout/notification_layout_0", com.cyvalix.mobile.cyvalixPortal.R.layout.notification_layout);
      sKeys.put("layout/number_task_item_layout_0", com.cyvalix.mobile.cyvalixPortal.R.layout.number_task_item_layout);
      sKeys.put("layout/ocr_message_fragment_0", com.cyvalix.mobile.cyvalixPortal.R.layout.ocr_message_fragment);
      sKeys.put("layout/offline_log_fragment_layout_0", com.cyvalix.mobile.cyvalixPortal.R.layout.offline_log_fragment_layout);
      sKeys.put("layout/offline_logs_layout_0", com.cyvalix.mobile.cyvalixPortal.R.layout.offline_logs_layout);
      sKeys.put("layout/offline_record_support_layout_0", com.cyvalix.mobile.cyvalixPortal.R.layout.offline_record_support_layout);
      sKeys.put("layout/offline_summary_fragment_layout_0", com.cyvalix.mobile.cyvalixPortal.R.layout.offline_summary_fragment_layout);
      // Layout numbered 200, the last one of block 3.
      sKeys.put("layout/offline_summary_layout_0", com.cyvalix.mobile.cyvalixPortal.R.layout.offline_summary_layout);
      // Layout numbered 201, the first one handled by internalGetViewDataBinding4.
      sKeys.put("layout/offline_summary_task_fragment_layout_0", com.cyvalix.mobile.cyvalixPortal.R.layout.offline_summary_task_fragment_layout);
      sKeys.put("layout/offline_support_list_layout_0", com.cyvalix.mobile.cyvalixPortal.R.layout.offline_support_list_layout);
      sKeys.put("layout/org_switch_dialog_0", com.cyvalix.mobile.cyvalixPortal.R.layout.org_switch_dialog);
      sKeys.put("layout/related_tab_frag_0", com.cyvalix.mobile.cyvalixPortal.R.layout.related_tab_frag);
      sKeys.put("layout/service_request_summary_fragment_0", com.cyvalix.mobile.cyvalixPortal.R.layout.service_request_summary_fragment);
      sKeys.put("layout/service_task_remark_sheet_0", com.cyvalix.mobile.cyvalixPortal.R.layout.service_task_remark_sheet);
      sKeys.put("layout/summary_activitytab_fragment_0", com.cyvalix.mobile.cyvalixPortal.R.layout.summary_activitytab_fragment);
      sKeys.put("layout/summary_cost_fragment_0", com.cyvalix.mobile.cyvalixPortal.R.layout.summary_cost_fragment);
      sKeys.put("layout/summary_cost_list_fragment_0", com.cyvalix.mobile.cyvalixPortal.R.layout.summary_cost_list_fragment);
      sKeys.put("layout/summary_overview_fragment_0", com.cyvalix.mobile.cyvalixPortal.R.layout.summary_overview_fragment);
      sKeys.put("layout/summary_task_fragment_0", com.cyvalix.mobile.cyvalixPortal.R.layout.summary_task_fragment);
      sKeys.put("layout/task_section_layout_0", com.cyvalix.mobile.cyvalixPortal.R.layout.task_section_layout);
      sKeys.put("layout/task_status_layout_0", com.cyvalix.mobile.cyvalixPortal.R.layout.task_status_layout);
      sKeys.put("layout/task_widget_layout_0", com.cyvalix.mobile.cyvalixPortal.R.layout.task_widget_layout);
      sKeys.put("layout/text_task_item_layout_0", com.cyvalix.mobile.cyvalixPortal.R.layout.text_task_item_layout);
      sKeys.put("layout/v2_dashboard_fragment_0", com.cyvalix.mobile.cyvalixPortal.R.layout.v2_dashboard_fragment);
      sKeys.put("layout/work_request_activity_summary_0", com.cyvalix.mobile.cyvalixPortal.R.layout.work_request_activity_summary);
      sKeys.put("layout/work_request_add_task_0", com.cyvalix.mobile.cyvalixPortal.R.layout.work_request_add_task);
      // Final entry, for the layout numbered 219. Its key matches the literal in the last case of
      // internalGetViewDataBinding4.
      sKeys.put("layout/workorder_activity_summary_0", com.cyvalix.mobile.cyvalixPortal.R.layout.workorder_activity_summary);
    }
  }
}
