package com.cyvalix.mobile.cyvalixPortal.list.baseList

import androidx.lifecycle.asLiveData

private class ViewDetailLoader(
    private val moduleName: String,
    private val viewName: String,
    private val viewModel: BaseListViewModel,
) {
    suspend fun load() {
        val data = ViewsRepository.getViewDetail(module = moduleName, name = viewName)
            .asLiveData()
        viewModel.run {
            // Each call adds a new source; earlier sources stay attached and also write
            // viewDetail.
            viewDetail.addSource(data) {
                viewDetail.value = it
            }
        }
    }
}
