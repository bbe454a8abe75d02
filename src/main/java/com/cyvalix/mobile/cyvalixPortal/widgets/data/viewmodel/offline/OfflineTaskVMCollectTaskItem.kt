/*
 * Collects a task item flow and hands each value to setTaskItem for the given widget.
 */
package com.cyvalix.mobile.cyvalixPortal.widgets.data.viewmodel.offline

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.fc_offline_support_android.db.entities.TaskItem

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

suspend fun OfflineTaskVM.collectTaskItem(
    wrappedData: ResponseWrapper.Success<Flow<TaskItem?>>,
    widgetId: Int
) {
    // collectLatest cancels any unfinished handling of an older value when a newer one arrives.
    wrappedData.body.collectLatest {
        setTaskItem(it, widgetId)
    }
}
