/*
 * Loads a module's summary record and exposes its responses through one LiveData, while three
 * shared flows pass one-off events (a data type string, lookup items, a clicked item) to
 * collectors. Each load swaps the mediator's source, so observers keep one LiveData across
 * reloads. Emits run in viewModelScope and stop when the view model is cleared.
 */
package com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixSummaryWidget.data.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.model.Error
import com.cyvalix.mobile.cyvalixCore.summary.V3Summary
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixSummaryWidget.data.model.SummaryItem
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class SummaryLookupViewModel : ViewModel() {

    var summaryFieldValues =
        MediatorLiveData<ResponseWrapper<BaseModule, Error>>()

    /**
     * Source currently attached to the mediator, kept so the next load can detach it; null before
     * the first load.
     */
    private var summarySource: LiveData<ResponseWrapper<BaseModule, Error>>? = null

    /**
     * No replay or buffer: a value emitted while nothing collects is dropped, and emit waits for
     * current collectors. The two flows below behave the same.
     */
    private var _dataTypeEnum: MutableSharedFlow<String> = MutableSharedFlow()
    val dataTypeEnum = _dataTypeEnum.asSharedFlow()

    private var _lookupItemList: MutableSharedFlow<List<LookupItem>> = MutableSharedFlow()
    val lookupItemList = _lookupItemList.asSharedFlow()

    private var _onClickItem: MutableSharedFlow<SummaryItem> = MutableSharedFlow()
    val onClickItem = _onClickItem.asSharedFlow()

    fun getSummaryFieldValues(moduleName: String, summaryId: Long) {
        viewModelScope.launch {
            // Forward each summary response into the mediator
            val data = V3Summary().getSummary(
                moduleName = moduleName,
                id = summaryId
            ).asLiveData(context = this.coroutineContext)
            // viewModelScope runs on the main dispatcher, which addSource requires. Each call replaces
            // the previous source, so only the latest one can set the value.
            summarySource?.let { summaryFieldValues.removeSource(it) }
            summarySource = data
            // The mediator observes this source only while it has active observers, and only then
            // does asLiveData collect the summary flow.
            summaryFieldValues.addSource(data) { response: ResponseWrapper<BaseModule, Error>? ->
                summaryFieldValues.value = response
            }
        }
    }

    fun setDataTypeEnum(value: String) {
        viewModelScope.launch {
            _dataTypeEnum.emit(value)
        }
    }

    fun setLookupItemList(list: List<LookupItem>) {
        viewModelScope.launch {
            _lookupItemList.emit(list)
        }
    }

    fun onClickItem(value: SummaryItem) {
        viewModelScope.launch {
            _onClickItem.emit(value)
        }
    }
}
