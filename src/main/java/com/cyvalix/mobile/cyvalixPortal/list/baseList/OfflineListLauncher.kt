/*
 * Launches collection of a summary-list flow in the view model's scope, so collection stops when
 * that scope is cancelled.
 */
package com.cyvalix.mobile.cyvalixPortal.list.baseList

import androidx.lifecycle.viewModelScope
import com.cyvalix.mobile.fc_offline_support_android.db.entities.SummaryResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal class OfflineListLauncher(val viewModel: BaseListViewModel) :
    (Flow<List<SummaryResponse>>) -> Unit {
    override fun invoke(flow: Flow<List<SummaryResponse>>) {
        viewModel.viewModelScope.launch {
            // collectLatest cancels unfinished handling of an older list once a newer one is
            // emitted.
            flow.collectLatest(OfflineListItemCollector(viewModel))
        }
    }
}
