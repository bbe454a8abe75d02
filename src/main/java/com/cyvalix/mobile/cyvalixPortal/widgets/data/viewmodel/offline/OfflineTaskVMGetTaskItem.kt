/*
 * Subscribes the view model's taskItem mediator to the repository's stream for one task and passes
 * each value to the item observer for this widget.
 */
package com.cyvalix.mobile.cyvalixPortal.widgets.data.viewmodel.offline

import androidx.lifecycle.asLiveData
import kotlinx.coroutines.CoroutineScope

internal class OfflineTaskVMGetTaskItem(private val taskId: Long, private val vm: OfflineTaskVM, private val widgetId: Int) {
    suspend operator fun invoke(viewModelScope: CoroutineScope) {
        val taskRepository = OfflineTaskRepository()
        // The LiveData runs on the given scope's context, so collection stops when that scope is
        // cancelled.
        val taskItem = taskRepository.getTaskItem(taskId).asLiveData(viewModelScope.coroutineContext)
        vm.taskItem.addSource(taskItem) { taskItemList ->
            vm.itemObserver(widgetId)(taskItemList)
        }
    }
}
