/*
 * Describes a fixed page layout with three tabs in order (summary, plans and actuals), plus one
 * banner widget pinned to the summary tab. Summary holds three widgets directly, while plans and
 * actuals each hold one widget group whose three sub-tabs (items, tools, services) contain one
 * list widget each. getTabInfo assembles the tabs from the private builders, and
 * getHardCodedWidget supplies the banner.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.serviceTask

import androidx.fragment.app.FragmentActivity

import com.cyvalix.mobile.cyvalixPortal.pagebuilder.data.repo.CustomPageDataSource
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.Constants
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.model.PreconfiguredWidgetInfo
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.util.TabInfo
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.util.WidgetInfo

class ServiceTaskPageSource(contextFA: FragmentActivity, navigator: Navigator, supportedListWidget: List<String>) : CustomPageDataSource(contextFA,navigator,supportedListWidget) {

    override fun getTabInfo(): MutableList<TabInfo> {

        val tabs = mutableListOf<TabInfo>()

        // The numeric second arguments and tabIndex values across the whole page are all distinct
        // and run from 2 to 22, with 4 unused.
        val summary = TabInfo(tabName= "summary", tabDisplayName = "Summary", widgetList = listOf(
            WidgetInfo("SUMMARY_FIELDS_WIDGET", 3, "SUMMARY_FIELDS_WIDGET", "FLEXIBLE"),
            WidgetInfo("MODULE_ATTACHMENTS", 5, "MODULE_ATTACHMENTS", "FLEXIBLE"),
            WidgetInfo("OVERDUE_SERVICE_APPOINTMENTS", 6, "OVERDUE_SERVICE_APPOINTMENTS", "FLEXIBLE")
        ), tabIndex = 2)

        val plans = getPlansTab()
        val actuals = getActualsTab()

        // The returned order is summary, plans, actuals, which matches their ascending tabIndex
        // values 2, 7 and 15.
        tabs.add(summary)
        tabs.add(plans)
        tabs.add(actuals)

        return tabs
    }


    private fun getPlansTab(): TabInfo {
        val widgetGroup = listOf(getPlansWidgetGroup())
        return TabInfo("plans", widgetList = widgetGroup, tabIndex = 7, tabDisplayName = "Plans")
    }

    /**
     * Wraps the three planned sub-tabs in a single WIDGET_GROUP widget; the array is spread into a
     * list because widgetGroup takes a list of TabInfo.
     */
    private fun getPlansWidgetGroup() : WidgetInfo {

        val planSubTab = arrayOf(
            TabInfo("serviceOrderPlannedItems", widgetList = listOf(WidgetInfo("plannedItem widget", 10, "PLANNED_ITEMS_LIST", "FLEXIBLE")), tabIndex = 9, tabDisplayName = "Items"),
            TabInfo("serviceOrderPlannedTools", tabDisplayName = "Tools", widgetList = listOf(WidgetInfo("plannedTool widget", 12, "PLANNED_TOOLS_LIST", "FLEXIBLE")), tabIndex = 11),
            TabInfo("serviceOrderPlannedServices", tabDisplayName = "Services", widgetList = listOf(WidgetInfo("plannedService widget", 14, "PLANNED_SERVICES_LIST", "FLEXIBLE")), tabIndex = 13)
        )

        return WidgetInfo("widget group", 8, "WIDGET_GROUP", "FLEXIBLE", widgetGroup = listOf(*planSubTab))
    }


    private fun getActualsTab(): TabInfo {

        val widgetGroup = listOf(getActualsWidgetGroup())
        return TabInfo("actuals", widgetList = widgetGroup, tabIndex = 15, tabDisplayName = "Actuals")
    }


    /**
     * Same shape as the plans group but with actual item, tool and service list widgets;
     * plannedSubTab here holds those actual sub-tabs.
     */
    private fun getActualsWidgetGroup(): WidgetInfo {

        val plannedSubTab = listOf(
            TabInfo("serviceOrderItems", widgetList = listOf(WidgetInfo("actualItem widget", 18, "ACTUAL_ITEMS_LIST", "FLEXIBLE")),
                tabIndex = 17, tabDisplayName = "Items"),
            TabInfo("serviceOrderTools", widgetList = listOf(WidgetInfo("actualTool widget", 20, "ACTUAL_TOOLS_LIST", "FLEXIBLE")),
                tabIndex = 19, tabDisplayName = "Tools"),
            TabInfo("serviceOrderServices", widgetList = listOf(WidgetInfo("actualService widget", 22, "ACTUAL_SERVICES_LIST", "FLEXIBLE")),
                tabIndex = 21, tabDisplayName = "Services")
        )

        return WidgetInfo("widget group", 16, "WIDGET_GROUP", "FLEXIBLE", widgetGroup = plannedSubTab)
    }

    /**
     * Returns one banner widget of kind SERVICE_TASK_TITLE, tied to the record id and module name
     * from the navigator and placed on the summary tab.
     */
    override fun getHardCodedWidget(): List<PreconfiguredWidgetInfo> {
        return listOf(
            PreconfiguredWidgetInfo(navigator.id, navigator.moduleName, "SERVICE_TASK_TITLE", "HARDCODED_WIDGET", "", Constants.WidgetPosition.BANNER,
                "summary", 0L)
        )
    }

}
