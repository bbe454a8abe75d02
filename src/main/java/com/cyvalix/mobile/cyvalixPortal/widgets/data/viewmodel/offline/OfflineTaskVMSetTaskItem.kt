/*
 * Posts a non-null task item to taskItem as a success for the given widget. A null item is
 * ignored, so the previous value stays.
 */
package com.cyvalix.mobile.cyvalixPortal.widgets.data.viewmodel.offline

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixPortal.widgets.data.viewmodel.baseViewModel.TaskItemVMData
import com.cyvalix.mobile.fc_offline_support_android.db.entities.TaskItem

fun OfflineTaskVM.setTaskItem(taskItem: TaskItem?, widgetId: Int) {
    taskItem?.let {
        this.taskItem.value = TaskItemVMData(widgetId, ResponseWrapper.Success(taskItem))
    }
}
