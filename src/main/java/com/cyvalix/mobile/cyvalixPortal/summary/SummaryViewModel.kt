/*
 * Loads one record's summary for the navigator's module and id as soon as the view model is
 * created, stores each successful result in the local module table on the IO dispatcher, and then
 * publishes every result, success or not, through summaryData. Two signals link the summary and
 * related tabs: a shared flow that asks the related tab to reload, and a plain flag for summary
 * refresh that is read on demand. The other suspend functions pass calls through to V3Summary,
 * V2ViewList and MetaUseCase. The meta helpers collect a flow and keep its last emission.
 */
package com.cyvalix.mobile.cyvalixPortal.summary

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.db.model.ModuleMapper
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.cyvalixCore.db.util.BaseModuleUtil
import com.cyvalix.mobile.cyvalixCore.meta.MetaUseCase
import com.cyvalix.mobile.cyvalixCore.model.ApprovalWOStates
import com.cyvalix.mobile.cyvalixCore.model.CurrentState
import com.cyvalix.mobile.cyvalixCore.model.Error
import com.cyvalix.mobile.cyvalixCore.model.States
import com.cyvalix.mobile.cyvalixCore.summary.V3Summary
import com.cyvalix.mobile.cyvalixCore.v2ViewList.V2ViewList
import com.cyvalix.mobile.cyvalixCore.v3List.DataSourceLocal
import com.cyvalix.mobile.cyvalixCore.v3.model.DefaultListAndSummary
import com.cyvalix.mobile.cyvalixCore.v3.model.V3SupportData
import com.cyvalix.mobile.cyvalixCore.v3.model.V3UnrelatedList
import com.cyvalix.mobile.cyvalixCore.v3.model.V3UnrelatedSummary
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.google.gson.JsonArray

import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.RequestBody
import okhttp3.ResponseBody

import org.json.JSONException
import org.json.JSONObject

class SummaryViewModel(val navigator: Navigator?) : ViewModel() {

