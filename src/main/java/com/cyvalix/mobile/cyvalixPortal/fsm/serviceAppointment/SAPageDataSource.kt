/*
 * Describes the service appointment page as a list of tabs, each holding widget descriptors. Most
 * widgetType strings here are the keys that SAWidgetBuilder.getFlexibleWidget switches on; ones it
 * lacks, such as ATTACHMENT, go to its base class. getTabInfo builds seven tabs. The Plans and
 * Actuals tabs come from helper pairs that put a cost widget beside a WIDGET_GROUP entry whose
 * widgetGroup holds four nested sub-tabs. getHardCodedWidget adds one HARDCODED_WIDGET entry that
 * targets the summary tab by name and takes its id and module name from the navigator. Nothing is
 * cached, so each call builds new lists.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.serviceAppointment

import androidx.fragment.app.FragmentActivity
import com.cyvalix.mobile.cyvalixPortal.pagebuilder.data.repo.CustomPageDataSource
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.Constants
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.model.PreconfiguredWidgetInfo
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.util.TabInfo
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.util.WidgetInfo

/**
 * All three constructor arguments go straight to CustomPageDataSource; the class keeps no fields
 * of its own and later reads the inherited navigator in getHardCodedWidget.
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

    /**
     * Builds a new mutable list on every call, so a caller that edits the result does not change
     * what later calls return. Tab and widget indices continue one numbering across the page:
     * Summary is 2 with widgets 3 and 5 to 9, Service Task 10/11, Plans from 12, Actuals from 21,
     * Time Sheet 30, Trip 33 and History 36, with 38 to 40 used inside the Plans and Actuals
     * groups.
     */
    override fun getTabInfo(): MutableList<TabInfo> {
        val tabList = mutableListOf<TabInfo>()

        // getHardCodedWidget names this tab by the same "summary" string, so a rename has to be
        // made in both places; ATTACHMENT and COMMENT have no case in
        // SAWidgetBuilder.getFlexibleWidget and reach the base builder.
        val summaryTab = TabInfo(
            tabName = "summary",
            tabDisplayName = "Summary",
            widgetList = listOf(
                WidgetInfo(
                    widgetIndex = 3,
                    widgetName = "SUMMARY_FIELDS_WIDGET",
                    widgetType = "SUMMARY_FIELDS_WIDGET",
                    configType = "FLEXIBLE"
                ),
                WidgetInfo(
                    widgetIndex = 5,
                    widgetName = "RESOURCE_WIDGET",
                    widgetType = "RESOURCE_WIDGET",
                    configType = "FLEXIBLE"
                ),
                WidgetInfo(
                    widgetIndex = 6,
                    widgetName = "LOCATION_WIDGET",
                    widgetType = "LOCATION_WIDGET",
                    configType = "FLEXIBLE"
                ),
                WidgetInfo(
                    widgetIndex = 7,
                    widgetName = "USER_WIDGET",
                    widgetType = "USER_WIDGET",
                    configType = "FLEXIBLE"
                ),
                WidgetInfo(
                    widgetIndex = 8,
                    widgetName = "ATTACHMENT",
                    widgetType = "ATTACHMENT",
                    configType = "FLEXIBLE"
                ),
                WidgetInfo(
                    widgetIndex = 9,
                    widgetName = "COMMENT",
                    widgetType = "COMMENT",
                    configType = "FLEXIBLE"
                )
            ),
            tabIndex = 2
        )

        // Here tabName and tabDisplayName are both "Service Task", unlike the lower-case tabName
        // of most other tabs; its widget type is also the one SAWidgetBuilder.supportedListWidget
        // appends.
        val serviceTaskTab = TabInfo(
            tabName = "Service Task",
            tabDisplayName = "Service Task",
            widgetList = listOf(
                WidgetInfo(
                    widgetIndex = 11,
                    widgetName =  "SERVICE_TASK_LIST_WIDGET",
                    widgetType = "SERVICE_TASK_LIST_WIDGET",
                    configType = "FLEXIBLE"
                )),
            tabIndex = 10
        )

        // Plans and Actuals are assembled by helpers because each nests a widget group of sub-tabs
        // rather than a flat widget list.
        val plansTab = getPlansTab()
        val actualsTab = getActualsTab()

        // Time Sheet pairs an overview card (31) with its list (32) under tab index 30;
        // SAWidgetBuilder maps these types to TSDurationCardWidget and TSListWidget.
        val timesheet = TabInfo(
            tabName = "timesheet",
            tabDisplayName = "Time Sheet",
            widgetList = listOf(
                WidgetInfo(
                    widgetIndex = 31,
                    widgetName = "TIME_SHEET_OVERVIEW",
                    widgetType = "TIME_SHEET_OVERVIEW",
                    configType = "FLEXIBLE"
                ),
                WidgetInfo(
                    widgetIndex = 32,
                    widgetName = "TIME_SHEET_LIST",
                    widgetType = "TIME_SHEET_LIST",
                    configType = "FLEXIBLE"
                )
            ),
            tabIndex = 30
        )

        // Trip follows the same overview-then-list shape, mapped by SAWidgetBuilder to
        // TripOverviewWidget and SATripListWidget.
        val trip = TabInfo(
            tabName = "trip",
            tabDisplayName = "Trip",
            widgetList = listOf(
                WidgetInfo(
                    widgetIndex = 34,
                    widgetName = "TRIP_OVERVIEW",
                    widgetType = "TRIP_OVERVIEW",
                    configType = "FLEXIBLE"
                ),
                WidgetInfo(
                    widgetIndex = 35,
                    widgetName = "TRIP_LIST",
                    widgetType = "TRIP_LIST",
                    configType = "FLEXIBLE"
                )
            ),
            tabIndex = 33
        )
        // ACTIVITY has no case in SAWidgetBuilder.getFlexibleWidget, so it is resolved by the base
        // builder's fallback.
        val history = TabInfo(
            tabName = "History",
            tabDisplayName = "History",
            widgetList = listOf(
                WidgetInfo(
                    widgetIndex = 37,
                    widgetName = "ACTIVITY",
                    widgetType = "ACTIVITY",
                    configType = "FLEXIBLE"
                )
            ),
            tabIndex = 36
        )

        // The add order fixes the order of the returned list: Summary, Service Task, Plans,
        // Actuals, Time Sheet, Trip, History.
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
     * Returns the Plans tab (index 12) with two top-level entries, the planned-cost widget first
     * and then the widget group whose sub-tabs list items, tools, services and misc costs.
     */
    private fun getPlansTab(): TabInfo {
        val widgetList = mutableListOf<WidgetInfo>()
        widgetList.add(
            WidgetInfo(
                widgetIndex = 13,
                widgetName = "planned cost",
                widgetType = "PLANS_COST_WIDGET",
                configType = "FLEXIBLE"
            )
        )
        widgetList.add(getPlansWidgetGroup())
        return TabInfo(
            tabName = "plans",
            tabDisplayName = "Plans",
            widgetList = widgetList,
            tabIndex = 12
        )
    }

    /**
     * Wraps four sub-tabs in one WIDGET_GROUP entry (index 14); the sub-tabs travel in widgetGroup
     * rather than widgetList, so each keeps its own tab name, display name and single list widget.
     */
    private fun getPlansWidgetGroup(): WidgetInfo {
        // For the first three sub-tabs the widget index is one above the tab index (15/16, 17/18,
        // 19/20).
        val fetchItemDetails = listOf(
            TabInfo(
                tabName = "serviceOrderPlannedItems",
                tabDisplayName = "Items",
                widgetList = listOf(
                    WidgetInfo(
                        widgetIndex = 16,
                        widgetName = "plannedItem widget",
                        widgetType = "PLANNED_ITEMS_LIST",
                        configType = "FLEXIBLE"
                    )),
                tabIndex = 15
            ),
            TabInfo(
                tabName = "serviceOrderPlannedTools",
                tabDisplayName = "Tools",
                widgetList = listOf(
                    WidgetInfo(
                        widgetIndex = 18,
                        widgetName = "plannedTool widget",
                        widgetType = "PLANNED_TOOLS_LIST",
                        configType = "FLEXIBLE"
                    )),
                tabIndex = 17
            ),
            TabInfo(
                tabName = "serviceOrderPlannedServices",
                tabDisplayName = "Services",
                widgetList = listOf(
                    WidgetInfo(
                        widgetIndex = 20,
                        widgetName = "plannedService widget",
                        widgetType = "PLANNED_SERVICES_LIST",
                        configType = "FLEXIBLE"
                    )),
                tabIndex = 19
            ),
            TabInfo(
                tabName = "serviceOrderPlannedMisc",
                tabDisplayName = "Misc",
                widgetList = listOf(
                    WidgetInfo(
                        widgetIndex = 40,
                        widgetName = "plannedMisc widget",
                        widgetType = "PLANNED_MISC_COST",
                        configType = "FLEXIBLE"
                    )),
                tabIndex = 19
            )
        )

        // The group entry is marked FLEXIBLE like the others, but WIDGET_GROUP has no case in
        // SAWidgetBuilder.getFlexibleWidget, so building it goes to the base builder.
        return WidgetInfo(
            widgetIndex = 14,
            widgetName = "widget group",
            widgetType = "WIDGET_GROUP",
            configType = "FLEXIBLE",
            widgetGroup = fetchItemDetails
        )
    }

    /**
     * Mirrors getPlansTab for the Actuals tab (index 21): the actual-cost widget 22 first, then
     * the group built by getActualsWidgetGroup.
     */
    private fun getActualsTab(): TabInfo {
        val actualTabWidgetList = mutableListOf<WidgetInfo>()

        actualTabWidgetList.add(
            WidgetInfo(
                widgetIndex = 22,
                widgetName = "actual cost",
                widgetType = "ACTUALS_COST",
                configType = "FLEXIBLE"
            )
        )

        actualTabWidgetList.add(getActualsWidgetGroup())

        return TabInfo(
            tabName = "actuals",
            tabDisplayName = "Actuals",
            widgetList = actualTabWidgetList,
            tabIndex = 21
        )

    }

    /**
     * Builds the Actuals group (index 23) from four sub-tabs, items 24/25, tools 26/27, services
     * 28/29 and misc 38/39, each holding one list widget whose type starts with ACTUAL_.
     */
    private fun getActualsWidgetGroup(): WidgetInfo {
        val widgetGroup = listOf(
            TabInfo(
                tabName = "serviceOrderItems",
                tabDisplayName = "Items",
                widgetList = listOf(
                    WidgetInfo(
                        widgetIndex = 25,
                        widgetName = "actualItem widget",
                        widgetType = "ACTUAL_ITEMS_LIST",
                        configType = "FLEXIBLE"
                    )),
                tabIndex = 24
            ),
            TabInfo(
                tabName = "serviceOrderTools",
                tabDisplayName = "Tools",
                widgetList = listOf(
                    WidgetInfo(
                        widgetIndex = 27,
                        widgetName = "actualTool widget",
                        widgetType = "ACTUAL_TOOLS_LIST",
                        configType = "FLEXIBLE"
                    )),
                tabIndex = 26
            ),
            TabInfo(
                tabName = "serviceOrderServices",
                tabDisplayName = "Services",
                widgetList = listOf(
                    WidgetInfo(
                        widgetIndex = 29,
                        widgetName = "actualService widget",
                        widgetType = "ACTUAL_SERVICES_LIST",
                        configType = "FLEXIBLE"
                    )) ,
                tabIndex = 28
            ),
            TabInfo(
                tabName = "serviceOrderMiscCost",
                tabDisplayName = "Misc",
                widgetList = listOf(
                    WidgetInfo(
                        widgetIndex = 39,
                        widgetName = "actualsMisc widget",
                        widgetType = "ACTUAL_MISC_COST",
                        configType = "FLEXIBLE"
                    )),
                tabIndex = 38
            )
        )

        return WidgetInfo(
            widgetIndex = 23,
            widgetName = "widget group",
            widgetType = "WIDGET_GROUP",
            configType = "FLEXIBLE",
            widgetGroup = widgetGroup
        )
    }

    /**
     * Returns one preconfigured widget rather than a tab entry: a State Flow widget pinned to the
     * floating footer and tied to the summary tab by name.
     */
    override fun getHardCodedWidget(): List<PreconfiguredWidgetInfo> {
        val widgetList = mutableListOf<PreconfiguredWidgetInfo>()

        // The id and moduleName are read from the inherited navigator, so this entry follows
        // whatever navigator the constructor received; localId 1 is the only local id used here.
        widgetList += PreconfiguredWidgetInfo(
            id = navigator.id,
            moduleName = navigator.moduleName,
            widgetType = "STATE_FLOW",
            configType = "HARDCODED_WIDGET",
            name = "State Flow",
            widgetPosition = Constants.WidgetPosition.FLOATING_FOOTER,
            tabName = "summary",
            localId = 1
        )

        return widgetList
    }

}
