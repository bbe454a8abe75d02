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
     * Returns tabs in insertion order: summary, telemetry, alarms, history. Sorting by
     * sequenceNumber (1, 11, 21, 31) would give summary, alarms, history, telemetry instead, so
     * check which order the consumer uses before renumbering.
     */
    override fun getTabInfo(): List<TabInfo> {
        val tabInfoList = mutableListOf<TabInfo>()

        // Each tab's widgets number upward from the tab's own sequenceNumber: here 2, 3, 4, 6, 7,
        // with 5 unused. Every widget's displayName repeats its widgetName.
        val summeryTab = TabInfo(
            name = "summary",
            sequenceNumber = 1,
            displayName = "Summary",
            widgetList = listOf(
                WidgetInfo(
                    widgetName = "SUMMARY_FIELDS_WIDGET",
                    sequenceNumber = 2,
                    displayName = "SUMMARY_FIELDS_WIDGET",
                    layoutParams = "FLEXIBLE",
                ),
                WidgetInfo(
                    widgetName = "EVALUATION_TIME_WIDGET",
                    sequenceNumber = 3,
                    displayName = "EVALUATION_TIME_WIDGET",
                    layoutParams = "FLEXIBLE",
                ),
                WidgetInfo(
                    widgetName = "EVALUATION_TEAM_WIDGET",
                    sequenceNumber = 4,
                    displayName = "EVALUATION_TEAM_WIDGET",
                    layoutParams = "FLEXIBLE",
                ),
                WidgetInfo(
                    widgetName = "COMMENT",
                    sequenceNumber = 6,
                    displayName = "COMMENT",
                    layoutParams = "FLEXIBLE",
                ),
                WidgetInfo(
                    widgetName = "ATTACHMENT",
                    sequenceNumber = 7,
                    displayName = "ATTACHMENT",
                    layoutParams = "FLEXIBLE",
                ),
            )
        )
        val alarmTab = TabInfo(
            name = "Alarms",
            sequenceNumber = 11,
            displayName = "Alarms",
            widgetList = listOf(
                WidgetInfo(
                    widgetName = "BULK_RELATED_LIST",
                    sequenceNumber = 12,
                    displayName = "BULK_RELATED_LIST",
                    layoutParams = "FLEXIBLE",
                ),
            )
        )

        // Numbered 31, after history's 21, yet added to the list second.
        val telemetryTab = TabInfo(
            name = "Telemetry Data",
            sequenceNumber = 31,
            displayName = "Telemetry Data",
            widgetList = listOf(
                WidgetInfo(
                    widgetName = "FLAGGED_ALARM_TELEMETRY_DATA",
                    sequenceNumber = 32,
                    displayName = "FLAGGED_ALARM_TELEMETRY_DATA",
                    layoutParams = "FLEXIBLE",
                ),
            )
        )

        val historyTab = TabInfo(
            name = "History",
            sequenceNumber = 21,
            displayName = "History",
            widgetList = listOf(
                WidgetInfo(
                    widgetName = "ACTIVITY",
                    sequenceNumber = 22,
                    displayName = "ACTIVITY",
                    layoutParams =  "FLEXIBLE",
                ),
            )
        )

        // List position follows this add order, not sequenceNumber.
        tabInfoList.add(summeryTab)
        tabInfoList.add(telemetryTab)
        tabInfoList.add(alarmTab)
        tabInfoList.add(historyTab)
        return tabInfoList
    }
}
