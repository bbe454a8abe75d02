/*
 * Gives the work permit record page a fixed layout instead of a configured one, by overriding the
 * tab and hardcoded-widget hooks of CustomPageDataSource, to which it passes an empty list. Tabs
 * come back in the order Summary, Notes & Information, Related, History, each holding WidgetInfo
 * entries with numeric ids that are all distinct across the tabs and widgets built here. The
 * Related tab holds a widget group that nests a Related List tab of its own. Three preconfigured
 * widgets are pinned to the summary tab.
 */
package com.cyvalix.mobile.cyvalixPortal.workpermit.data

import androidx.fragment.app.FragmentActivity
import com.cyvalix.mobile.cyvalixPortal.pagebuilder.data.repo.CustomPageDataSource
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.Constants
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.model.PreconfiguredWidgetInfo
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.util.TabInfo
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.util.WidgetInfo

class WorkPermitPageDataSource(contextFA: FragmentActivity, navigator: Navigator) :
    CustomPageDataSource(contextFA, navigator, listOf()) {

    /**
     * A new list is built on each call, so callers may change it without affecting later calls.
     */
    override fun getTabInfo(): MutableList<TabInfo> {
        val tabInfoList = mutableListOf<TabInfo>()
        val summaryTabWidgetsList =
            listOf(
                WidgetInfo(
                    "WP_SUMMARY_OVER_VIEW",
                    2,
                    "WP_SUMMARY_OVER_VIEW",
                    "FLEXIBLE",
                ),
                WidgetInfo("PDF_VIEW", 3, "PDF_VIEW", "FLEXIBLE"),
            )

        val summaryTabInfo = TabInfo("summary", 1, "Summary", summaryTabWidgetsList)
        tabInfoList.add(summaryTabInfo)

        val notesInformationTabWidgets =
            listOf(
                WidgetInfo("SUMMARY_FIELDS_WIDGET", 5, "SUMMARY_FIELDS_WIDGET", "FLEXIBLE"),
                WidgetInfo("ATTACHMENT", 6, "ATTACHMENT", "FLEXIBLE"),
                WidgetInfo("COMMENT", 7, "COMMENT", "FLEXIBLE"),
            )
        val notesInformationTabInfo =
            TabInfo("Notes & Information", 4, "Notes & Information", notesInformationTabWidgets)
        tabInfoList.add(notesInformationTabInfo)

        // This tab is not added to tabInfoList directly; it only reaches the page through the
        // widget group of the Related tab below.
        val relatedListTabInfo =
            TabInfo(
                "relatedList",
                10,
                "Related List",
                listOf(
                    WidgetInfo(
                        "BULK_RELATED_LIST",
                        11,
                        "BULK_RELATED_LIST",
                        "FLEXIBLE",
                    ),
                ),
            )

        // The widget group carries the nested tab list as its last argument, which places the bulk
        // related list one level below the Related tab.
        val wgRelated = TabInfo(
            "related",
            8,
            "Related",
            listOf(
                WidgetInfo("widget group", 9, "WIDGET_GROUP", "FLEXIBLE", listOf(relatedListTabInfo)),
            ),
        )
        tabInfoList.add(wgRelated)
        val activityTabInfo =
            TabInfo(
                "History",
                13,
                "History",
                listOf(
                    WidgetInfo("ACTIVITY", 14, "ACTIVITY", "FLEXIBLE"),
                ),
            )

        tabInfoList.add(activityTabInfo)
        return tabInfoList
    }

    /**
     * Each widget takes the record's id and module name from navigator; the approval widget sits
     * in the floating header, and the system button and state flow widgets sit in the floating
     * footer, all tied to the "summary" tab and told apart by their type names and trailing
     * numbers.
     */
    override fun getHardCodedWidget(): List<PreconfiguredWidgetInfo> = listOf(
        PreconfiguredWidgetInfo(
            navigator.id,
            navigator.moduleName,
            "APPROVAL",
            "HARDCODED_WIDGET",
            "Approval",
            Constants.WidgetPosition.FLOATING_HEADER,
            "summary",
            0L,
        ),
        PreconfiguredWidgetInfo(
            navigator.id,
            navigator.moduleName,
            "SYSTEM_BUTTON",
            "HARDCODED_WIDGET",
            "PostRequisites & PreRequisites",
            Constants.WidgetPosition.FLOATING_FOOTER,
            "summary",
            101L,
        ),
        PreconfiguredWidgetInfo(
            navigator.id,
            navigator.moduleName,
            "STATE_FLOW",
            "HARDCODED_WIDGET",
            "State Flow",
            Constants.WidgetPosition.FLOATING_FOOTER,
            "summary",
            1L,
        ),
    )
}
