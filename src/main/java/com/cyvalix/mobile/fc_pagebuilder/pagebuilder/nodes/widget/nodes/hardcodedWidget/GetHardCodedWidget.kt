/*
 * Renders one preconfigured hardcoded widget. The LazyListScope extension wraps it in a list item.
 * The composable gets the widget from the view model, decides whether to run widgetSetUp, and then
 * emits the widget's own compose view. Setup runs once the widget's id has appeared in the tab's
 * visible items, or whenever the position is banner, floating header or floating footer.
 */
package com.cyvalix.mobile.fc_pagebuilder.pagebuilder.nodes.widget.nodes.hardcodedWidget

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

import com.cyvalix.mobile.fc_base.fcWidget.BaseWidgetData
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.Constants
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.model.PreconfiguredWidgetInfo
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.nodes.widget.nodes.widgetSetUp
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.viewmodel.PageBuilderVM

internal fun <T : BaseWidgetData> LazyListScope.getHardCodedWidget(
    preconfiguredWidgetInfo: PreconfiguredWidgetInfo,
    tabName: String,
    tabId: Long,
    viewModel: PageBuilderVM<T>,
) {
    // The content type is the widget id, so the lazy list reuses compositions only between items
    // of the same preconfigured widget.
    item(contentType = preconfiguredWidgetInfo.id) {
        GetHardCodedWidget(preconfiguredWidgetInfo, tabName, tabId, viewModel)
    }
}

@Composable
internal fun <T : BaseWidgetData> GetHardCodedWidget(
    preconfiguredWidgetInfo: PreconfiguredWidgetInfo,
    tabName: String,
    tabId: Long,
    viewModel: PageBuilderVM<T>,
) {
    val configType = preconfiguredWidgetInfo.configType
    val widget = viewModel.getWidget(tabName, preconfiguredWidgetInfo.widgetType, configType, preconfiguredWidgetInfo.localId)
    // The remembered flag only moves from false to true. Once the id has been seen as visible,
    // setup keeps running on later recompositions even after the id leaves the visible list.
    val isAddedToTab = remember { mutableStateOf(false) }
    // Visible items are held as strings, so the numeric id is converted before the lookup.
    if (viewModel.getVisibleItem(tabId).contains(preconfiguredWidgetInfo.id.toString())) {
        isAddedToTab.value = true
    }
    // If the view model returns no widget, nothing is rendered.
    widget?.let {
        WidgetModifier(
            id = preconfiguredWidgetInfo.localId,
            displayName = preconfiguredWidgetInfo.name,
            widgetType = preconfiguredWidgetInfo.widgetType,
            configType = "HARDCODED_WIDGET",
        ).apply {
            if (isAddedToTab.value || preconfiguredWidgetInfo.widgetPosition == Constants.WidgetPosition.BANNER || preconfiguredWidgetInfo.widgetPosition == Constants.WidgetPosition.FLOATING_HEADER || preconfiguredWidgetInfo.widgetPosition == Constants.WidgetPosition.FLOATING_FOOTER) {
                widgetSetUp(
                    widget,
                    viewModel,
                    this,
                    tabId,
                    null,
                )
            }
        }
        widget.getComposeView()
    }
}
