/*
 * Sends a record creation through FormsRepository and republishes each response wrapper it emits
 * on createStatus. Each create call turns the repository flow into LiveData tied to the launching
 * coroutine's context and adds it as a source of the mediator.
 */
package com.cyvalix.mobile.cyvalixPortal.formactivity.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.form.FormsRepository
import com.cyvalix.mobile.cyvalixCore.model.Error

import kotlinx.coroutines.launch

import okhttp3.ResponseBody

import org.json.JSONObject

class ModuleCreateViewModel: ViewModel() {

    /**
     * Sources only feed this mediator while it has active observers, so results reach it only once
     * the UI is observing.
     */
    var createStatus = MediatorLiveData<ResponseWrapper<ResponseBody, Error>>()

    /**
     * Create a Record
     */
    fun create(requestPayload: JSONObject) {

        viewModelScope.launch {
            FormsRepository.create(requestPayload = requestPayload)
                .asLiveData(coroutineContext)
                .also { createSource ->
                    createStatus.addSource(createSource) { responseWrapper ->
                        createStatus.value = responseWrapper
                    }
                }
        }
    }

}
