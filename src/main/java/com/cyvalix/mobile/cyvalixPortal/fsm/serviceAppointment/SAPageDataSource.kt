package com.cyvalix.mobile.cyvalixPortal.fsm.serviceAppointment

import androidx.fragment.app.FragmentActivity
import com.cyvalix.mobile.cyvalixPortal.pagebuilder.data.repo.CustomPageDataSource
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.Constants
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.model.PreconfiguredWidgetInfo
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.util.TabInfo
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.util.WidgetInfo

/**
 * Builds the service appointment page layout in code rather than loading it. The widget type
 * strings here match the cases in SAWidgetBuilder.getFlexibleWidget, so renaming one side without
 * the other leaves that case unmatched.
 */
class SAPageDataSource(
    contextFA: FragmentActivity,
    navigator: Navigator,
    supportedListWidget: List<String>,
) : CustomPageDataSource(
    contextFA = contextFA,
    navigator = navigator,
    supportedListWidget = supportedListWidget,
) {

    override fun getTabInfo(): List<TabInfo> {
        val tabList = mutableListOf<TabInfo>()

        // The "summary" type here must stay equal to the tabType given to the State Flow widget in
        // getHardCodedWidget, or that footer widget no longer belongs to this tab.
        val summaryTab = TabInfo(
            type = "summary",
            displayName = "Summary",
            widgetList = listOf(
                WidgetInfo(
                    id = 3,
                    displayName = "SUMMARY_FIELDS_WIDGET",
                    type = "SUMMARY_FIELDS_WIDGET",
                    location = "FLEXIBLE"
                ),
                WidgetInfo(
                    id = 5,
                    displayName = "RESOURCE_WIDGET",
                    type = "RESOURCE_WIDGET",
                    location = "FLEXIBLE"
                ),
                WidgetInfo(
                    id = 6,
                    displayName = "LOCATION_WIDGET",
                    type = "LOCATION_WIDGET",
                    location = "FLEXIBLE"
                ),
                WidgetInfo(
                    id = 7,
                    displayName = "USER_WIDGET",
                    type = "USER_WIDGET",
                    location = "FLEXIBLE"
                ),
                WidgetInfo(
                    id = 8,
                    displayName = "ATTACHMENT",
                    type = "ATTACHMENT",
                    location = "FLEXIBLE"
                ),
                WidgetInfo(
                    id = 9,
                    displayName = "COMMENT",
                    type = "COMMENT",
                    location = "FLEXIBLE"
                )
            ),
            id = 2
        )

        // SAWidgetBuilder.supportedListWidget also adds SERVICE_TASK_LIST_WIDGET to its supported
        // list, so this widget type is known in both places.
        val serviceTaskTab = TabInfo(
            type = "Service Task",
            displayName = "Service Task",
            widgetList = listOf(
                WidgetInfo(
                    id = 11,
                    displayName =  "SERVICE_TASK_LIST_WIDGET",
                    type = "SERVICE_TASK_LIST_WIDGET",
                    location = "FLEXIBLE"
                )),
            id = 10
        )

        // Plans and Actuals are built by helpers because each holds a cost widget followed by a
        // nested widget group of sub-tabs.
        val plansTab = getPlansTab()
        val actualsTab = getActualsTab()

        val timesheet = TabInfo(
            type = "timesheet",
            displayName = "Time Sheet",
            widgetList = listOf(
                WidgetInfo(
                    id = 31,
                    displayName = "TIME_SHEET_OVERVIEW",
                    type = "TIME_SHEET_OVERVIEW",
                    location = "FLEXIBLE"
                ),
                WidgetInfo(
                    id = 32,
                    displayName = "TIME_SHEET_LIST",
                    type = "TIME_SHEET_LIST",
                    location = "FLEXIBLE"
                )
            ),
            id = 30
        )

        val trip = TabInfo(
            type = "trip",
            displayName = "Trip",
            widgetList = listOf(
                WidgetInfo(
                    id = 34,
                    displayName = "TRIP_OVERVIEW",
                    type = "TRIP_OVERVIEW",
                    location = "FLEXIBLE"
                ),
                WidgetInfo(
                    id = 35,
                    displayName = "TRIP_LIST",
                    type = "TRIP_LIST",
                    location = "FLEXIBLE"
                )
            ),
            id = 33
        )
        val history = TabInfo(
            type = "History",
            displayName = "History",
            widgetList = listOf(
                WidgetInfo(
                    id = 37,
                    displayName = "ACTIVITY",
                    type = "ACTIVITY",
                    location = "FLEXIBLE"
                )
            ),
            id = 36
        )

        // The returned list follows the order of these add calls, not the order the tabs are
        // declared above. For example, Plans is built before Time Sheet but also added before it.
        tabList.add(summaryTab)
        tabList.add(serviceTaskTab)
        tabList.add(plansTab)
        tabList.add(actualsTab)
        tabList.add(timesheet)
        tabList.add(trip)
        tabList.add(history)

        return tabList
    }

    /**
     * Builds the Plans tab with the planned cost widget first and the planned widget group second.
     * The group is a single WidgetInfo whose tabList carries its own sub-tabs.
     */
    private fun getPlansTab(): TabInfo {
        val widgetList = mutableListOf<WidgetInfo>()
        widgetList.add(
            WidgetInfo(
                id = 13,
                displayName = "planned cost",
                type = "PLANS_COST_WIDGET",
                location = "FLEXIBLE"
            )
        )
        widgetList.add(getPlansWidgetGroup())
        return TabInfo(
            type = "plans",
            displayName = "Plans",
            widgetList = widgetList,
            id = 12
        )
    }

    /**
     * Each sub-tab holds exactly one list widget. Its type names the planned service-order list it
     * shows: items, tools, services or misc.
     */
    private fun getPlansWidgetGroup(): WidgetInfo {
        val fetchItemDetails = listOf(
            TabInfo(
                type = "serviceOrderPlannedItems",
                displayName = "Items",
                widgetList = listOf(
                    WidgetInfo(
                        id = 16,
                        displayName = "plannedItem widget",
                        type = "PLANNED_ITEMS_LIST",
                        location = "FLEXIBLE"
                    )),
                id = 15
            ),
            TabInfo(
                type = "serviceOrderPlannedTools",
                displayName = "Tools",
                widgetList = listOf(
                    WidgetInfo(
                        id = 18,
                        displayName = "plannedTool widget",
                        type = "PLANNED_TOOLS_LIST",
                        location = "FLEXIBLE"
                    )),
                id = 17
            ),
            TabInfo(
                type = "serviceOrderPlannedServices",
                displayName = "Services",
                widgetList = listOf(
                    WidgetInfo(
                        id = 20,
                        displayName = "plannedService widget",
                        type = "PLANNED_SERVICES_LIST",
                        location = "FLEXIBLE"
                    )),
                id = 19
            ),
            TabInfo(
                type = "serviceOrderPlannedMisc",
                displayName = "Misc",
                widgetList = listOf(
                    WidgetInfo(
                        id = 40,
                        displayName = "plannedMisc widget",
                        type = "PLANNED_MISC_COST",
                        location = "FLEXIBLE"
                    )),
                id = 19
            )
        )

        // A WIDGET_GROUP widget carries its sub-tabs in tabList instead of having a widgetList of
        // its own.
        return WidgetInfo(
            id = 14,
            displayName = "widget group",
            type = "WIDGET_GROUP",
            location = "FLEXIBLE",
            tabList = fetchItemDetails
        )
    }

    /**
     * Mirrors getPlansTab, using ACTUAL_ widget types: the actual cost widget comes first, then a
     * widget group of four actuals sub-tabs.
     */
    private fun getActualsTab(): TabInfo {
        val actualTabWidgetList = mutableListOf<WidgetInfo>()

        actualTabWidgetList.add(
            WidgetInfo(
                id = 22,
                displayName = "actual cost",
                type = "ACTUALS_COST",
                location = "FLEXIBLE"
            )
        )

        // Added after the cost widget, so the cost widget stays at the top of the Actuals tab's
        // widget list.
        actualTabWidgetList.add(getActualsWidgetGroup())

        return TabInfo(
            type = "actuals",
            displayName = "Actuals",
            widgetList = actualTabWidgetList,
            id = 21
        )

    }

    /**
     * The sub-tab types name the actual service-order lists. The misc sub-tab uses
     * serviceOrderMiscCost, unlike serviceOrderPlannedMisc on the Plans side.
     */
    private fun getActualsWidgetGroup(): WidgetInfo {
        val widgetGroup = listOf(
            TabInfo(
                type = "serviceOrderItems",
                displayName = "Items",
                widgetList = listOf(
                    WidgetInfo(
                        id = 25,
                        displayName = "actualItem widget",
                        type = "ACTUAL_ITEMS_LIST",
                        location = "FLEXIBLE"
                    )),
                id = 24
            ),
            TabInfo(
                type = "serviceOrderTools",
                displayName = "Tools",
                widgetList = listOf(
                    WidgetInfo(
                        id = 27,
                        displayName = "actualTool widget",
                        type = "ACTUAL_TOOLS_LIST",
                        location = "FLEXIBLE"
                    )),
                id = 26
            ),
            TabInfo(
                type = "serviceOrderServices",
                displayName = "Services",
                widgetList = listOf(
                    WidgetInfo(
                        id = 29,
                        displayName = "actualService widget",
                        type = "ACTUAL_SERVICES_LIST",
                        location = "FLEXIBLE"
                    )) ,
                id = 28
            ),
            TabInfo(
                type = "serviceOrderMiscCost",
                displayName = "Misc",
                widgetList = listOf(
                    WidgetInfo(
                        id = 39,
                        displayName = "actualsMisc widget",
                        type = "ACTUAL_MISC_COST",
                        location = "FLEXIBLE"
                    )),
                id = 38
            )
        )

        return WidgetInfo(
            id = 23,
            displayName = "widget group",
            type = "WIDGET_GROUP",
            location = "FLEXIBLE",
            tabList = widgetGroup
        )
    }

    /**
     * Adds the State Flow widget fixed to the floating footer of the "summary" tab. Its
     * navigatorId and moduleName come from the navigator passed to this data source. The returned
     * list always has exactly this one entry.
     */
    override fun getHardCodedWidget(): List<PreconfiguredWidgetInfo> {
        val widgetList = mutableListOf<PreconfiguredWidgetInfo>()

        widgetList += PreconfiguredWidgetInfo(
            navigatorId = navigator.id,
            moduleName = navigator.moduleName,
            widgetUniqueName = "STATE_FLOW",
            widgetType = "HARDCODED_WIDGET",
            widgetDisplayName = "State Flow",
            widgetLocation = Constants.WidgetPosition.FLOATING_FOOTER,
            tabType = "summary",
            preconfiguredWidgetId = 1
        )

        return widgetList
    }

}
