/*
 * Keeps the select-inventory screen's state: the search type, the module name, the applied filter
 * fields and the results of inventory item lookups. Filter fields are held in a StateFlow, so
 * collectors always get the latest list. Lookup results go out through a SharedFlow with no
 * replay, so only collectors that are already subscribed receive them.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.model.Error
import com.cyvalix.mobile.cyvalixCore.model.MetaFields
import com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.data.InventoryDataSource
import com.cyvalix.mobile.cyvalixPortal.util.AppUtil

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

import org.json.JSONObject

class SelectInventoryViewModel : ViewModel() {

    var searchType = Constants.SearchTypes.FILTER
    var moduleName: String = ""

    private var _appliedFilterFields = MutableStateFlow<List<MetaFields>>(listOf())
    val appliedFilterFields: StateFlow<List<MetaFields>> = _appliedFilterFields.asStateFlow()

    fun setAppliedFilterFields(data: List<MetaFields>){
        // StateFlow skips a value equal to the current one, so setting an equal list again
        // notifies no one.
        _appliedFilterFields.value = data
    }

    /* Summary Data */

    private var _summaryData = MutableSharedFlow<ResponseWrapper<JSONObject, Error>>()
    /**
     * With no replay and no buffer, a result emitted while nothing collects is dropped, so collect
     * before calling getInventoryItem.
     */
    val summaryData: SharedFlow<ResponseWrapper<JSONObject, Error>> = _summaryData.asSharedFlow()

    fun getInventoryItem(id: Long, woId: Long, parentModuleName: String, type: Constants.SELECT_INVENTORY_TYPE){
        viewModelScope.launch {
            // The coroutine runs in viewModelScope, so it is cancelled when the ViewModel is
            // cleared and no result is emitted after that.
            _summaryData.emit(InventoryDataSource.getInventoryItem(id, woId, parentModuleName,type, AppUtil.isRevive()))
        }
    }
}
