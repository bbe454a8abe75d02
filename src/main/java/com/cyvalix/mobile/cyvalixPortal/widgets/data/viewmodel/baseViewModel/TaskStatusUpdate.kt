/*
 * Carries the outcome of one widget's task status change: the task type it targeted and whether it
 * succeeded.
 */
package com.cyvalix.mobile.cyvalixPortal.widgets.data.viewmodel.baseViewModel

import com.cyvalix.mobile.cyvalixPortal.AppConstants
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetViewModelData

data class TaskStatusUpdate(
    override val widgetId: Int,
    val type: AppConstants.TaskTypes,
    val isSuccess: Boolean,
) : WidgetViewModelData()
