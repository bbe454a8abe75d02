/*
 * Collects a flow of offline summary lists and runs a new FilterOfflineListAction with the same
 * query settings on each emitted list.
 */
package com.cyvalix.mobile.cyvalixPortal.list.baseList

import com.cyvalix.mobile.fc_offline_support_android.db.entities.SummaryResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal class FilterOfflineListLauncher(
    private val response: Flow<List<SummaryResponse>>,
    private val model: BaseListViewModel,
    private val updateCount: (Int) -> Unit,
    private val query: String,
    private val primaryFieldName: String
) {

    /**
     * collectLatest cancels a still-running action when a newer list is emitted, so the result of
     * an older list does not reach moduleData after a newer one.
     */
    suspend operator fun invoke() = response.collectLatest {
        FilterOfflineListAction(model, updateCount, query, primaryFieldName).invoke(it)
    }

}
