/*
 * Connects the UI to ClassificationDataSource through two shared flows, one for patch results and
 * one for summary results. Each call starts a coroutine in viewModelScope, awaits the data source,
 * and emits exactly one result. The flows are created with no replay, so a result is dropped if
 * nothing is collecting when it is emitted. Collectors should therefore subscribe before calling.
 * Pending calls are cancelled when the ViewModel is cleared.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixClassifications

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.model.Classification
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import org.json.JSONObject

class ClassificationViewModel : ViewModel() {
    /**
     * The mutable flows stay private so that only this ViewModel emits, while the public
     * asSharedFlow views are read-only.
     */
    private var _patchStatus = MutableSharedFlow<ResponseWrapper<ResponseBody, com.cyvalix.mobile.cyvalixCore.model.Error>>()
    private var _classificationSummary = MutableSharedFlow<ResponseWrapper<Classification?, com.cyvalix.mobile.cyvalixCore.model.Error>>()
    val patchStatus: SharedFlow<ResponseWrapper<ResponseBody, com.cyvalix.mobile.cyvalixCore.model.Error>> = _patchStatus.asSharedFlow()
    val classificationSummary: SharedFlow<ResponseWrapper<Classification?, com.cyvalix.mobile.cyvalixCore.model.Error>> = _classificationSummary.asSharedFlow()

    fun patchClassification(payload: JSONObject) {
        viewModelScope.launch {
            // No Loading value is emitted before the request, and overlapping calls each emit
            // their own result in whatever order they finish.
            _patchStatus.emit(ClassificationDataSource.patchClassification(payload))
        }
    }

    fun getClassificationSummary(id: Long) {
        viewModelScope.launch {
            _classificationSummary.emit(ClassificationDataSource.getClassification(id))
        }
    }

    /**
     * The factory ignores modelClass and always builds a ClassificationViewModel, so the unchecked
     * cast only holds when that class is the one requested.
     */
    class BaseVMFactory : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ClassificationViewModel() as T
        }
    }
}
