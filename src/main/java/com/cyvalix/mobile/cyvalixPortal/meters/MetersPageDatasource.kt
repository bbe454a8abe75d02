package com.cyvalix.mobile.cyvalixPortal.meters

import androidx.fragment.app.FragmentActivity
import com.cyvalix.mobile.cyvalixPortal.pagebuilder.data.repo.CustomPageDataSource
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.util.TabInfo
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.util.WidgetInfo

/**
 * Fixed tab layout for a meter page; nothing comes from the base list, which is passed empty.
 * isVirtual only changes which reading sub-tabs appear.
 */
class MetersPageDatasource(contextFA: FragmentActivity, navigator: Navigator, private val isVirtual: Boolean) :
    CustomPageDataSource(contextFA, navigator, emptyList()) {

    /**
     * Tabs appear in the order they are added to tabsList, not by id or by declaration order. Ids
     * step by ten per tab (1, 11, 21, 31) so each tab's widget ids fit between them without
     * clashing.
     */
    override fun getTabInfo(): List<TabInfo> {
        val tabsList = arrayListOf<TabInfo>()

        // Tabs
        val summaryTab = TabInfo(
            displayName = "summary",
            id = 1,
            name = "Summary",
            widgets = listOf(
                WidgetInfo(name = "SUMMARY_FIELDS_WIDGET", id = 2, type = "SUMMARY_FIELDS_WIDGET", layoutParams = "FLEXIBLE"),
                WidgetInfo(name = "METER_SITE_WIDGET", id = 3, type = "METER_SITE_WIDGET", layoutParams = "FLEXIBLE"),
                WidgetInfo(name = "COMMENT", id = 4, type = "COMMENT", layoutParams = "FLEXIBLE"),
                WidgetInfo(name = "ATTACHMENT", id = 5, type = "ATTACHMENT", layoutParams = "FLEXIBLE")
            )
        )

        // Inner tabs show in list order, so Related List (id 25) comes before Relationship (id 23)
        // even though its id is higher.
        val relatedTab = TabInfo(
            displayName = "related",
            id = 21,
            name = "Related",
            widgets = listOf(
                WidgetInfo(
                    name = "widget group",
                    id = 22,
                    type = "WIDGET_GROUP",
                    layoutParams = "FLEXIBLE",
                    tabs = listOf(
                        TabInfo(
                            displayName = "relatedList",
                            id = 25,
                            name = "Related List",
                            widgets = listOf(
                                WidgetInfo(name = "BULK_RELATED_LIST", id = 26, type = "BULK_RELATED_LIST", layoutParams = "FLEXIBLE")
                            )
                        ),
                        TabInfo(
                            displayName = "relationship",
                            id = 23,
                            name = "Relationship",
                            widgets = listOf(
                                WidgetInfo(name = "BULK_RELATION_SHIP_WIDGET", id = 24, type = "BULK_RELATION_SHIP_WIDGET", layoutParams = "FLEXIBLE")
                            )
                        )
                    )
                )
            )
        )

        // Holds a single WIDGET_GROUP whose sub-tabs depend on isVirtual.
        val readingTab = TabInfo(
            displayName = "Readings",
            id = 11,
            name = "Readings",
            widgets = listOf(getReadingsTabs())
        )

        val historyTab = TabInfo(
            displayName = "History",
            id = 31,
            name = "History",
            widgets = listOf(
                WidgetInfo(name = "ACTIVITY", id = 32, type = "ACTIVITY", layoutParams = "FLEXIBLE")
            )
        )

        // Readings is declared third but added second, so the final order is Summary, Readings,
        // Related, History.
        tabsList.add(summaryTab)
        tabsList.add(readingTab)
        tabsList.add(relatedTab)
        tabsList.add(historyTab)

        return tabsList
    }

    /**
     * Builds the group widget (id 12) for the Readings tab. Sub-tab ids 13 to 18 stay unique
     * whichever branch runs.
     */
    private fun getReadingsTabs(): WidgetInfo {
        val tabsList: List<TabInfo>

        val connectedTab = TabInfo(
            displayName = "Connected",
            id = 13,
            name = "Connected",
            widgets = listOf(
                WidgetInfo(name = "METER_CONNECTED_READING", id = 14, type = "METER_CONNECTED_READING", layoutParams = "FLEXIBLE")
            )
        )

        val kpiTab = TabInfo(
            displayName = "KPI",
            id = 15,
            name = "KPI",
            widgets = listOf(
                WidgetInfo(name = "METER_KPI_READING", id = 16, type = "METER_KPI_READING", layoutParams = "FLEXIBLE")
            )
        )

        val loggedTab = TabInfo(
            displayName = "Logged",
            id = 17,
            name = "Logged",
            widgets = listOf(
                WidgetInfo(name = "METER_LOGGED_READING", id = 18, type = "METER_LOGGED_READING", layoutParams = "FLEXIBLE")
            )
        )

        // Virtual meters get only KPI and Logged. Other meters also get Connected, placed first.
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
            name = "widget group",
            id = 12,
            type = "WIDGET_GROUP",
            layoutParams = "FLEXIBLE",
            tabs = tabsList
        )

    }
}
