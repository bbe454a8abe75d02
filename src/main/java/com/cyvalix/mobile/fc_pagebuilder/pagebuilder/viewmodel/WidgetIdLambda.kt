/*
 * Appends to the passed list the id of each widget of the given type found in a tab layout's
 * columns and sections.
 */
package com.cyvalix.mobile.fc_pagebuilder.pagebuilder.viewmodel

import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.model.MobileTabLayout

internal class WidgetIdLambda(
    private val widgetType: String,
    private val list: MutableList<Long>
) : Function2<Long, MobileTabLayout, Unit> {
    override fun invoke(currentTabId: Long, layout: MobileTabLayout) {
        layout.columns?.forEach { column ->
            column.sections?.forEach { section ->
                section.widgets?.forEach { widget ->
                    if (widget.widgetType == widgetType) {
                        // A missing id is added as -1, which keeps one entry per matching widget.
                        list.add(widget.id ?: -1L)
                    }
                }
            }
        }
    }
}
