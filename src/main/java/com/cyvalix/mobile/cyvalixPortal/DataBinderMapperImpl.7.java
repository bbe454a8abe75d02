package com.cyvalix.mobile.cyvalixPortal;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * The two lookup tables sit in separate static nested holder classes. Each table is therefore
 * built the first time its holder is touched, not when this mapper class is loaded. Both sKeys
 * fields are static final, so the references cannot be reassigned, but the collections behind them
 * remain mutable.
 */
public class DataBinderMapperImpl extends DataBinderMapper {  private static class InnerBrLookup {    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // This is the only entry: id 0 maps to "_all". SparseArray keeps its int keys sorted and
      // finds them by binary search, so get with any other id returns null. The capacity of 1
      // above matches this single entry. SparseArray is not thread-safe, and this holder writes to
      // it only inside its own static initializer.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds the map from a tag string to its layout resource id. The static initializer runs only
   * when InnerLayoutIdLookup is first used, not when DataBinderMapperImpl is loaded. The JVM's
   * class-initialization lock makes the filled map visible to every thread that reads sKeys
   * afterward, as long as nothing writes to it again. HashMap is not synchronized, so any later
   * put would need outside locking. The 219 passed in equals the number of puts below. HashMap
   * rounds it up to 256 buckets with a 0.75 load factor, giving a threshold of 192, so filling all
   * 219 entries causes one resize to 512 buckets during initialization. Keep the number in step
   * when entries are added or removed. It affects only sizing, never lookup results.
   */
  private static class InnerLayoutIdLookup {    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(219);

    static {
      // Every key is "layout/" + resource name + "_0" and maps to the R.layout field of that same
      // name, for example "layout/activity_main_0" -> R.layout.activity_main. Lookup is an exact,
      // case-sensitive string match. A key with another prefix or suffix, or a name that differs
      // from the resource, gets null from get instead of an id. A caller that unboxes that result
      // to int without a null check throws NullPointerException. Each name is spelled exactly as
      // the resource is, so renaming a layout means changing both the string and the R.layout
      // reference on the same line. Putting the same key twice keeps only the last value. The
      // entries run alphabetically for reading; HashMap ignores insertion order, so the position
      // of a new line has no effect on lookups.
      sKeys.put("layout/activity_about_us_0", com.cyvalix.mobile.cyvalixPortal.R.layout.activity_about_us);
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
      sKeys.put("layout/apply_sort_filter_activity_0", com.cyvalix.mobile.cyvalixPortal.R.layout.apply_sort_filter_activity);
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
      sKeys.put("layout/layout_ir_lineitem_0", com.cyvalix.mobile.cyvalixPortal.R.layout.layout_ir_lineitem);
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
      sKeys.put("layout/offline_summary_layout_0", com.cyvalix.mobile.cyvalixPortal.R.layout.offline_summary_layout);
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
      // This is the last of the 219 puts, counting from the first layout entry through this one.
      // That count is the capacity handed to the HashMap above.
      sKeys.put("layout/workorder_activity_summary_0", com.cyvalix.mobile.cyvalixPortal.R.layout.workorder_activity_summary);
    }
  }}
