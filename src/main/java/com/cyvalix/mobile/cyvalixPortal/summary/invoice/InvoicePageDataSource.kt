/*
 * Supplies a fixed invoice page layout through the CustomPageDataSource base, which gets an empty
 * list. The layout has four tabs (Summary, Notes & Information, Related, History) and one floating
 * header widget. Tab and widget indices share one numbering: tabs 1, 3, 7 and 13, and widgets 2,
 * 4–6, 12 and 14. Every index is unique and increases in list order, with 8 through 11 unused. The
 * header widget points at the Summary tab by its tabName "summary".
 */
package com.cyvalix.mobile.cyvalixPortal.summary.invoice

import androidx.fragment.app.FragmentActivity
import com.cyvalix.mobile.cyvalixPortal.pagebuilder.data.repo.CustomPageDataSource
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.Constants
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.model.PreconfiguredWidgetInfo
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.util.TabInfo
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.util.WidgetInfo

class InvoicePageDataSource(
    contextFA: FragmentActivity, navigator: Navigator,
) : CustomPageDataSource(
    contextFA,
    navigator,
    emptyList(),
) {


    /**
     * A new ArrayList is built on every call, so a caller that changes the returned list does not
     * affect later calls.
     */
    override fun getTabInfo(): MutableList<TabInfo> {
        val tabInfoList = ArrayList<TabInfo>()

        // Define the first tab and its widgets
        val summaryTabInfo =
            TabInfo(
                tabName = "summary",
                tabIndex = 1,
                tabDisplayName = "Summary",
                widgetList =
                listOf(
                    WidgetInfo(
                        widgetName = "INVOICE_WEB_VIEW",
                        widgetIndex = 2,
                        widgetType = "INVOICE_WEB_VIEW",
                        configType = "FLEXIBLE",
                    ),
                ),
            )

        // Define the second tab and its widgets
        val notesAndInfoTabInfo =
            TabInfo(
                tabName = "Notes & Information",
                tabIndex = 3,
                tabDisplayName = "Notes & Information",
                widgetList =
                listOf(
                    WidgetInfo(
                        widgetName = "SUMMARY_FIELDS_WIDGET",
                        widgetIndex = 4,
                        widgetType = "SUMMARY_FIELDS_WIDGET",
                        configType = "FLEXIBLE",
                    ),
                    WidgetInfo(
                        widgetName = "ATTACHMENT",
                        widgetIndex = 5,
                        widgetType = "ATTACHMENT",
                        configType = "FLEXIBLE",
                    ),
                    WidgetInfo(
                        widgetName = "COMMENT",
                        widgetIndex = 6,
                        widgetType = "COMMENT",
                        configType = "FLEXIBLE",
                    ),
                ),
            )
        // This tab's only widget jumps to index 12 rather than 8.
        val relatedTabInfo =
            TabInfo(
                tabName = "related",
                tabIndex = 7,
                tabDisplayName = "Related",
                widgetList =
                    listOf(
                        WidgetInfo(
                            widgetName = "BULK_RELATED_LIST",
                            widgetIndex = 12,
                            widgetType = "BULK_RELATED_LIST",
                            configType = "FLEXIBLE",
                        ),
                    ),
            )

        // This tabName is capitalized, while "summary" and "related" are lower case; names are
        // kept exactly as written.
        val historyTabInfo =
            TabInfo(
                tabName = "History",
                tabIndex = 13,
                tabDisplayName = "History",
                widgetList =
                listOf(
                    WidgetInfo(
                        widgetName = "ACTIVITY",
                        widgetIndex = 14,
                        widgetType = "ACTIVITY",
                        configType = "FLEXIBLE",
                    ),
                ),
            )

        // Add all tabs to the list
        tabInfoList.add(summaryTabInfo)
        // Insertion order sets tab order: summary, notes, related, history, which matches rising
        // tabIndex.
        tabInfoList.add(notesAndInfoTabInfo)
        tabInfoList.add(relatedTabInfo)
        tabInfoList.add(historyTabInfo)
        return tabInfoList
    }

    /**
     * Returns one floating-header widget for the current record, using the navigator's id and
     * module name. Its "summary" argument matches summaryTabInfo's tabName, so renaming that tab
     * means changing this string too.
     */
    override fun getHardCodedWidget(): List<PreconfiguredWidgetInfo> =
        listOf(
            PreconfiguredWidgetInfo(
                navigator.id,
                navigator.moduleName,
                "INVOICE_HEADER_VIEW",
                "HARDCODED_WIDGET",
                "Invoice",
                Constants.WidgetPosition.FLOATING_HEADER,
                "summary",
                100L,
            ),
        )
}
