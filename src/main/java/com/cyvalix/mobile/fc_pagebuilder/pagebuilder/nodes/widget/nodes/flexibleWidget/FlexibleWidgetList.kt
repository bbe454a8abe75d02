/*
 * Lays out flexible widgets, one FlexibleWidget per modifier, each in its own Column. The
 * LazyListScope extension adds them as keyed lazy items, while the composable draws them all at
 * once and can also pass a group tab id down.
 */
package com.cyvalix.mobile.fc_pagebuilder.pagebuilder.nodes.widget.nodes.flexibleWidget

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

import com.cyvalix.mobile.fc_base.fcWidget.BaseWidgetData
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.viewmodel.PageBuilderVM

fun <T : BaseWidgetData> LazyListScope.flexibleWidgetList(
    viewModel: PageBuilderVM<T>,
    widgetModifierList: List<WidgetModifier>,
    tabName: String, tabId: Long
) {

    // A null id leaves the key to the item's position in the list.
    widgetModifierList.forEach { widgetModifier ->
        item(key = widgetModifier.id, contentType = widgetModifier.id) {
            Column {
                // No group tab id is passed here, so each lazy item is set up only after its id
                // shows up among the tab's visible items.
                FlexibleWidget(
                    viewModel = viewModel,
                    widgetModifier = widgetModifier,
                    tabName = tabName,
                    tabId = tabId
                )
            }
        }
    }

}

@Composable
fun <T : BaseWidgetData> FlexibleWidgetList(
    viewModel: PageBuilderVM<T>,
    widgetModifierList: List<WidgetModifier>,
    tabName: String,
    tabId: Long,
    widgetGroupTabId: Long? = null
) {
    // Every modifier is composed eagerly, in list order. With a group tab id, each widget is set
    // up without waiting for visibility.
    widgetModifierList.forEach { widgetModifier ->
        Column {
            FlexibleWidget(
                viewModel = viewModel,
                widgetModifier = widgetModifier,
                tabName = tabName,
                tabId = tabId,
                widgetGroupTabId = widgetGroupTabId
            )
        }
    }
}
