/*
 * Runs module-list and pick-list lookups on the ViewModel's coroutine scope. It publishes each
 * result on its own shared flow, paired with the search query it was fetched for. Each call
 * launches an independent coroutine, so results of overlapping calls may arrive in any order.
 */
package com.cyvalix.mobile.cyvalixPortal.globalModuleSwitch

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.auth.GlobalSwitchData
import com.cyvalix.mobile.cyvalixCore.model.Error
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class GlobalSwitchVM : ViewModel() {
    /**
     * These flows have no replay and no buffer. An emit waits for every active collector, and a
     * result emitted while nothing collects is lost, so collect the flow before calling the
     * matching get method.
     */
    private val _defaultModuleList: MutableSharedFlow<Pair<ResponseWrapper<List<GlobalSwitchData>, Error>, String?>> = MutableSharedFlow()
    val defaultModuleList: SharedFlow<Pair<ResponseWrapper<List<GlobalSwitchData>, Error>, String?>> = _defaultModuleList.asSharedFlow()

    private val _pickList: MutableSharedFlow<Pair<ResponseWrapper<List<GlobalSwitchData>, Error>, String?>> = MutableSharedFlow()
    val pickList: SharedFlow<Pair<ResponseWrapper<List<GlobalSwitchData>, Error>, String?>> = _pickList.asSharedFlow()

    fun getDefaultModuleList(moduleName: String, searchQuery : String?) {
        viewModelScope.launch {
            _defaultModuleList.emit(Pair(GlobalSwitchDataSource.getDefaultModuleList(moduleName, searchQuery),searchQuery))
        }
    }

    fun getPickList(moduleName: String, searchQuery: String?) {
        viewModelScope.launch {
            _pickList.emit(Pair(GlobalSwitchDataSource.getPickList(moduleName,searchQuery),searchQuery))
        }
    }
}
