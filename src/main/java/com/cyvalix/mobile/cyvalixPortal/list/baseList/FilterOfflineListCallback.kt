package com.cyvalix.mobile.cyvalixPortal.list.baseList

import androidx.lifecycle.viewModelScope

import com.cyvalix.mobile.fc_offline_support_android.db.entities.SummaryResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

internal class FilterOfflineListCallback(
    private val model: BaseListViewModel,
    private val updateCount: (Int) -> Unit,
    private val query: String,
    private val primaryFieldName: String
) : (Flow<List<SummaryResponse>>) -> Unit {

    override fun invoke(response: Flow<List<SummaryResponse>>) {
        // Runs in viewModelScope, so collection stops when the view model is cleared. Each call
        // starts another collector.
        model.viewModelScope.launch {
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
