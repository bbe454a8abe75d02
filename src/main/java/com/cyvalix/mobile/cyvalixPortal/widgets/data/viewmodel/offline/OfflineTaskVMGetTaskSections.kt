/*
 * Loads all sections for a module name and record into the view model's taskSections mediator,
 * converting the repository flow to LiveData on the caller's context.
 */
package com.cyvalix.mobile.cyvalixPortal.widgets.data.viewmodel.offline

import androidx.lifecycle.asLiveData
import kotlinx.coroutines.CoroutineScope

internal class OfflineTaskVMGetTaskSections(private val moduleName: String, private val recordId: Long, private val vm: OfflineTaskVM, private val widgetId: Int) {
    suspend operator fun invoke(viewModelScope: CoroutineScope) {
        val taskRepository = OfflineTaskRepository()
        val taskSection = taskRepository.getTaskSections(moduleName, recordId).asLiveData(viewModelScope.coroutineContext)
        // Each emission is handed to OfflineTaskVMGetTaskSectionsCallback; repeated calls add
        // further sources rather than replacing the first.
        vm.taskSections.addSource(taskSection) { taskSectionList ->
            OfflineTaskVMGetTaskSectionsCallback(vm, widgetId).invoke(taskSectionList)
        }
    }
}
