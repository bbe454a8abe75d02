/*
 * Pairs a widgetId with a ResponseWrapper typed over one TaskItem or an Error, passed along as
 * WidgetViewModelData.
 */
package com.cyvalix.mobile.cyvalixPortal.widgets.data.viewmodel.baseViewModel

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.model.Error
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetViewModelData
import com.cyvalix.mobile.fc_offline_support_android.db.entities.TaskItem

data class TaskItemVMData(
    override val widgetId: Int,
    val data: ResponseWrapper<TaskItem, Error>
) : WidgetViewModelData()
