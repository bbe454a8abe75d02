/*
 * Supplies the flagged alarm page's hardcoded tab layout on top of the custom page data source,
 * which is given the activity, the navigator and an empty list. getTabInfo builds four tabs, each
 * listing its widgets with a type, an index and a FLEXIBLE config type. It returns them in the
 * order summary, telemetry, alarms, history. That list order differs from their tabIndex order.
 */
package com.cyvalix.mobile.cyvalixPortal.flaggedEvent

import androidx.fragment.app.FragmentActivity
import com.cyvalix.mobile.cyvalixPortal.pagebuilder.data.repo.CustomPageDataSource
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.util.TabInfo
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.util.WidgetInfo

class FlaggedAlarmPageDataSource (contextFA: FragmentActivity, navigator: Navigator) : CustomPageDataSource(
    contextFA,
    navigator,
    emptyList(),
){

    /**
     * Builds a new mutable list on each call, so a caller changing the result does not affect
     * later calls.
     */
    override fun getTabInfo(): MutableList<TabInfo> {
        val tabInfoList = mutableListOf<TabInfo>()

        // Summary tab with tabIndex 1 holds five widgets indexed 2, 3, 4, 6 and 7; index 5 is not
        // used.
        val summeryTab = TabInfo(
            tabName = "summary",
            tabIndex = 1,
            tabDisplayName = "Summary",
            widgetList = listOf(
                WidgetInfo(
                    widgetName = "SUMMARY_FIELDS_WIDGET",
                    widgetIndex = 2,
                    widgetType = "SUMMARY_FIELDS_WIDGET",
                    configType = "FLEXIBLE",
                ),
                WidgetInfo(
                    widgetName = "EVALUATION_TIME_WIDGET",
                    widgetIndex = 3,
                    widgetType = "EVALUATION_TIME_WIDGET",
                    configType = "FLEXIBLE",
                ),
                WidgetInfo(
                    widgetName = "EVALUATION_TEAM_WIDGET",
                    widgetIndex = 4,
                    widgetType = "EVALUATION_TEAM_WIDGET",
                    configType = "FLEXIBLE",
                ),
                WidgetInfo(
                    widgetName = "COMMENT",
                    widgetIndex = 6,
                    widgetType = "COMMENT",
                    configType = "FLEXIBLE",
                ),
                WidgetInfo(
                    widgetName = "ATTACHMENT",
                    widgetIndex = 7,
                    widgetType = "ATTACHMENT",
                    configType = "FLEXIBLE",
                ),
            )
        )
        // Alarms tab takes index 11 and holds one bulk related list widget at 12.
        val alarmTab = TabInfo(
            tabName = "Alarms",
            tabIndex = 11,
            tabDisplayName = "Alarms",
            widgetList = listOf(
                WidgetInfo(
                    widgetName = "BULK_RELATED_LIST",
                    widgetIndex = 12,
                    widgetType = "BULK_RELATED_LIST",
                    configType = "FLEXIBLE",
                ),
            )
        )

        // Telemetry tab takes index 31, with its one widget at 32.
        val telemetryTab = TabInfo(
            tabName = "Telemetry Data",
            tabIndex = 31,
            tabDisplayName = "Telemetry Data",
            widgetList = listOf(
                WidgetInfo(
                    widgetName = "FLAGGED_ALARM_TELEMETRY_DATA",
                    widgetIndex = 32,
                    widgetType = "FLAGGED_ALARM_TELEMETRY_DATA",
                    configType = "FLEXIBLE",
                ),
            )
        )

        // History tab takes index 21, with the activity widget at 22.
        val historyTab = TabInfo(
            tabName = "History",
            tabIndex = 21,
            tabDisplayName = "History",
            widgetList = listOf(
                WidgetInfo(
                    widgetName = "ACTIVITY",
                    widgetIndex = 22,
                    widgetType = "ACTIVITY",
                    configType =  "FLEXIBLE",
                ),
            )
        )

        // List order is summary, telemetry, alarms, history, while tabIndex runs 1, 31, 11, 21, so
        // sorting by tabIndex would place telemetry last.
        tabInfoList.add(summeryTab)
        tabInfoList.add(telemetryTab)
        tabInfoList.add(alarmTab)
        tabInfoList.add(historyTab)
        return tabInfoList
    }
}
