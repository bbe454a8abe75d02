/*
 * Feeds a module view's detail from the repository into the view model's viewDetail mediator.
 */
package com.cyvalix.mobile.cyvalixPortal.list.baseList

import androidx.lifecycle.asLiveData

internal class ViewDetailLoader(
    private val moduleName: String,
    private val viewName: String,
    private val viewModel: BaseListViewModel,
) {
    suspend fun load() {
        val data = ViewsRepository.getViewDetail(moduleName, viewName)
            .asLiveData()
        viewModel.run {
            // The source stays registered, so each later value is copied into viewDetail whenever
            // that mediator is active.
            viewDetail.addSource(data) {
                viewDetail.value = it
            }
        }
    }
}
