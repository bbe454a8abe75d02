package com.cyvalix.mobile.cyvalixPortal;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Turns a root view plus an internal layout id into the binding class for that layout. Each id
 * here is paired with exactly one tag string and one binding class, so the id, the tag literal,
 * the layout name in the message and the class must change together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps internal layout ids in the 151 to 200 range to their binding implementations,
   * checking the supplied tag and returning null for any other id.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent bindingComponent,
      View view, int internalLayoutId, Object tag) {
    // There is no default branch and no break. Every case either returns a new binding or throws,
    // so control never falls from one case into the next. A new case that ended without a return
    // or a throw would drop into the following case's tag check and fail with that other layout's
    // message. Ids that are not listed reach the null return after the switch.
    switch(internalLayoutId) {
      // The ids run without gaps from 151 to 200 and follow the alphabetical order of the layout
      // names, from layout_module_search to offline_summary_layout. An entry out of that order
      // points to an id paired with the wrong layout.
      case  151: {
        // The literal is the receiver of equals, so a null tag compares false instead of raising
        // NullPointerException, and it ends in the IllegalArgumentException below. Only this exact
        // string, with the "layout/" prefix and the "_0" suffix, is accepted. Any other form of
        // the tag for this layout also throws.
        if ("layout/layout_module_search_0".equals(tag)) {
          return new LayoutModuleSearchBindingImpl(bindingComponent, view);
        }
        // A different tag means the view was not inflated from the layout this id names, so it is
        // rejected rather than bound to the wrong class. The message prints the received tag,
        // which reads "null" when the view has none.
        throw new IllegalArgumentException("The tag for layout_module_search is invalid. Received: " + tag);
      }
      case  152: {
        // Matching is exact, not by prefix. The tag for layout_module_search (id 151) fails this
        // case even though that name is a prefix of layout_module_search_activity, and this tag
        // likewise fails case 151.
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
          // Ids 173 to 185 hold the list_ layouts, whose binding class names follow one pattern.
          // Each case still checks its own tag, so swapping two of these ids would make both throw
          // rather than bind the wrong row class.
          return new LayoutTsSheetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_ts_sheet is invalid. Received: " + tag);
      }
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
      case  200: {
        if ("layout/offline_summary_layout_0".equals(tag)) {
          return new OfflineSummaryLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for offline_summary_layout is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside the listed cases, since every listed case leaves the switch by
    // return or throw. A null result means this method does not handle the id, which callers can
    // tell apart from the exception thrown for a known id with a wrong tag.
    return null;
  }

}
