/*
 * Feeds the stream for one section and record into the view model's taskSection mediator. Each
 * emission goes to OfflineTaskVMGetTaskSectionCallback, which starts collecting the inner flow.
 */
package com.cyvalix.mobile.cyvalixPortal.widgets.data.viewmodel.offline

import androidx.lifecycle.asLiveData
import kotlinx.coroutines.CoroutineScope

internal class OfflineTaskVMGetTaskSection(private val sectionId: Long, private val recordId: Long, private val vm: OfflineTaskVM, private val widgetId: Int) {
    suspend operator fun invoke(viewModelScope: CoroutineScope) {
        val taskRepository = OfflineTaskRepository()
        val taskSection = taskRepository.getSectionItem(sectionId, recordId)
            .asLiveData(viewModelScope.coroutineContext)
        // A new repository and LiveData are made per call, so calling this again adds another
        // source.
        vm.taskSection.addSource(taskSection) { taskSectionList ->
            OfflineTaskVMGetTaskSectionCallback(vm, widgetId).invoke(taskSectionList)
        }
    }
}
