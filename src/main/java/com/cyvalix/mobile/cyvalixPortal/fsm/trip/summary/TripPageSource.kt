/*
 * Gives the page-builder base class the tab and widget layout for a trip page and supplies no
 * hard-coded widgets. getTabInfo always builds a Summary tab with the summary-fields, location and
 * trip-map widgets. A History tab with a single activity widget is added only when summaryType is
 * "FRAGMENT_SUMMARY". Three of these type strings appear as cases in
 * TripWidgetBuilder.getFlexibleWidget.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.trip.summary

import androidx.fragment.app.FragmentActivity

import com.cyvalix.mobile.cyvalixPortal.pagebuilder.data.repo.CustomPageDataSource
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.model.PreconfiguredWidgetInfo
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.util.TabInfo
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.util.WidgetInfo

class TripPageSource constructor(
    contextFA: FragmentActivity,
    navigator : Navigator,
    private val summaryType : String,
    supportedListWidget : List<String>
) : CustomPageDataSource(contextFA, navigator, supportedListWidget) {

    /**
     * An empty list means every widget on the page comes from the tabs.
     */
    override fun getHardCodedWidget(): List<PreconfiguredWidgetInfo> {
        return listOf()
    }

    /**
     * A new list is built on each call, with Summary always first.
     */
    override fun getTabInfo(): MutableList<TabInfo> {
        val primaryFieldsWidget =
            WidgetInfo("SUMMARY_FIELDS_WIDGET", 2, "SUMMARY_FIELDS_WIDGET", "FLEXIBLE")
        val locationWidget = WidgetInfo("LOCATION_WIDGET", 4, "LOCATION_WIDGET", "FLEXIBLE")
        val tripMapWidget = WidgetInfo("TRIP_MAP_WIDGET", 5, "TRIP_MAP_WIDGET", "FLEXIBLE")

        val fragmentSummary = listOf(
            primaryFieldsWidget,
            locationWidget,
            tripMapWidget
        )
        val tabInfos = mutableListOf(
            TabInfo("summary", 1, "Summary", fragmentSummary)
        )

        // Any other summaryType gives a single-tab list.
        if (summaryType == "FRAGMENT_SUMMARY") {
            val historyWidget = WidgetInfo("History", 7, "ACTIVITY", "FLEXIBLE")
            val fragmentHistory = listOf(historyWidget)
            tabInfos.add(TabInfo("history", 6, "History", fragmentHistory))
        }

        return tabInfos
    }
}
