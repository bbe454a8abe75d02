/*
 * Publishes a non-null section item to the view model's taskSection, wrapped as a success tagged
 * with the widget id.
 */
package com.cyvalix.mobile.cyvalixPortal.widgets.data.viewmodel.offline

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixPortal.widgets.data.viewmodel.baseViewModel.TaskSectionItemVMData
import com.cyvalix.mobile.fc_offline_support_android.db.entities.TaskSectionItem

internal class OfflineTaskVMGetTaskSectionItemLambda(private val vm: OfflineTaskVM, private val widgetId: Int) {
    operator fun invoke(value: TaskSectionItem?) {
        // Null emissions are dropped, leaving the last published value; value is set directly, so
        // this must run on the main thread.
        value?.let { taskSectionItem ->
            vm.taskSection.value = TaskSectionItemVMData(widgetId, ResponseWrapper.Success(taskSectionItem))
        }
    }
}
