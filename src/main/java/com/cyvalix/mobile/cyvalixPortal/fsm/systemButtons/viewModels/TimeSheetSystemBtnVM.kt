/*
 * Runs a system-button update through SystemButtonDataSource on viewModelScope and republishes
 * each non-null reply on patchResponse, tagged with module name, record id, widget id and
 * identifier; the nested factory creates the view model.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.systemButtons.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.cyvalix.mobile.fc_module_android.systemButton.source.SystemButtonDataSource
import com.cyvalix.mobile.fc_module_android.systemButton.viewmodel.SystemBtnSupportData
import com.cyvalix.mobile.fc_module_android.systemButton.viewmodel.SystemButtonResult

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class TimeSheetSystemBtnVM : ViewModel() {

    /**
     * Replay is 0, so a result emitted while nothing collects is lost, and emit suspends until
     * every current collector takes it.
     */
    private val _patchResponse = MutableSharedFlow<SystemButtonResult>(0)
    val patchResponse: SharedFlow<SystemButtonResult> = _patchResponse.asSharedFlow()

    fun patchTransition(widgetId: Int, supportData: SystemBtnSupportData) {
        viewModelScope.launch {
            // A null reply emits nothing, so collectors get no signal for that call.
            SystemButtonDataSource.updateAction(supportData)?.let { wrapper ->
                _patchResponse.emit(
                    SystemButtonResult(
                        supportData.moduleName,
                        supportData.recordId,
                        widgetId,
                        wrapper,
                        supportData.identifier
                    )
                )
            }
        }
    }

    class Factory : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Ignores modelClass, so the unchecked cast holds only when TimeSheetSystemBtnVM is
            // requested.
            return TimeSheetSystemBtnVM() as T
        }
    }
}
