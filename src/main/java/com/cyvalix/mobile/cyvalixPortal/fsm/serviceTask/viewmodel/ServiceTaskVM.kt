/*
 * Runs service task requests on the view model's coroutine scope and publishes each result through
 * a read-only shared flow. Callers should start collecting patchResponse or taskStatus before
 * calling patchTransition or getStatus. These flows keep no replay, so a result emitted while
 * nobody collects is dropped.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.serviceTask.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.form.FormList
import com.cyvalix.mobile.cyvalixCore.model.Error
import com.cyvalix.mobile.cyvalixCore.model.PickList
import com.cyvalix.mobile.cyvalixCore.v3.model.V3SupportData
import com.cyvalix.mobile.fc_module_android.data.model.SystemButton
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import org.json.JSONObject

class ServiceTaskVM : ViewModel() {

    /**
     * Each value wraps either the raw response body or an Error. The asSharedFlow view below lets
     * collectors read but not emit.
     */
    private val _patchResponse = MutableSharedFlow<ResponseWrapper<ResponseBody, Error>>()
    val patchResponse = _patchResponse.asSharedFlow()

    private val _systemButtons = MutableSharedFlow<ResponseWrapper<List<SystemButton>, Error>>()
    val systemButtons = _systemButtons.asSharedFlow()

    private val _taskStatus = MutableSharedFlow<ResponseWrapper<List<PickList>, Error>>()
    val taskStatus = _taskStatus.asSharedFlow()

    private val _listItem = MutableSharedFlow<ResponseWrapper<String, Error>>()
    val listItem = _listItem.asSharedFlow()

    /**
     * Each call launches its own coroutine and builds a new FormList. Overlapping calls therefore
     * emit in the order their requests finish, not the order they were made.
     */
    fun patchTransition(payload: JSONObject) {
        viewModelScope.launch {
            _patchResponse.emit(FormList().patchStateTransition(payload, "default"))
        }
    }

    fun getStatus() {
        viewModelScope.launch {
            _taskStatus.emit(FormList().getPickList("serviceTaskStatus", V3SupportData()))
        }
    }

    class Factory : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Returns a fresh ServiceTaskVM whatever class is requested, so the unchecked cast
            // holds only when modelClass is ServiceTaskVM.
            return ServiceTaskVM() as T
        }
    }
}
