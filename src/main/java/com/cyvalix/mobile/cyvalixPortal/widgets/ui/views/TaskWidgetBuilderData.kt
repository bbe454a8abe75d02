/*
 * Wraps the ordered widget map, keyed by widget id, that TaskItemsBuilder returns.
 */
package com.cyvalix.mobile.cyvalixPortal.widgets.ui.views

import com.cyvalix.mobile.cyvalixPortal.widgets.domain.base.BaseTaskItemWidget

data class TaskWidgetBuilderData(val widgetMap: LinkedHashMap<Int, BaseTaskItemWidget>)
