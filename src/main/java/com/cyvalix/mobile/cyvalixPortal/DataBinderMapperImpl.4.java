package com.cyvalix.mobile.cyvalixPortal;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Resolves a layout's internal ID and the tag found on its root view to the matching binding
 * class. Each entry pairs three things that must agree: the case number, the tag literal and the
 * binding class. Renaming a layout means changing the literal, the class and the name in the error
 * message together. If only some of them change, lookups for that layout start throwing.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps layout IDs 101 to 150 to their binding implementation classes, checking
     * each view's tag before creating the binding.
     */
    private final ViewDataBinding  internalGetViewDataBinding2(DataBindingComponent component, View view, int internalId,
        Object tag) {
        // The cases are not in numeric order: 109 to 150 come first, then 101 to 108. A switch
        // matches on value, so this order has no effect on which branch runs. No case falls
        // through, because each one either returns or throws. A new ID can go anywhere in the
        // switch, but no number may appear twice, since duplicate case labels do not compile.
        switch(internalId) {
          case  109: {
            // The literal is the receiver of equals, so a null tag compares as false instead of
            // raising NullPointerException. The null then reaches the throw below, and the message
            // reads "Received: null". The match is exact and case-sensitive, so a tag naming the
            // same layout with any suffix other than "_0" is rejected as well.
            if ("layout/fragment_quarter_tab_0".equals(tag)) {
              // Only the tag argument is checked. The view is handed to the constructor without
              // being inspected here, so the tag passed in has to describe this same view.
              return new FragmentQuarterTabBindingImpl(component, view);
            }
            // A listed ID with a wrong tag throws, while an unlisted ID returns null at the end of
            // the method. Keeping the layout name in the message lets the failing layout be
            // identified from the log alone.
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
          // The "bckup" spelling appears in the tag, the class and the message alike. Changing it
          // in one place only breaks the match for ID 113.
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
          // ID 150 is the highest this method handles. A larger ID, such as 151, skips every case
          // and returns null.
          case  150: {
            if ("layout/layout_ir_lineitem_0".equals(tag)) {
              return new LayoutIrLineitemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_ir_lineitem is invalid. Received: " + tag);
          }
          // ID 101 is the lowest this method handles. A smaller ID, such as 100, gets null, not an
          // exception.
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
          case  108: {
            if ("layout/fragment_qfm_summary_overview_0".equals(tag)) {
              return new FragmentQfmSummaryOverviewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_qfm_summary_overview is invalid. Received: " + tag);
          }
        }
        // Reached only when internalId matches no case, which means anything outside 101 to 150.
        // Every listed ID either returns a binding or throws. So a null here means the ID is not
        // covered by this method; a wrong tag never produces null.
        return null;
    }

}