    /**
     * Ignores modelClass, always builds a SummaryViewModel with the given navigator and casts it
     * to T.
     */
    class SummaryVMFactory<U : Navigator>(private val navigator: U) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return SummaryViewModel(navigator) as T
        }
    }

    /**
     * Has no replay or buffer, so emit suspends until current collectors take the value, and a
     * value emitted with no collector is lost.
     */
    private val _refreshRelatedTab = MutableSharedFlow<Boolean>()
    val refreshRelatedTab: SharedFlow<Boolean> = _refreshRelatedTab.asSharedFlow()

    /**
     * Receives every summary response; as a MediatorLiveData it only observes its sources while it
     * has an active observer.
     */
    var summaryData: MediatorLiveData<ResponseWrapper<BaseModule, Error>> =
        MediatorLiveData<ResponseWrapper<BaseModule, Error>>()
    /**
     * Not observable; callers must read refreshSummary to see a change.
     */
    private var _refreshSummary: Boolean = false
    val refreshSummary: Boolean get() = _refreshSummary

    /**
     * The first fetch starts when the factory creates the view model, before any screen observes
     * summaryData.
     */
    init {
        getSummary()
    }

    /**
     * Each call adds another source to summaryData without removing sources added by earlier
     * calls.
     */
    fun getSummary() {
        viewModelScope.launch {
            summaryData.addSource(
                V3Summary().getSummary(navigator?.moduleName, navigator?.id)
                    .asLiveData(coroutineContext)

            ) { responseWrapper ->
                viewModelScope.launch {
                    // The inner launch lets the suspending cache write run inside the
                    // non-suspending observer callback, and summaryData is set only after that
                    // write, so observers get the record after it is stored.
                    when (responseWrapper) {
                        is ResponseWrapper.Success -> {
                            // Cache the fetched record locally before publishing it
                            withContext(Dispatchers.IO) {
                                // With no module name the caching step is skipped, but the
                                // response is still published below.
                                navigator?.moduleName?.let { moduleName ->
                                    val moduleDb: ModuleMapper? = DataSourceLocal.getTable(moduleName)
                                    val baseModuleList = mutableListOf<BaseModule?>()
                                    // The table key is built from the local table id, for example
                                    // id 12 gives "Module12"; a null table interpolates as
                                    // "Modulenull".
                                    val baseModuleResp: BaseModule = BaseModuleUtil.getModuleData(
                                        responseWrapper.body.response,
                                        moduleName,
                                        "Module${moduleDb?.id}"
                                    ) as BaseModule
                                    // saveModuleData takes a list, so the single fetched record is
                                    // wrapped in a one-item list.
                                    baseModuleList.add(baseModuleResp)
                                    DataSourceLocal.saveModuleData(moduleDb, baseModuleList)
                                }

                            }
                        }

                        else -> {

                        }
                    }
                    // Error and loading wrappers reach observers too; viewModelScope runs on the
                    // main dispatcher, so the direct value assignment is on the main thread.
                    summaryData.value = responseWrapper
                }

            }
        }
    }

    /**
     * Emits true to whoever is collecting refreshRelatedTab at that moment.
     */
    fun refreshRelatedTab() {
        viewModelScope.launch {
            _refreshRelatedTab.emit(true)
        }
    }

    /**
     * Only stores the flag; nothing is notified.
     */
    fun refreshSummaryTab(refresh: Boolean) {
        _refreshSummary = refresh
    }

    /**
     * Two overloads that differ in whether the child summary is described by an unrelated summary
     * plus support data or by a DefaultListAndSummary.
     */
    suspend fun getChildModuleSummary(
        v3UnrelatedSummary: V3UnrelatedSummary,
        v3SupportData: V3SupportData
    ) = V3Summary().getChildSummary(v3UnrelatedSummary, v3SupportData)

    suspend fun getChildModuleSummary(defaultListAndSummary: DefaultListAndSummary) =
        V3Summary().getChildSummary(defaultListAndSummary)

    suspend fun getAttachments(
        module: String,
        recordId: String,
        parentModuleName: String
    ): ResponseWrapper<ResponseBody, Error> {
        // recordId must be numeric, because toLong throws NumberFormatException otherwise.
        return V2ViewList.getAttachment(module, recordId.toLong(), parentModuleName)
    }

    suspend fun getActivities(recordId: String): JsonArray {
        // Uses the moduleName property, which falls back to "workorder", while the meta helpers
        // fall back to an empty string.
        return V2ViewList.getActivities(moduleName, recordId.toLong())
    }

    @Throws(IOException::class)
    suspend fun getInspectionActivities(
        requestPayload: JSONObject,
        moduleName: String
    ): JsonArray {
        return V2ViewList.getInspectionActivities(requestPayload, moduleName)
    }

    /**
     * collect returns only when the flow completes, leaving the last emitted list, or an empty
     * list if nothing was emitted.
     */
    suspend fun getMeta(): List<MetaModel> {
        var metaData: List<MetaModel> = emptyList()
        withContext(Dispatchers.IO) {
            MetaUseCase.getFields(navigator?.moduleName ?: "").collect { metaModel ->
                metaData = metaModel
            }
        }
        return metaData
    }

    /**
     * Same as getMeta(), but for an explicitly named module instead of the navigator's.
     */
    suspend fun getMeta(moduleName: String): List<MetaModel> {
        var metaData: List<MetaModel> = emptyList()
        withContext(Dispatchers.IO) {
            MetaUseCase.getFields(moduleName).collect { metaModel ->
                metaData = metaModel
            }
        }
        return metaData
    }

    /**
     * A null name is passed as an empty string, and a default MetaModel is returned if the flow
     * emits nothing.
     */
    suspend fun getMetaModel(name: String?): MetaModel {
        var metaModel = MetaModel()
        withContext(Dispatchers.IO) {
            MetaUseCase.getMetaModel(navigator?.moduleName ?: "", name ?: "").collect { data ->
                metaModel = data
            }
        }
        return metaModel
    }

    /**
     * Returns null if the flow completes without emitting.
     */
    suspend fun getPrimaryMeta(): MetaModel? {
        var metaModel: MetaModel? = null

        withContext(Dispatchers.IO) {
            MetaUseCase.getPrimaryMetaModel(navigator?.moduleName ?: "").collect { data ->
                metaModel = data
            }
        }
        return metaModel
    }

    /**
     * Returns null if the flow completes without emitting.
     */
    suspend fun getMultiLineMeta(): MetaModel? {
        var metaModel: MetaModel? = null

        withContext(Dispatchers.IO) {
            MetaUseCase.getMultiLineMetaModel(navigator?.moduleName ?: "").collect { data ->
                metaModel = data
            }
        }
        return metaModel
    }

    suspend fun postAttachments(requestBody: RequestBody): ResponseWrapper<ResponseBody, Error> {
        return V2ViewList.postAttachments(requestBody)
    }

    @Throws(IOException::class, JSONException::class)
    suspend fun getAvailableStates(jsonObject: JSONObject): ResponseWrapper<List<States>, Error> {
        return V2ViewList.getAvailableStates(jsonObject)
    }

    @Throws(IOException::class, JSONException::class)
    suspend fun getCurrentState(jsonObject: JSONObject): ResponseWrapper<CurrentState, Error> {
        return V2ViewList.getCurrentState(jsonObject)
    }

    suspend fun getAvailableTransitions(jsonObject: JSONObject): ResponseWrapper<ApprovalWOStates, Error> {
        return V2ViewList.getAvailableTransitions(jsonObject)
    }

    @Throws(JSONException::class)
    suspend fun updateApprovalTransition(jsonObject: JSONObject): ResponseWrapper<ResponseBody, Error> {
        return V2ViewList.updateApprovalTransition(jsonObject)
    }

    /**
     * Falls back to "workorder" when there is no navigator or module name.
     */
    val moduleName: String get() = navigator?.moduleName ?: "workorder"

    /**
     * The overloads differ only in whether the email list is described by a V3UnrelatedList or a
     * DefaultListAndSummary.
     */
    suspend fun getEmailThreading(v3UnrelatedList: V3UnrelatedList, v3SupportData: V3SupportData) =
        V3Summary().getDataSrEmail(v3UnrelatedList, v3SupportData)

    suspend fun getEmailThreading(
        defaultListAndSummary: DefaultListAndSummary,
        v3SupportData: V3SupportData
    ) =
        V3Summary().getDataSrEmail(defaultListAndSummary, v3SupportData)
}
