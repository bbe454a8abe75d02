/*
 * Sends a form record update through FormsRepository and exposes each response wrapper it emits as
 * one observable status. Each patch call launches in viewModelScope, turns the repository flow
 * into LiveData and swaps it in as the sole source of patchStatus, so observers only see results
 * from the latest request.
 */
package com.cyvalix.mobile.cyvalixPortal.formactivity.viewmodel

import androidx.lifecycle.LiveData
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

class EditFormViewModel: ViewModel() {

    var patchStatus = MediatorLiveData<ResponseWrapper<ResponseBody, Error>>()

    /**
     * Kept so the next patch can detach it; otherwise an earlier request that is still emitting
     * could overwrite the newer request's status.
     */
    private var currentPatchSource: LiveData<ResponseWrapper<ResponseBody, Error>>? = null

    /**
     * Update a Form Record
     */
    fun patch(requestPayload: JSONObject) {

        viewModelScope.launch {
            FormsRepository.patch(requestPayload = requestPayload)
                .asLiveData(context = coroutineContext)
                .also { patchSource ->
                    currentPatchSource?.let { patchStatus.removeSource(it) }
                    currentPatchSource = patchSource
                    patchStatus.addSource(patchSource) { responseWrapper ->
                        patchStatus.value = responseWrapper
                    }
                }
        }
    }

}
