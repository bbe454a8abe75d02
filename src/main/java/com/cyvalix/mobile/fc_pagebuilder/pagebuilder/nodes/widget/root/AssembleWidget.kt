/*
 * Picks how to render a list of widget modifiers from its first entry's configType, and for
 * FLEXIBLE lists from its widgetType. The extension adds the widgets as items to a lazy list,
 * while the composable draws them directly and also passes widgetGroupTabId. Both show an
 * EmptyCard for an empty list.
 */
package com.cyvalix.mobile.fc_pagebuilder.pagebuilder.nodes.widget.root

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import com.cyvalix.mobile.fc_base.fcWidget.BaseWidgetData
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.customComposeView.EmptyCard
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.nodes.widget.nodes.fixedWidget.FixedWidgetList
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.nodes.widget.nodes.flexibleWidget.FlexibleWidgetList
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.nodes.widget.nodes.flexibleWidget.flexibleWidgetList
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.nodes.widget.nodes.widgetGroup.WidgetGroup
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.viewmodel.PageBuilderVM

fun <T : BaseWidgetData> LazyListScope.assembleWidget(
    viewModel: PageBuilderVM<T>,
    widgetModifierList: List<WidgetModifier>,
    tabName: String,
    tabId: Long,
) {
    if (widgetModifierList.isNotEmpty()) {
        // Only the first entry is checked, so a list starting with "FIXED" goes wholly to
        // FixedWidgetList even if later entries say "FLEXIBLE". Any other configType adds no
        // items.
        when (widgetModifierList[0].configType) {
            "FIXED" -> {
                // The whole fixed list is one lazy item. When id is null, its position is its key.
                item(key = widgetModifierList.first().id, contentType = "FIXED") {
                    FixedWidgetList(viewModel, widgetModifierList, tabName, tabId)
                }
            }
            "FLEXIBLE" -> {
                when (widgetModifierList[0].widgetType) {
                    "WIDGET_GROUP" -> {
                        // Each widget group becomes its own lazy item; entries without details are skipped
                        for (widget in widgetModifierList) {
                            val widgetDetail = widget.widgetDetail
                            widgetDetail?.let {
                                item(key = widget.id) {
                                    // A null id is passed on as -1L for widgetGroupId, while the
                                    // item key stays null.
                                    WidgetGroup(widgetGroupId = widget.id ?: -1L, detail = widgetDetail, viewModel, tabName, tabId)
                                }
                            }
                        }
                    }
                    else -> {
                        // Every other widgetType hands the whole list to flexibleWidgetList to add
                        // its items.
                        flexibleWidgetList(viewModel, widgetModifierList, tabName, tabId)
                    }
                }
            }
        }
    } else {
        // An empty list still gets one item, so the list shows a card rather than nothing.
        item {
            EmptyCard("Empty widget list.")
        }
    }
}

/**
 * Unlike the lazy version, there is no WIDGET_GROUP branch, so every FLEXIBLE list goes to
 * FlexibleWidgetList.
 */
@Composable
fun <T : BaseWidgetData> AssembleWidget(
    viewModel: PageBuilderVM<T>,
    widgetModifierList: List<WidgetModifier>,
    tabName: String,
    tabId: Long,
    widgetGroupTabId: Long
) {
    if (widgetModifierList.isNotEmpty()) {
        // An unknown configType composes nothing, not even the EmptyCard.
        when (widgetModifierList[0].configType) {
            "FIXED" -> {
                FixedWidgetList(viewModel, widgetModifierList, tabName, tabId, widgetGroupTabId)
            }
            "FLEXIBLE" -> {
                FlexibleWidgetList(viewModel, widgetModifierList, tabName, tabId, widgetGroupTabId)
            }
        }
    } else {
        EmptyCard("Empty widget list.")
    }
}
