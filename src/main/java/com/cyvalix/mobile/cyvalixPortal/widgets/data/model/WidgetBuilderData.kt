/*
 * Holds widgets keyed by Int, kept in LinkedHashMap insertion order.
 */
package com.cyvalix.mobile.cyvalixPortal.widgets.data.model

import com.cyvalix.mobile.cyvalix_ui.newform.domain.base.BaseWidget

data class WidgetBuilderData(val widgetMap : LinkedHashMap<Int, BaseWidget>)
