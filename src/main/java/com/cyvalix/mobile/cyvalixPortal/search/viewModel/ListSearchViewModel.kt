/*
 * Holds the search-list state for one module: the number of records matching a filter, the
 * available filter operators and the module's primary metadata. Construction starts loading
 * operators and metadata in viewModelScope. Callers invoke getTotalRecord to refresh the count and
 * observe the result through totalRecords.
 */
package com.cyvalix.mobile.cyvalixPortal.search.viewModel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.cyvalixCore.meta.MetaUseCase
import com.cyvalix.mobile.cyvalixCore.model.MetaFields
import com.cyvalix.mobile.cyvalixCore.model.Operators
import com.cyvalix.mobile.cyvalixCore.v2ViewList.V2ViewList
import com.cyvalix.mobile.cyvalixCore.v3List.V3ModuleList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

class ListSearchViewModel(val moduleName: String) : ViewModel() {

    var totalRecords: MutableLiveData<Int> = MutableLiveData()
    /**
     * Assigned inside the coroutine launched in init, so reading it before that coroutine has run
     * throws UninitializedPropertyAccessException.
     */
    lateinit var operatorData: LiveData<ResponseWrapper<Operators, com.cyvalix.mobile.cyvalixCore.model.Error>>
    var primaryMeta = MutableLiveData<MetaModel?>()

    class ListSearchViewModelFactory(private val moduleName: String): ViewModelProvider.Factory {
        // Builds the view model with the module name given to the factory; any class not
        // assignable from ListSearchViewModel is rejected.
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(ListSearchViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return ListSearchViewModel(moduleName) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }

    init {
        viewModelScope.launch {
            operatorData = V2ViewList.getOperators().asLiveData(viewModelScope.coroutineContext)
        }

        getPrimaryMeta_2()
    }

    fun getTotalRecord(viewName: String,
                       orderBy: String,
                       orderType: String,
                       filterFields: List<MetaFields>,
                       tabType: String) {
            // Stays 0 when the response is not Success, so a failed request posts 0 rather than
            // keeping the previous count.
            var recordCount = 0
            viewModelScope.launch {
                withContext(Dispatchers.IO) {
                    val response = V3ModuleList.getTotalCount(viewName, moduleName, orderBy, orderType, filterFields.toMutableList(), tabType)
                    if (response is ResponseWrapper.Success)
                        // Any numeric body type is accepted, for example a Long of 42 becomes 42.
                        recordCount = (response.body as Number).toInt()
                }
                Log.i("TAG", "getTotalRecord: $recordCount")
                // Runs after withContext returns to the launching main dispatcher, which is where
                // setValue must be called.
                totalRecords.value = recordCount
            }
    }

    fun getPrimaryMeta_2() {
        viewModelScope.launch {
            MetaUseCase.getPrimaryMetaModel(moduleName).onEach {
                // Each emission replaces the previous value, and collection continues until the
                // flow completes or viewModelScope is cancelled.
                primaryMeta.value = it
            }.collect()
        }
    }
}
