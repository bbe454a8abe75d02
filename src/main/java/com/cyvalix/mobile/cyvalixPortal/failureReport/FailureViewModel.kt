/*
 * Exposes failure report and failure class results as LiveData: each request creates a
 * FailureClass, turns the Flow it returns into LiveData inside viewModelScope, and forwards every
 * emitted ResponseWrapper into the matching mediator.
 */
package com.cyvalix.mobile.cyvalixPortal.failureReport

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.model.Error
import com.google.gson.JsonElement
import kotlinx.coroutines.launch

class FailureViewModel: ViewModel() {

    /**
     * Holds nothing until a request is made, and relays values only while something observes it.
     */
    val failureData = MediatorLiveData<ResponseWrapper<JsonElement, Error>>()
    val failureClass = MediatorLiveData<ResponseWrapper<JsonElement, Error>>()

    suspend fun getFailureReport (id: Long, moduleName: String) {
        viewModelScope.launch {
            val fc = FailureClass()
            val data = fc.getFailureReport(id, moduleName).asLiveData(coroutineContext)

            // Each call adds another source, so results from earlier requests keep flowing into
            // the same mediator as well.
            failureData.addSource(data) {
                failureData.value = it
            }
        }
    }

    suspend fun getFailureClass (id: Int) {
        viewModelScope.launch {
            val fc = FailureClass()
            val data = fc.getFailureClass(id).asLiveData(coroutineContext)

            failureClass.addSource(data) {
                failureClass.value = it
            }
        }
    }
}
