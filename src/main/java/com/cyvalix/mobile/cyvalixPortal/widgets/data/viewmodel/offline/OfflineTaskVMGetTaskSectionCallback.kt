/*
 * Moves a successful section response, whose body is itself a flow, onto a coroutine in the view
 * model's scope so collection runs asynchronously.
 */
package com.cyvalix.mobile.cyvalixPortal.widgets.data.viewmodel.offline

import androidx.lifecycle.viewModelScope
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.fc_offline_support_android.db.entities.TaskSectionItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

internal class OfflineTaskVMGetTaskSectionCallback(private val vm: OfflineTaskVM, private val widgetId: Int) {
    operator fun invoke(it: ResponseWrapper.Success<Flow<TaskSectionItem?>>) {
        // invoke returns at once; each call launches its own collector, and earlier collectors are
        // not cancelled.
        vm.viewModelScope.launch {
            OfflineTaskVMGetTaskSectionLaunch(it, vm, widgetId).invoke()
        }
    }
}
