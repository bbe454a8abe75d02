/*
 * Pairs a TaskTypes value with a parent widget id; unlike its neighbours, it is not
 * WidgetViewModelData.
 */
package com.cyvalix.mobile.cyvalixPortal.widgets.data.viewmodel.baseViewModel

import com.cyvalix.mobile.cyvalixPortal.AppConstants

data class TaskStatusType(
    val parentWidgetId: Int,
    val type: AppConstants.TaskTypes
)
