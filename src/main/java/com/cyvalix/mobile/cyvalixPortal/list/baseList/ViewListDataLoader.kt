/*
 * Turns a module's view-list result flow into LiveData, passing fetchFromAPI unchanged to
 * V2ViewList.getResult.
 */
package com.cyvalix.mobile.cyvalixPortal.list.baseList

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.ViewWithViewGroup
import com.cyvalix.mobile.cyvalixCore.model.Error
import com.cyvalix.mobile.cyvalixCore.v2ViewList.V2ViewList

internal class ViewListDataLoader(
    private val module: String,
    private val fetchFromAPI: Boolean,
    private val viewModel: BaseListViewModel,
) {
    /**
     * The flow runs under the view model scope's context. It starts when the LiveData gains
     * observers and stops when that scope ends, or after asLiveData's default timeout once
     * observers leave.
     */
    suspend fun load(): LiveData<ResponseWrapper<List<ViewWithViewGroup>, Error?>> =
        V2ViewList.getResult(module = module, fetchFromAPI = fetchFromAPI)
            .asLiveData(viewModel.viewModelScope.coroutineContext)
}
