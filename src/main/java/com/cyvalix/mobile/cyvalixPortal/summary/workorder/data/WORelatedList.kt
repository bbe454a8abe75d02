/*
 * Supplies work-order related data: task lists, inventory or labour lists and a vendor summary,
 * plus pass-through calls to V2ViewList for states, transitions, confirmation dialogs, attachments
 * and activities. Each Flow-returning method runs its remote and local calls on Dispatchers.IO.
 * The vendor summary combines the local table chosen by module name with a server fetch. It moves
 * the server response's "data" fields to the top level and stores the result with upsertSummary,
 * so a later call finds it cached.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.data

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.model.ApprovalWOStates
import com.cyvalix.mobile.cyvalixCore.model.Error
import com.cyvalix.mobile.cyvalixCore.model.States
import com.cyvalix.mobile.cyvalixCore.model.Type
import com.cyvalix.mobile.cyvalixCore.v2ViewList.V2ViewList
import com.cyvalix.mobile.cyvalixCore.v3List.DataSourceLocal
import com.google.gson.JsonArray
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.RequestBody
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject

object WORelatedList {

    /**
     * Only a successful response is emitted; any other result ends the flow with no value, so the
     * collector sees neither data nor an error.
     */
    suspend fun getWORelatedData(moduleName: String, id: Long): Flow<ResponseWrapper.Success<ResponseBody>> = flow {
        val resp = DataSourceRemote.getTaskList(moduleName, id)
        if (resp is ResponseWrapper.Success) {
            emit(resp)
        }
    }.flowOn(Dispatchers.IO)

    suspend fun getWOVendorSummaryData(
        moduleName: String, id: Long
    ): Flow<out ResponseWrapper<out BaseModule, Error>> = flow {
        val mapper = DataSourceLocal.getTable(moduleName)
        val response = DataSourceLocal.getSummaryById(mapper, id)
        // When offline, this emits the cached summary if one is stored, otherwise an error.
        if (!CyvalixUtil.getInstance().isOnline) {
            // A missing cached row is detected by a body equal to the string "null", not by a
            // Kotlin null.
            if (response.body == "null") {
                emit(ResponseWrapper.Error(Error(Type.DB_ERROR, "Network Unavailable")))
            } else {
                emit(ResponseWrapper.Success(response.body as BaseModule))
            }
            return@flow
        }
        // Online with nothing cached: the summary is fetched, stored and emitted once. A result
        // that is neither Success nor Error ends the flow with nothing emitted.
        if (response.body == "null") {
            val remoteResponse = DataSourceRemote.getWOVendorSummary(moduleName, id)
            if (remoteResponse !is ResponseWrapper.Success) {
                if (remoteResponse is ResponseWrapper.Error) {
                    emit(remoteResponse)
                }
                return@flow
            }
            val data = remoteResponse.body
            val jsonObject = JSONObject(data.response)
            // Copy the nested "data" fields up to the top level
            if (jsonObject.has("data")) {
                val dataObject = jsonObject.getJSONObject("data")
                val keys = dataObject.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    // Fields from "data" overwrite same-named top-level fields, and "data" itself
                    // is kept. For example, {"id":1,"data":{"id":2,"n":"x"}} becomes
                    // {"id":2,"data":{"id":2,"n":"x"},"n":"x"}. getJSONObject throws JSONException
                    // if "data" is not an object.
                    jsonObject.put(key, dataObject[key])
                }
                data.response = jsonObject.toString()
            }
            // Storing happens before the emit, so the next call takes the cached branch.
            DataSourceLocal.upsertSummary(mapper, data)
            emit(remoteResponse)
        } else {
            // Emit the cached summary first, then refresh it from the server
            val localData = response.body as BaseModule
            emit(ResponseWrapper.Success(localData))
            val remoteResponse = DataSourceRemote.getWOVendorSummary(moduleName, id)
            if (remoteResponse !is ResponseWrapper.Success) {
                if (remoteResponse is ResponseWrapper.Error) {
                    // The collector can receive the cached Success first and then this Error.
                    emit(remoteResponse)
                }
                return@flow
            }
            val data = remoteResponse.body
            val jsonObject = JSONObject(data.response)
            if (jsonObject.has("data")) {
                val dataObject = jsonObject.getJSONObject("data")
                val keys = dataObject.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    jsonObject.put(key, dataObject[key])
                }
                data.response = jsonObject.toString()
            }
            DataSourceLocal.upsertSummary(mapper, data)
            // The cached text is compared with the flattened server text. An unchanged summary
            // therefore gives one emission, and a changed one gives a second Success.
            if (localData.response != data.response) {
                emit(remoteResponse)
            }
        }
    }.flowOn(Dispatchers.IO)

    suspend fun getWOInventoryData(
        moduleName: String,
        id: Long,
        subModule: String
    ): Flow<ResponseWrapper<ResponseBody, Error>> = flow {
        val resp = DataSourceRemote.getItemsLabourList(moduleName, id, subModule)
        // Unlike getWORelatedData, errors are passed on to the collector as well as successes.
        if (resp is ResponseWrapper.Success || resp is ResponseWrapper.Error) {
            emit(resp)
        }
    }.flowOn(Dispatchers.IO)

    @Throws(IOException::class, JSONException::class)
    suspend fun getAvailableStates(jsonObject: JSONObject): ResponseWrapper<out List<States>, Error> {
        return V2ViewList.getAvailableStates(jsonObject)
    }

    suspend fun getConfirmationDialog(jsonObject: JSONObject): ResponseWrapper<out ResponseBody, Error> {
        return V2ViewList.getConfirmationDialog(jsonObject)
    }

    suspend fun getAvailableTransitions(jsonObject: JSONObject): ResponseWrapper<ApprovalWOStates, Error> {
        return V2ViewList.getAvailableTransitions(jsonObject)
    }

    suspend fun getAttachments(
        module: String,
        recordId: String,
        parentModuleName: String
    ): ResponseWrapper<out ResponseBody, Error> {
        // toLong throws NumberFormatException if recordId is not a whole number.
        return V2ViewList.getAttachment(
            module,
            recordId.toLong(), parentModuleName
        )
    }

    suspend fun postAttachments(requestBody: RequestBody): ResponseWrapper<out ResponseBody, Error> {
        return V2ViewList.postAttachments(requestBody)
    }

    suspend fun getActivities(module: String, recordId: String): JsonArray {
        // As in getAttachments, a recordId that is not numeric throws before any request is made.
        return V2ViewList.getActivities(module, recordId.toLong())
    }

}
