/*
 * Reads a cached work permit summary from the local module database, sets the approval flag and a
 * shifted permit status from its JSON, and publishes the permit type id. generateJson later reads
 * that stored status to build the checklist patch body, which updateCheckList sends through
 * WorkPermitDataSource, emitting the result on its own flow. getSummary should therefore deliver a
 * summary before generateJson runs, or the status is still 0. None of the shared flows replay
 * values, so screens must be collecting before the calls that emit.
 */
package com.cyvalix.mobile.cyvalixPortal.workpermit.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixPortal.workpermit.data.WorkPermitDataSource
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.cyvalix.mobile.fc_module_android.db.ModuleDataBase
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.getInt
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.isNotEmptyOrNull
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.Error
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.ResultWrapper

import com.google.gson.JsonParser

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest

import org.json.JSONObject

import unnamed.CheckListRequestObject

class WorkPermitViewModel : ViewModel() {

    private val _systemButton = MutableSharedFlow<List<String>>()
    /**
     * Stays false until a summary is parsed, then true whenever approvalFlowId is not -1.
     */
    var isApprovalStatusAvailable: Boolean = false
    /**
     * Holds the server permitStatus plus one, so -1 becomes 1 and 2 becomes 3; it is 0 until a
     * summary is parsed.
     */
    internal var permitStatus = 0

    val systemButton = _systemButton.asSharedFlow()

    private val moduleDataBase =
        ModuleDataBase.getInstance(CyvalixUtil.getInstance().appContext)

    fun getSummary(id: Long) {
        viewModelScope.launch {
            // collectLatest cancels any unfinished handling when the database emits a newer row,
            // so the fields follow the latest cached summary.
            moduleDataBase.moduleResponseDao()
                .getSummaryAsFlow("workpermit", id).collectLatest { cached ->
                    cached?.let {
                        // A null row or an empty response is skipped and leaves earlier values
                        // unchanged.
                        if (!it.response.isNullOrEmpty()) {
                            val json = JsonParser.parseString(it.response)

                            // The fields are updated and the type id is emitted only when
                            // workPermitType is present.
                            if (json.isNotEmptyOrNull("workPermitType")) {
                                val typeId = json.get("workPermitType").getInt("id")

                                isApprovalStatusAvailable = json.getLong("approvalFlowId") != -1L

                                // Stored status is one step ahead of the server value; -1 maps to 1
                                permitStatus =
                                    if (json.getInt("permitStatus") == -1) 1 else json.getInt("permitStatus") + 1
                                // With no replay, this value is dropped if nothing is collecting
                                // wpTypeId at that moment.
                                _wpTypeId.emit(typeId)
                            }
                        }
                    }
                }
        }

    }

    private val _wpTypeId = MutableSharedFlow<Int>()
    val wpTypeId = _wpTypeId.asSharedFlow()


    private val _checkListPatchResponse =
        MutableSharedFlow<ResultWrapper<Int, Error>>()
    val checkListPatchResponse = _checkListPatchResponse.asSharedFlow()

    /**
     * Runs in viewModelScope, so it is cancelled when the view model is cleared; the patch result
     * arrives on checkListPatchResponse.
     */
    fun updateCheckList(moduleName: String, id: Long, jsonObject: JSONObject) {
        viewModelScope.launch {
            _checkListPatchResponse.emit(
                WorkPermitDataSource.checkListPatch(
                    moduleName,
                    id,
                    jsonObject
                )
            )
        }
    }

    fun generateJson(
        checklistItems: List<CheckListRequestObject>,
        data: Navigator
    ): JSONObject {
        // The "data" map is built as a mutable map so the cast below can add a validation flag to
        // it.
        val relations = listOf(
            "id" to data.id,
            "data" to mutableMapOf(
                "permitStatus" to permitStatus,
                "relations" to mapOf(
                    "workpermitchecklist" to listOf(
                        mapOf(
                            "data" to checklistItems.map { model ->
                                mapOf(
                                    "id" to model.documentId,
                                    "remarks" to model.comments,
                                    "reviewed" to false,
                                    "required" to model.status,
                                    "isReviewed" to model.isEdit,
                                    "checklist" to mapOf("id" to model.checkList.id),
                                    "workPermit" to mapOf("id" to model.workPermit.id)
                                )
                            }
                        )
                    )
                )
            ),
            "moduleName" to data.moduleName,
        ).toMap().toMutableMap()

        // Example: server status 1 is stored as 2 and adds isPreValidationDone, and server status
        // 3 is stored as 4 and adds isPostValidationDone. Any other value adds neither flag.
        if (permitStatus == 2) {
            relations["data"]?.let { nestedJson ->
                (nestedJson as MutableMap<String, Any>)["isPreValidationDone"] = true
            }
        } else if (permitStatus == 4) {
            relations["data"]?.let { nestedJson ->
                (nestedJson as MutableMap<String, Any>)["isPostValidationDone"] = true
            }
        }
        // JSONObject turns the nested maps and lists into nested JSON objects and arrays.
        return JSONObject(
            relations
        )
    }

    /**
     * Runs in the caller's coroutine rather than viewModelScope.
     */
    suspend fun getPdfFileId(
        moduleName: String,
        id: Long
    ): ResultWrapper<Long, Error>? {
        return WorkPermitDataSource.getPdfFileId(moduleName, id)
    }

    class WorkPermitVMFactory : ViewModelProvider.NewInstanceFactory() {
        /**
         * Ignores modelClass and always builds a WorkPermitViewModel; the unchecked cast means a
         * request for another class fails only where the result is used.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return WorkPermitViewModel() as T
        }
    }
}
