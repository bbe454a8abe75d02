/*
 * Describes a fixed tab-and-widget layout for a meter detail page. It builds the layout in code
 * and passes an empty list as the third argument to the parent data source. getTabInfo returns
 * four top-level tabs: Summary, Readings, Related and History. Readings and Related each hold one
 * WIDGET_GROUP widget whose nested TabInfo entries act as sub-tabs. The Readings group comes from
 * getReadingsTabs, which reads isVirtual to choose its sub-tabs. Each widgetType string must match
 * a case in a widget builder's switch, such as MetersWidgetBuilder.
 */
package com.cyvalix.mobile.cyvalixPortal.meters

import androidx.fragment.app.FragmentActivity
import com.cyvalix.mobile.cyvalixPortal.pagebuilder.data.repo.CustomPageDataSource
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.util.TabInfo
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.util.WidgetInfo

/**
 * isVirtual is fixed at construction and is read only in getReadingsTabs, so a different layout
 * needs a new instance.
 */
class MetersPageDatasource(contextFA: FragmentActivity, navigator: Navigator, private val isVirtual: Boolean) :
    CustomPageDataSource(contextFA, navigator, emptyList()) {

    /**
     * Builds a new list on each call, so callers may change the result without affecting later
     * calls. Each top tab's indices sit in their own block: 1–5, 11–18, 21–26 and 31–32.
     */
    override fun getTabInfo(): MutableList<TabInfo> {
        val tabsList = arrayListOf<TabInfo>()

        // Tabs
        val summaryTab = TabInfo(
            tabName = "summary",
            tabIndex = 1,
            tabDisplayName = "Summary",
            widgetList = listOf(
                WidgetInfo(widgetName = "SUMMARY_FIELDS_WIDGET", widgetIndex = 2, widgetType = "SUMMARY_FIELDS_WIDGET", configType = "FLEXIBLE"),
                WidgetInfo(widgetName = "METER_SITE_WIDGET", widgetIndex = 3, widgetType = "METER_SITE_WIDGET", configType = "FLEXIBLE"),
                WidgetInfo(widgetName = "COMMENT", widgetIndex = 4, widgetType = "COMMENT", configType = "FLEXIBLE"),
                WidgetInfo(widgetName = "ATTACHMENT", widgetIndex = 5, widgetType = "ATTACHMENT", configType = "FLEXIBLE")
            )
        )

        // Inside this group, relatedList (25) is listed before relationship (23), so list order
        // does not follow index order.
        val relatedTab = TabInfo(
            tabName = "related",
            tabIndex = 21,
            tabDisplayName = "Related",
            widgetList = listOf(
                WidgetInfo(
                    widgetName = "widget group",
                    widgetIndex = 22,
                    widgetType = "WIDGET_GROUP",
                    configType = "FLEXIBLE",
                    widgetGroup = listOf(
                        TabInfo(
                            tabName = "relatedList",
                            tabIndex = 25,
                            tabDisplayName = "Related List",
                            widgetList = listOf(
                                WidgetInfo(widgetName = "BULK_RELATED_LIST", widgetIndex = 26, widgetType = "BULK_RELATED_LIST", configType = "FLEXIBLE")
                            )
                        ),
                        TabInfo(
                            tabName = "relationship",
                            tabIndex = 23,
                            tabDisplayName = "Relationship",
                            widgetList = listOf(
                                WidgetInfo(widgetName = "BULK_RELATION_SHIP_WIDGET", widgetIndex = 24, widgetType = "BULK_RELATION_SHIP_WIDGET", configType = "FLEXIBLE")
                            )
                        )
                    )
                )
            )
        )

        // Readings has no widgets of its own, only the one group widget from getReadingsTabs.
        val readingTab = TabInfo(
            tabName = "Readings",
            tabIndex = 11,
            tabDisplayName = "Readings",
            widgetList = listOf(getReadingsTabs())
        )

        val historyTab = TabInfo(
            tabName = "History",
            tabIndex = 31,
            tabDisplayName = "History",
            widgetList = listOf(
                WidgetInfo(widgetName = "ACTIVITY", widgetIndex = 32, widgetType = "ACTIVITY", configType = "FLEXIBLE")
            )
        )

        // Tabs are added in ascending tabIndex order: 1, 11, 21, 31.
        tabsList.add(summaryTab)
        tabsList.add(readingTab)
        tabsList.add(relatedTab)
        tabsList.add(historyTab)

        return tabsList
    }

    /**
     * Wraps the reading sub-tabs (13–18) in a group widget with index 12, just after the Readings
     * tab index 11.
     */
    private fun getReadingsTabs(): WidgetInfo {
        val tabsList: List<TabInfo>

        val connectedTab = TabInfo(
            tabName = "Connected",
            tabIndex = 13,
            tabDisplayName = "Connected",
            widgetList = listOf(
                WidgetInfo(widgetName = "METER_CONNECTED_READING", widgetIndex = 14, widgetType = "METER_CONNECTED_READING", configType = "FLEXIBLE")
            )
        )

        val kpiTab = TabInfo(
            tabName = "KPI",
            tabIndex = 15,
            tabDisplayName = "KPI",
            widgetList = listOf(
                WidgetInfo(widgetName = "METER_KPI_READING", widgetIndex = 16, widgetType = "METER_KPI_READING", configType = "FLEXIBLE")
            )
        )

        val loggedTab = TabInfo(
            tabName = "Logged",
            tabIndex = 17,
            tabDisplayName = "Logged",
            widgetList = listOf(
                WidgetInfo(widgetName = "METER_LOGGED_READING", widgetIndex = 18, widgetType = "METER_LOGGED_READING", configType = "FLEXIBLE")
            )
        )

        // For example, when isVirtual is true the group holds only KPI (15) and Logged (17), and
        // index 13 is left unused. When false, Connected (13) comes first.
        tabsList = if (this.isVirtual) {
            listOf(
                kpiTab,
                loggedTab
            )
        } else {
            listOf(
                connectedTab,
                kpiTab,
                loggedTab
            )
        }

        return WidgetInfo(
            widgetName = "widget group",
            widgetIndex = 12,
            widgetType = "WIDGET_GROUP",
            configType = "FLEXIBLE",
            widgetGroup = tabsList
        )

    }
}
