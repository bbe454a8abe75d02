package com.cyvalix.mobile.cyvalixPortal;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

// Maps layout resource ids to the internal ids used by data binding.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by R.layout resource id, valued by a dense internal number from 1 to 219. The initial
   * capacity of 219 equals the number of entries put below, so the static block fills the array
   * without it having to grow. Adding a layout without raising this capacity still works; the
   * array just reallocates once it is full. SparseIntArray is not synchronized, but it is written
   * only inside the static initializer. The JVM completes class initialization before any other
   * thread can use the field, so later reads need no locking as long as put is called nowhere
   * else.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(219);

  static {
    // Numbering starts at 1, never 0. SparseIntArray.get(key) returns 0 for a key that was never
    // put, so an unlisted layout id reads back as 0 and cannot be confused with any entry here.
    // Each value must also stay unique, or two layouts would become indistinguishable once
    // translated. A repeated key does not fail: put overwrites silently, so a layout listed twice
    // keeps only its last number. SparseIntArray keeps its keys sorted by resource id itself, so
    // the order of these calls does not change what a lookup returns.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.activity_about_us, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.activity_add_failure_report, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.activity_add_timer, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.activity_add_work_order_inventory, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.activity_approval_module_list, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.activity_approval_summary, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.activity_asset_analytics, 7);
    // Entries follow the ascending order of the layout names, and a name that is a prefix of
    // another sorts first. activity_asset_analytics is 7, activity_asset_analytics_aggregation
    // extends it and is 8, and activity_asset_analytics_date_filter is 9 because "a" comes before
    // "d".
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.activity_asset_analytics_aggregation, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.activity_asset_analytics_date_filter, 9);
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
    // The activity_ group ends at 45 and add_additional_cost takes 46, since the "c" in "activity"
    // sorts before the "d" in "add". A new layout whose name falls between these two would take 46
    // and move every later entry up by one. The last entry would then be 220, and the capacity on
    // the field would need to be 220 as well. Any number changed here has to change wherever that
    // same number is read.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.add_additional_cost, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.add_wo_item_summary, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.announcement_activity_summary, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.announcement_fragment_summary, 49);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.apply_sort_filter_activity, 50);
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
    // The fragment_ names begin here and run from 72 through 122, which is 51 entries.
    // floorplan_filter_dialog comes just before them at 71 because "fl" sorts ahead of "fr".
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
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.fragment_building_floor_list, 86);
    // The same prefix rule applies within a group. fragment_item_list is 98, and its two longer
    // forms follow, with the "d" name at 99 before the "h" name at 100.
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
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.fragment_item_list_holder, 100);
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
    // The layout_ names run from 129 through 172, which is 44 entries. The list_ names follow at
    // 173 because "la" sorts before "li".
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
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.layout_ir_lineitem, 150);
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
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.offline_summary_layout, 200);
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
    // This name sorts after text_task_item_layout only by its leading "v". The digit that follows
    // would matter only against other names beginning with "v".
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.v2_dashboard_fragment, 216);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.work_request_activity_summary, 217);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.work_request_add_task, 218);
    // With numbers running from 1 without gaps, the highest number is also the entry count. Here
    // 219 matches both the count and the capacity given on the field, so keep all three in step
    // whenever a layout is added or removed.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.cyvalixPortal.R.layout.workorder_activity_summary, 219);
  }

}
