/*
 * Fetches sort or filter field metadata and the operator set from DataSourceRemote in
 * viewModelScope, and publishes each result, success or error alike, on a shared flow. Sort and
 * filter results both go to the fields flow, so a collector can tell them apart only by which call
 * it made last. Operators are requested once, when the view model is built.
 */
package com.cyvalix.mobile.cyvalixPortal.search.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.model.Error
import com.cyvalix.mobile.cyvalixCore.model.MetaFields
import com.cyvalix.mobile.cyvalixCore.model.Operators
import com.cyvalix.mobile.cyvalixCore.v2ViewList.DataSourceRemote

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class SortFilterViewModel : ViewModel() {

    /**
     * These flows keep no replay, so a result emitted while nobody is collecting is dropped;
     * collectors must subscribe before the getters are called.
     */
    private var _fields = MutableSharedFlow<ResponseWrapper<List<MetaFields>, Error>>()
    val fields: SharedFlow<ResponseWrapper<List<MetaFields>, Error>> = _fields.asSharedFlow()

    private var _operators = MutableSharedFlow<ResponseWrapper<Operators, Error>>()
    val operators: SharedFlow<ResponseWrapper<Operators, Error>> = _operators.asSharedFlow()

    init {
        loadOperators()
    }

    fun getSortFields(moduleName: String) {
        viewModelScope.launch {
            _fields.emit(DataSourceRemote.getSortFields(moduleName))
        }
    }

    fun getFilterFields(moduleName: String) {
        viewModelScope.launch {
            _fields.emit(DataSourceRemote.getFilterFields(moduleName))
        }
    }

    fun loadOperators() {
        viewModelScope.launch {
            _operators.emit(DataSourceRemote.getAdvancedOperators())
        }
    }
}
