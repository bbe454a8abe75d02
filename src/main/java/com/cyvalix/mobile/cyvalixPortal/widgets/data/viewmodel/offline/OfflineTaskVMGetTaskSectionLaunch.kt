/*
 * Collects the flow carried by a successful section response and hands each emitted item to
 * OfflineTaskVMGetTaskSectionItemLambda for publishing.
 */
package com.cyvalix.mobile.cyvalixPortal.widgets.data.viewmodel.offline

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.fc_offline_support_android.db.entities.TaskSectionItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal class OfflineTaskVMGetTaskSectionLaunch(private val success: ResponseWrapper.Success<Flow<TaskSectionItem?>>, private val vm: OfflineTaskVM, private val widgetId: Int) {
    /**
     * Suspends until the flow completes or the calling coroutine is cancelled; a flow that never
     * completes keeps this running until the launching scope ends.
     */
    suspend operator fun invoke() {
        // Publishes each emitted section item; a newer emission cancels the previous handling
        success.body.collectLatest { value ->
            OfflineTaskVMGetTaskSectionItemLambda(vm, widgetId).invoke(value)
        }
    }
}
