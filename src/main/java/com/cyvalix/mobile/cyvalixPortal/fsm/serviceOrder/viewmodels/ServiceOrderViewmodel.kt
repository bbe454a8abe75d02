/*
 * Starts a transition update in the view model's coroutine scope and republishes each non-null
 * result as a SystemButtonResult on a shared flow that the screen collects; the nested factory
 * builds the view model for ViewModelProvider.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.serviceOrder.viewmodels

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

class ServiceOrderViewmodel: ViewModel() {

	/**
	 * Created with no replay and no buffer, so a result emitted while no collector is subscribed
	 * is dropped rather than delivered later.
	 */
	private val _patchResponse = MutableSharedFlow<SystemButtonResult>()
	val patchResponse: SharedFlow<SystemButtonResult> = _patchResponse.asSharedFlow()

	fun patchTransition(widgetId: Int, supportData: SystemBtnSupportData) {
		viewModelScope.launch {
			// A null result from updateAction skips the emission entirely, so collectors get
			// nothing for that call.
			SystemButtonDataSource.updateAction(supportData)?.let { wrapper ->
				_patchResponse.emit(
					SystemButtonResult(
						supportData.moduleName, supportData.recordId, widgetId, wrapper, supportData.identifier
					)
				)
			}
		}
	}

	/**
	 * Ignores modelClass and always builds a ServiceOrderViewmodel, so it only suits requests for
	 * that type.
	 */
	class Factory : ViewModelProvider.NewInstanceFactory() {
		@Suppress("UNCHECKED_CAST")
		override fun <T : ViewModel> create(modelClass: Class<T>): T {
			return ServiceOrderViewmodel() as T
		}
	}
}
