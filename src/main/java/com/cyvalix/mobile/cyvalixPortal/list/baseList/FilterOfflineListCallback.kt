package com.cyvalix.mobile.cyvalixPortal.list.baseList

import androidx.lifecycle.viewModelScope

import com.cyvalix.mobile.fc_offline_support_android.db.entities.SummaryResponse

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import java.util.WeakHashMap

internal class FilterOfflineListCallback(
    private val model: BaseListViewModel,
    private val updateCount: (Int) -> Unit,
    private val query: String,
    private val primaryFieldName: String
) : (Flow<List<SummaryResponse>>) -> Unit {

    override fun invoke(response: Flow<List<SummaryResponse>>) {
        // Runs in viewModelScope, so collection stops when the view model is cleared. Each call
        // replaces the collector started by the previous call for the same view model.
        synchronized(activeJobs) {
            activeJobs[model]?.cancel()
            activeJobs[model] = model.viewModelScope.launch {
                FilterOfflineListLauncher(
                    response,
                    model,
                    updateCount,
                    query,
                    primaryFieldName
                ).invoke()
            }
        }
    }

    private companion object {
        private val activeJobs = WeakHashMap<BaseListViewModel, Job>()
    }

}
