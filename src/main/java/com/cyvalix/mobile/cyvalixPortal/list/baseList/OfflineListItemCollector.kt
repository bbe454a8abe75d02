package com.cyvalix.mobile.cyvalixPortal.list.baseList

import com.cyvalix.mobile.fc_offline_support_android.db.entities.SummaryResponse

/**
 * Publishes each list of offline records the flow emits, mapped to the view model's module.
 */
internal class OfflineListItemCollector(private val viewModel: BaseListViewModel) :
    suspend (List<SummaryResponse>) -> Unit {
    override suspend fun invoke(response: List<SummaryResponse>) {
        OfflineListMapper(viewModel).invoke(response)
    }
}
