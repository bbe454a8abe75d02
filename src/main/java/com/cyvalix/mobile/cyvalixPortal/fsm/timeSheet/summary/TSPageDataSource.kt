/*
 * Builds the tab and widget layout for the time sheet summary page. getTabInfo always returns a
 * Summary tab with three flexible widgets, and adds a History tab only in fragment mode. The
 * widget type strings here are the same ones TSWidgetBuilder switches on.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.timeSheet.summary

import androidx.fragment.app.FragmentActivity

import com.cyvalix.mobile.cyvalixPortal.pagebuilder.data.repo.CustomPageDataSource
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.model.PreconfiguredWidgetInfo
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.util.TabInfo
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.util.WidgetInfo

class TSPageDataSource(
    contextFA: FragmentActivity,
    navigator: Navigator,
    private val summaryType: String,
    supportedListWidget: List<String>
) : CustomPageDataSource(contextFA, navigator, supportedListWidget) {
    /**
     * A fresh list is built on every call. With BOTTOM_SHEET_SUMMARY, which TSSummaryWidget
     * passes, the result holds one tab; with FRAGMENT_SUMMARY it holds two.
     */
    override fun getTabInfo(): MutableList<TabInfo> {
        val pageTab = mutableListOf<TabInfo>()
        val summaryWidgets = listOf(
            WidgetInfo(
                "SUMMARY_FIELDS_WIDGET", 3, "SUMMARY_FIELDS_WIDGET", "FLEXIBLE"
            ),
            WidgetInfo(
                "SERVICE_APPOINTMENT_CARD", 5, "SERVICE_APPOINTMENT_CARD", "FLEXIBLE"
            ),
            WidgetInfo(
                "SERVICE_TASK_LIST_WIDGET", 6, "SERVICE_TASK_LIST_WIDGET", "FLEXIBLE"
            )
        )
        pageTab.add(TabInfo("summary", 2, "Summary", widgetList = summaryWidgets))

        // The match is exact and case-sensitive, so any other summary type gets only the Summary
        // tab.
        if (summaryType == "FRAGMENT_SUMMARY") {
            val activityWidgets = listOf(
                WidgetInfo(
                    "History", 7, "ACTIVITY", "FLEXIBLE"
                )
            )
            pageTab.add(TabInfo("history", 6, "History", widgetList = activityWidgets))
        }
        return pageTab
    }

    /**
     * This page has no preconfigured widgets, so callers always get an empty list.
     */
    override fun getHardCodedWidget(): List<PreconfiguredWidgetInfo> {
        return listOf()
    }
}
