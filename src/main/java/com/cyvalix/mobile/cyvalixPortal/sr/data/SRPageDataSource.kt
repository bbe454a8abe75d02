/*
 * Supplies a fixed page layout for this module in code: three tabs, each with its own list of
 * flexible widget descriptors, plus hardcoded widgets bound to the navigator's record id and
 * module name. The widget type strings here must match the keys SRWidgetBuilder.getFlexibleWidget
 * switches on, or they fall through to the base builder. The tab names "conversation" and
 * "summary" are reused as tabName in getHardCodedWidget, so renaming a tab means changing both
 * places.
 */
package com.cyvalix.mobile.cyvalixPortal.sr.data

import androidx.fragment.app.FragmentActivity
import com.cyvalix.mobile.cyvalixPortal.pagebuilder.data.repo.CustomPageDataSource
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.Constants
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.model.PreconfiguredWidgetInfo
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.util.TabInfo
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.util.WidgetInfo

class SRPageDataSource(
    contextFA: FragmentActivity,
    navigator: Navigator
) : CustomPageDataSource(contextFA, navigator,  listOf()) {

    /**
     * Builds a new list on every call, so callers may change the returned list without affecting
     * later calls.
     */
    override fun getTabInfo(): MutableList<TabInfo> {
        val tabs = mutableListOf<TabInfo>()
        // Each descriptor repeats its type string as both name and type, and each of these types
        // has a matching case in SRWidgetBuilder.getFlexibleWidget.
        val conversationWidgets = listOf(
            WidgetInfo(
                "SURVEY_WIDGET",
                3,
                "SURVEY_WIDGET",
                "FLEXIBLE"
            ),
            WidgetInfo(
                "SR_DESCRIPTION_WIDGET",
                4,
                "SR_DESCRIPTION_WIDGET",
                "FLEXIBLE"
            ),
            WidgetInfo(
                "SR_COMMENT_WIDGET",
                5,
                "SR_COMMENT_WIDGET",
                "FLEXIBLE"
            ),
        )

        val conversation = TabInfo(
            "conversation",
            2,
            "Conversation",
            conversationWidgets
        )

        val summaryWidgets = listOf(
            WidgetInfo(
                "SUMMARY_FIELDS_WIDGET",
                13,
                "SUMMARY_FIELDS_WIDGET",
                "FLEXIBLE"
            ),
            WidgetInfo(
                "ATTACHMENT",
                7,
                "ATTACHMENT",
                "FLEXIBLE"
            )
        )

        // The second argument is written as a Long literal here; the plain integers in the other
        // tabs are typed the same way by Kotlin's expected-type conversion.
        val summary = TabInfo(
            "summary",
            6L,
            "Summary",
            summaryWidgets
        )

        // BULK_RELATED_LIST has no case in SRWidgetBuilder, so it is built by the base
        // WidgetBuilder's mapping.
        val relatedWidgets = listOf(
            WidgetInfo(
                "BULK_RELATED_LIST",
                13,
                "BULK_RELATED_LIST",
                "FLEXIBLE"
            )
        )

        val related = TabInfo(
            "related",
            8,
            "Related",
            relatedWidgets
        )
        // The list order is conversation, summary, related, matching the order of these add calls.
        tabs.add(conversation)
        tabs.add(summary)
        tabs.add(related)

        return tabs
    }

    /**
     * Returns three entries whose id and moduleName are read from the navigator on each call.
     * Approval sits in the conversation header. State Flow appears twice as a floating footer,
     * once for summary and once for conversation. Both State Flow entries have localId 1 and
     * differ only in tabName.
     */
    override fun getHardCodedWidget(): List<PreconfiguredWidgetInfo> {
        return listOf(
            PreconfiguredWidgetInfo(
                id = navigator.id,
                moduleName = navigator.moduleName,
                widgetType = "APPROVAL",
                configType = "HARDCODED_WIDGET",
                name = "Approval",
                widgetPosition = Constants.WidgetPosition.HEADER,
                tabName = "conversation",
                localId = 0
            ),
            PreconfiguredWidgetInfo(
                id = navigator.id,
                moduleName = navigator.moduleName,
                widgetType = "STATE_FLOW",
                configType = "HARDCODED_WIDGET",
                name = "State Flow",
                widgetPosition = Constants.WidgetPosition.FLOATING_FOOTER,
                tabName = "summary",
                localId = 1
            ),
            PreconfiguredWidgetInfo(
                id = navigator.id,
                moduleName = navigator.moduleName,
                widgetType = "STATE_FLOW",
                configType = "HARDCODED_WIDGET",
                name = "State Flow",
                widgetPosition = Constants.WidgetPosition.FLOATING_FOOTER,
                tabName = "conversation",
                localId = 1
            ),
        )
    }

}
