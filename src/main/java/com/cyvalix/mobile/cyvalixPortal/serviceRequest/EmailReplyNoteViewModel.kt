/*
 * Passes three network calls through to the core API layer: posting a note reply as JSON,
 * uploading a file body and fetching portal users. Each is a suspend function, so it must run
 * inside a coroutine. Each returns a ResponseWrapper that holds either the payload or an Error.
 */
package com.cyvalix.mobile.cyvalixPortal.serviceRequest

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.model.Error
import com.cyvalix.mobile.cyvalixCore.summary.V3Summary
import com.cyvalix.mobile.cyvalixCore.v2ViewList.V2ViewList
import com.google.gson.JsonArray
import okhttp3.RequestBody
import okhttp3.ResponseBody
import org.json.JSONObject

class EmailReplyNoteViewModel : ViewModel() {

    /**
     * Each call builds a new V3Summary, so no client state is kept between requests.
     */
    suspend fun postNoteReply(jsonObject: JSONObject): ResponseWrapper<ResponseBody, Error?> {
        return V3Summary().postNoteReply(jsonObject)
    }

    suspend fun postFile(requestBody: RequestBody): ResponseWrapper<ResponseBody, Error?> {
        return V3Summary().postFile(requestBody)
    }

    suspend fun getPortalUsers(): ResponseWrapper<JsonArray, Error?> {
        return V2ViewList.getPortalUsers()
    }

    /**
     * Ignores modelClass and always returns a new EmailReplyNoteViewModel, which is why the cast
     * is unchecked.
     */
    class SrSummaryVMFactory : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return EmailReplyNoteViewModel() as T
        }
    }
}
