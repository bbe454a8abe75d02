/*
 * Fetches a flexible page-builder widget from the view model by the modifier's type name and id,
 * then emits the widget's Compose view. Setup through widgetSetUp waits until the tab's visible
 * items include the modifier id, but runs at once when a group tab id is passed.
 */
package com.cyvalix.mobile.fc_pagebuilder.pagebuilder.nodes.widget.nodes.flexibleWidget

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf

import com.cyvalix.mobile.fc_base.fcWidget.BaseWidgetData
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.nodes.widget.nodes.widgetSetUp
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.viewmodel.PageBuilderVM

@Composable
fun <T : BaseWidgetData> FlexibleWidget(
    viewModel: PageBuilderVM<T>,
    widgetModifier: WidgetModifier,
    tabName: String,
    tabId: Long,
    widgetGroupTabId: Long? = null
) {

    val widget = viewModel.getWidget(
        tabName = tabName,
        linkName = widgetModifier.widgetType.orEmpty(),
        widgetType = "FLEXIBLE",
        tabId = widgetModifier.id ?: -1L
    )

    // Once the widget has been reported visible it stays set up
    val isDisplayWidget = remember { mutableStateOf(false) }
    // The visible list is looked up by tab and holds ids as strings, so the numeric id is turned
    // into text before matching.
    if (viewModel.getVisibleItem(tabId).contains(widgetModifier.id.toString())) {
        isDisplayWidget.value = true
    }

    widget?.let { widgetView ->
        if (isDisplayWidget.value || widgetGroupTabId != null) {
            widgetSetUp(
                fcWidget = widgetView,
                viewModel = viewModel,
                widgetModifier = widgetModifier,
                tabId = tabId,
                widgetGroupTabId = widgetGroupTabId
            )
        }
        // The view is emitted whenever the view model returns a widget, even before setup has run.
        widgetView.getComposeView()
    }
}
