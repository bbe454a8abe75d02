/*
 * Runs system-button calls to the data layer in the view model's coroutine scope and publishes
 * their outcomes on two shared flows, one for status transitions and one for bulk timesheet stops.
 * Each emitted result carries the widget id and identifier passed in, so collectors can match a
 * response to the widget and button that started it. A null result from the data layer emits
 * nothing.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.systemButtons.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.cyvalix.mobile.cyvalixPortal.fsm.data.FsmRepository
import com.cyvalix.mobile.cyvalixPortal.fsm.systemButtons.model.BulkStopResponseData
import com.cyvalix.mobile.fc_module_android.systemButton.source.SystemButtonDataSource
import com.cyvalix.mobile.fc_module_android.systemButton.viewmodel.SystemBtnSupportData
import com.cyvalix.mobile.fc_module_android.systemButton.viewmodel.SystemButtonResult

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

import org.json.JSONObject

class SASystemBtnVM : ViewModel() {

    /**
     * The flow has no replay and no buffer. emit suspends until current collectors take the value,
     * and a value emitted while nobody collects is dropped. Observers must therefore be collecting
     * before patchTransition runs.
     */
    private val _patchResponse = MutableSharedFlow<SystemButtonResult>()
    val patchResponse: SharedFlow<SystemButtonResult> = _patchResponse.asSharedFlow()

    fun patchTransition(widgetId: Int, supportData: SystemBtnSupportData) {
        viewModelScope.launch {
            // Only a non-null result is wrapped and emitted. moduleName, recordId and identifier
            // come from supportData, and widgetId comes from the caller.
            SystemButtonDataSource.updateAction(supportData)?.let { resultWrapper ->
                _patchResponse.emit(
                    SystemButtonResult(
                        moduleName = supportData.moduleName,
                        recordId = supportData.recordId,
                        widgetId = widgetId,
                        response = resultWrapper,
                        identifier = supportData.identifier,
                    ),
                )
            }
        }
    }

    private var _stopTimesheetResponse = MutableSharedFlow<BulkStopResponseData>()
    val stopTimesheetResponse: SharedFlow<BulkStopResponseData> = _stopTimesheetResponse.asSharedFlow()

    /**
     * Follows the same pattern as patchTransition, with the same no-replay behavior. Here the
     * identifier is passed in by the caller rather than read from support data.
     */
    fun bulkStopTimeSheet(widgetId: Int, payload: JSONObject, identifier: String) {
        viewModelScope.launch {
            FsmRepository.bulkStopTimeSheet(payload)?.let {
                _stopTimesheetResponse.emit(
                    BulkStopResponseData(
                        widgetId = widgetId,
                        data = it,
                        identifier = identifier
                    )
                )
            }
        }
    }

    /**
     * Ignores modelClass and always returns a new SASystemBtnVM.
     */
    class Factory : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return SASystemBtnVM() as T
        }
    }
}
