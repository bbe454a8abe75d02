/*
 * Describes the fixed page layout for a service order: six top-level tabs, each holding widget
 * descriptors, plus one hardcoded state-flow widget. getTabInfo assembles the tabs and hands the
 * Plans and Actuals tabs to helpers, each of which nests a WIDGET_GROUP whose children are
 * sub-tabs holding one list widget apiece. Every type string in the tab tree, apart from
 * ATTACHMENT, COMMENT, ACTIVITY and WIDGET_GROUP, is a key that SOWidgetBuilder.getFlexibleWidget
 * matches directly, so renaming one side without the other sends that type to the builder's
 * superclass instead. No state is kept, and every call builds new objects.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.serviceOrder

import android.annotation.SuppressLint

import androidx.fragment.app.FragmentActivity

import com.cyvalix.mobile.cyvalixPortal.pagebuilder.data.repo.CustomPageDataSource
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.Constants
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.model.PreconfiguredWidgetInfo
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.util.TabInfo
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.util.WidgetInfo

/**
 * Passes all three constructor arguments straight to CustomPageDataSource and keeps none itself,
 * so the navigator read in getHardCodedWidget is the superclass's member.
 */
class SOPageDataSource(
    contextFA: FragmentActivity,
    navigator: Navigator,
    supportedListWidget: List<String>
) : CustomPageDataSource(contextFA, navigator, supportedListWidget) {


    /**
     * Builds a new mutable list of six tabs on each call; the list order comes only from the add
     * calls at the end, so moving a tab means moving its add line.
     */
    override fun getTabInfo(): MutableList<TabInfo> {
            val tabInfo = arrayListOf<TabInfo>()
            // getHardCodedWidget passes this tab's first string, "summary", as well, so the two
            // stay tied together; ATTACHMENT and COMMENT have no branch in SOWidgetBuilder and
            // reach its superclass.
            val summaryTab = TabInfo(
                "summary",
                2,
                "Summary",
                listOf(
                    WidgetInfo(
                        "SUMMARY_FIELDS_WIDGET", 3, "SUMMARY_FIELDS_WIDGET", "FLEXIBLE"),
                    WidgetInfo(
                        "RESOURCE_WIDGET", 5, "RESOURCE_WIDGET", "FLEXIBLE"),
                    WidgetInfo(
                        "LOCATION_WIDGET", 6, "LOCATION_WIDGET", "FLEXIBLE"),
                    WidgetInfo(
                        "USER_WIDGET", 7, "USER_WIDGET", "FLEXIBLE"),
                    WidgetInfo(
                        "ATTACHMENT", 8, "ATTACHMENT", "FLEXIBLE"),
                    WidgetInfo(
                        "COMMENT", 9, "COMMENT", "FLEXIBLE"),
                )
            )
            // Service Task and Service Appointment each hold a single list widget, and these two
            // list types are exactly the ones SOWidgetBuilder.supportedListWidget appends to its
            // superclass list.
            val serviceTaskTab = TabInfo(
                "Service Task",
                10,
                "Service Task",
                listOf(
                    WidgetInfo(
                        "SERVICE_TASK_LIST_WIDGET", 11, "SERVICE_TASK_LIST_WIDGET", "FLEXIBLE"),
                )
            )
            val serviceAppointmentTab = TabInfo(
                "Service Appointment",
                12,
                "Service Appointment",
                listOf(
                    WidgetInfo(
                        "SERVICE_APPOINTMENT_LIST", 13, "SERVICE_APPOINTMENT_LIST", "FLEXIBLE"),
                )
            )
            // Plans and Actuals come from helpers because each one pairs a cost widget with a
            // nested group of sub-tabs.
            val plansTab = getPlansTab()

            val actualsTab = getActualsTab()

            // The variable name differs from the tab's title, and its lone ACTIVITY widget is
            // handled outside SOWidgetBuilder's own branches.
            val serviceOrderStateFlowTab = TabInfo(
                "History",
                31,
                "History",
                listOf(
                    WidgetInfo(
                        "ACTIVITY",
                        32,
                        "ACTIVITY",
                        "FLEXIBLE"
                    ),
                )
            )

            // The order of these adds is the order of the returned list.
            tabInfo.add(summaryTab)
            tabInfo.add(serviceTaskTab)
            tabInfo.add(serviceAppointmentTab)
            tabInfo.add(plansTab)
            tabInfo.add(actualsTab)
            tabInfo.add(serviceOrderStateFlowTab)
            return tabInfo
        }

    /**
     * Suppresses Android lint's ParcelCreator check inside this method only.
     */
    @SuppressLint("ParcelCreator")
    private fun getPlansTab(): TabInfo {
        val plansTab = TabInfo(
            "plans",
            13,
            "Plans",
            listOf(
                WidgetInfo(
                    "planned cost",
                    14,
                    "PLANS_COST_WIDGET",
                    "FLEXIBLE"
                ),
                getPlansWidgetGroup()
            )
        )
        return plansTab
    }

    @SuppressLint("ParcelCreator")
    private fun getPlansWidgetGroup(): WidgetInfo {
        // A widget group whose fifth argument is a list of sub-tabs rather than widgets; each
        // sub-tab holds exactly one planned widget, in the order Items, Tools, Services, Misc.
        val plansWidgetGroup = WidgetInfo(
            "widget group",
            15,
            "WIDGET_GROUP",
            "FLEXIBLE",
            listOf(
                TabInfo(
                    "serviceOrderPlannedItems",
                    16,
                    "Items",
                    listOf(
                        WidgetInfo("plannedItem widget", 17, "PLANNED_ITEMS_LIST", "FLEXIBLE"),
                    )
                ),
                TabInfo(
                    "serviceOrderPlannedTools",
                    18,
                    "Tools",
                    listOf(
                        WidgetInfo("plannedTool widget", 19, "PLANNED_TOOLS_LIST", "FLEXIBLE"),
                    )
                ),
                TabInfo(
                    "serviceOrderPlannedServices",
                    20,
                    "Services",
                    listOf(
                        WidgetInfo("plannedService widget", 21, "PLANNED_SERVICES_LIST", "FLEXIBLE"),
                    )
                ),
                TabInfo(
                    "serviceOrderPlannedMisc",
                    19,
                    "Misc",
                    listOf(
                        WidgetInfo("plannedMisc widget", 40, "PLANNED_MISC_COST", "FLEXIBLE"),
                    )
                )
            )
        )
        return plansWidgetGroup
    }

    /**
     * Same shape as getPlansTab: an ACTUALS_COST widget followed by the actuals group.
     */
    private fun getActualsTab(): TabInfo {
        val actualsTab = TabInfo(
            "actuals",
            22,
            "Actuals",
            listOf(
                WidgetInfo(
                    "actual cost",
                    23,
                    "ACTUALS_COST",
                    "FLEXIBLE"
                ),
                getActualsWidgetGroup()
            )
        )
        return actualsTab
    }

    @SuppressLint("ParcelCreator")
    private fun getActualsWidgetGroup(): WidgetInfo {
        // Mirrors the planned group with the actual widgets, keeping the same four sub-tabs in the
        // same order.
        val actualsWidgetGroup = WidgetInfo(
            "widget group",
            24,
            "WIDGET_GROUP",
            "FLEXIBLE",
            listOf(
                TabInfo(
                    "serviceOrderItems",
                    25,
                    "Items",
                    listOf(
                        WidgetInfo("actualItem widget", 26, "ACTUAL_ITEMS_LIST", "FLEXIBLE"),
                    )
                ),
                TabInfo(
                    "serviceOrderTools",
                    27,
                    "Tools",
                    listOf(
                        WidgetInfo("actualTool widget", 28, "ACTUAL_TOOLS_LIST", "FLEXIBLE"),
                    )
                ),
                TabInfo(
                    "serviceOrderServices",
                    29,
                    "Services",
                    listOf(
                        WidgetInfo("actualService widget", 30, "ACTUAL_SERVICES_LIST", "FLEXIBLE"),
                    )
                ),
                TabInfo(
                    "serviceOrderMiscCost",
                    38,
                    "Misc",
                    listOf(
                        WidgetInfo("actualsMisc widget", 39, "ACTUAL_MISC_COST", "FLEXIBLE"),
                    )
                )
            )
        )
        return actualsWidgetGroup
    }

    /**
     * Adds one widget outside the tab tree, the state flow, which is placed in the floating footer
     * with localId 1. It carries the navigator's id and module name, and the string "summary",
     * which matches the Summary tab's first string.
     */
    override fun getHardCodedWidget(): List<PreconfiguredWidgetInfo> {
        return listOf(
            PreconfiguredWidgetInfo(
                navigator.id,
                navigator.moduleName,
                "STATE_FLOW",
                "HARDCODED_WIDGET",
                "State Flow",
                Constants.WidgetPosition.FLOATING_FOOTER,
                "summary",
                localId = 1
            )
        )
    }
}
