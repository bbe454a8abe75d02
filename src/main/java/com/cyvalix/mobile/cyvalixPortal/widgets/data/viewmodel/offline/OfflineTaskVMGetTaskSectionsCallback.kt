/*
 * Stores a sections response in the view model's taskSections, tagged with the widget id it
 * belongs to.
 */
package com.cyvalix.mobile.cyvalixPortal.widgets.data.viewmodel.offline

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixPortal.widgets.data.viewmodel.baseViewModel.TaskSectionsVMData
import com.cyvalix.mobile.fc_offline_support_android.db.entities.TaskSectionItem

internal class OfflineTaskVMGetTaskSectionsCallback(private val vm: OfflineTaskVM, private val widgetId: Int) {
    operator fun invoke(it: ResponseWrapper.Success<List<TaskSectionItem>>?) {
        // A null response is ignored, so taskSections keeps its previous value; an empty list is
        // still published.
        it?.let { success ->
            vm.taskSections.value = TaskSectionsVMData(widgetId, success)
        }
    }
}
