/*
 * Filters the preconfigured widget list for one page position and renders each match. Matches
 * become lazy list items in the first function and are called directly inside a composable for
 * floating areas in the second. A widget matches when its position equals the requested one and,
 * except for banners, its tabName equals the current tab.
 */
package com.cyvalix.mobile.fc_pagebuilder.pagebuilder.nodes.widget.nodes.hardcodedWidget

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

import com.cyvalix.mobile.fc_base.fcWidget.BaseWidgetData
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.Constants
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.model.PreconfiguredWidgetInfo
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.viewmodel.PageBuilderVM

internal fun <T : BaseWidgetData> LazyListScope.getHardCodedWidgetList(
    hardCodedWidgetList: List<PreconfiguredWidgetInfo>,
    viewModel: PageBuilderVM<T>,
    tabName: String,
    tabId: Long,
    position: Constants.WidgetPosition,
) {
    hardCodedWidgetList.forEach { widget ->
        if (position == widget.widgetPosition && (position == Constants.WidgetPosition.BANNER || tabName == widget.tabName)) {
            getHardCodedWidget(widget, tabName, tabId, viewModel)
        }
    }
}

@Composable
internal fun <T : BaseWidgetData> GetFloatingHardCodedWidgetList(
    hardCodedWidgetList: List<PreconfiguredWidgetInfo>,
    viewModel: PageBuilderVM<T>,
    tabName: String,
    tabId: Long,
    position: Constants.WidgetPosition,
) {
    hardCodedWidgetList.forEach { widget ->
        if (position == widget.widgetPosition && (position == Constants.WidgetPosition.BANNER || tabName == widget.tabName)) {
            GetHardCodedWidget(widget, tabName, tabId, viewModel)
        }
    }
}
