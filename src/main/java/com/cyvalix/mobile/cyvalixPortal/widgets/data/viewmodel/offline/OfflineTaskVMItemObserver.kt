/*
 * Builds a callback that, for each successful flow result, starts collection in viewModelScope, so
 * collection stops when the view model is cleared.
 */
package com.cyvalix.mobile.cyvalixPortal.widgets.data.viewmodel.offline

import androidx.lifecycle.viewModelScope

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.fc_offline_support_android.db.entities.TaskItem

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

fun OfflineTaskVM.itemObserver(
    widgetId: Int
): (ResponseWrapper.Success<Flow<TaskItem?>>) -> Unit = { wrappedData ->
    viewModelScope.launch {
        collectTaskItem(wrappedData, widgetId)
    }
}
