/*
 * Reports whether updating a widget's value succeeded, pairing widgetId with the value string.
 */
package com.cyvalix.mobile.cyvalixPortal.widgets.data.viewmodel.baseViewModel

import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetViewModelData

data class TaskDataUpdateStatus(
    override val widgetId: Int,
    val value: String,
    val isSuccess: Boolean,
) : WidgetViewModelData()
