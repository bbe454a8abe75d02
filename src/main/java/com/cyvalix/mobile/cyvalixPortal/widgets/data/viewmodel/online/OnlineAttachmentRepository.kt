/*
 * Performs the remote attachment operations for the online widgets: it fetches, uploads and
 * deletes attachments through V2ViewList and DataSourceRemote. The three methods that return a
 * Flow wrap one remote call in a cold flow that emits a single ResponseWrapper and runs on
 * Dispatchers.IO. deleteAttachments instead returns the wrapper directly, and the
 * AppUtil.isRevive() result decides which payload and endpoint it uses.
 */
package com.cyvalix.mobile.cyvalixPortal.widgets.data.viewmodel.online

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.model.Error
import com.cyvalix.mobile.cyvalixCore.v2ViewList.DataSourceRemote
import com.cyvalix.mobile.cyvalixCore.v2ViewList.V2ViewList
import com.cyvalix.mobile.cyvalixPortal.util.AppUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.RequestBody
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONObject

class OnlineAttachmentRepository {
    suspend fun getAttachments(
        attachmentModuleName: String,
        parentModuleName: String,
        parentRecordId: Long,
    ): Flow<ResponseWrapper<ResponseBody, Error>> {
        // Nothing is requested until the flow is collected, and each new collection repeats the
        // remote call.
        val attachmentList = flow { emit(V2ViewList.getAttachment(attachmentModuleName, parentRecordId, parentModuleName)) }
            .flowOn(Dispatchers.IO)

        return attachmentList
    }

    suspend fun addAttachments(
        requestBody: RequestBody,
    ): Flow<ResponseWrapper<ResponseBody, Error>> {
        return flow { emit(V2ViewList.postAttachments(requestBody)) }
            .flowOn(Dispatchers.IO)
    }

    suspend fun deleteAttachment(
        jsonObject: JSONObject
    ): Flow<ResponseWrapper<ResponseBody, Error>> {
        // The caller must build the payload; deleteAttachments' non-revive branch shows the
        // expected keys.
        return flow { emit(DataSourceRemote.deleteTaskAttachment(jsonObject)) }
            .flowOn(Dispatchers.IO)

    }

    suspend fun deleteAttachments(
        moduleName: String,
        module: String,
        recordId: Long,
        attachmentModuleName: String,
        attachmentId: Long
    ): ResponseWrapper<ResponseBody, Error> {
        // The revive branch adds recordId and parentModuleName to the payload and also passes the
        // module names and record id to deleteAttachment; the other branch sends only module and
        // attachmentId.
        if (AppUtil.isRevive()) {
            // Even a single id is sent as an array, so attachmentId 42 becomes
            // "attachmentId":[42].
            val idJsonArray = JSONArray().apply {
                put(attachmentId)
            }

            val jsonObject = JSONObject().apply {
                put("module",attachmentModuleName)
                put("attachmentId",idJsonArray)
                put("recordId",recordId)
                put("parentModuleName",moduleName)
            }
            return DataSourceRemote.deleteAttachment(jsonObject, module, moduleName, recordId)
        }
        else {
            val idJsonArray = JSONArray().apply {
                put(attachmentId)
            }

            val jsonObject = JSONObject().apply {
                put("module",attachmentModuleName)
                put("attachmentId",idJsonArray)
            }
            return DataSourceRemote.deleteTaskAttachment(jsonObject)
        }


    }
}
