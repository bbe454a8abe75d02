/*
 * Initializes a widget and registers its floating buttons with the view model, tagged with the tab
 * and optional widget-group tab they belong to.
 */
package com.cyvalix.mobile.fc_pagebuilder.pagebuilder.nodes.widget.nodes

import com.cyvalix.mobile.fc_base.fcWidget.BaseWidgetData
import com.cyvalix.mobile.fc_base.fcWidget.FcWidget
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.viewmodel.FloatingButtonInfo
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.viewmodel.PageBuilderVM

internal fun <T : BaseWidgetData> widgetSetUp(
    fcWidget: FcWidget<T>,
    viewModel: PageBuilderVM<T>,
    widgetModifier: WidgetModifier,
    tabId: Long,
    widgetGroupTabId: Long? = null
) {
    // When isInitialized is already true, the whole call does nothing.
    if (!fcWidget.isInitialized) {
        fcWidget.initialize(widgetModifier)
        // Runs after initialize, and a null result skips setFloatingButton entirely.
        fcWidget.getFloatingButton()?.let {
            viewModel.setFloatingButton(
                FloatingButtonInfo(
                    tabId = tabId,
                    widgetGroupTabId = widgetGroupTabId,
                    floatingActionButtonList = it
                )
            )
        }
    }
}
