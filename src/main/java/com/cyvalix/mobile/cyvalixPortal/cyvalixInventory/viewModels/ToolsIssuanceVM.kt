/*
 * Posts a JSON payload to the issued-tools-count endpoint and turns the network outcome into a
 * ResultWrapper of IssuedToolsCountData or Error. It also keeps a form JSONObject that outlives
 * the screen, and it has a factory for creating the ViewModel. The request is only sent when the
 * device reports being online.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.cyvalix.mobile.cyvalixCore.R
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.model.Error
import com.cyvalix.mobile.cyvalixCore.model.Type
import com.cyvalix.mobile.cyvalixCore.util.UrlBuilder
import com.mobile.cyvalix.fc_network_android.fcNetwork.FcNetworkManager
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.ResultWrapper

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

class ToolsIssuanceVM : ViewModel() {

    private val fcNetworkManager = FcNetworkManager.getInstance()
    private var formData = JSONObject()

    suspend fun getRemainingToolsInfo(payload: JSONObject): ResultWrapper<IssuedToolsCountData, Error> {

        val mediaType = "application/json; charset=utf-8".toMediaType()
        val body: RequestBody = payload.toString().toRequestBody(mediaType)

        // When offline, the call returns a DB_ERROR carrying the no-network string before any URL
        // is built or request sent.
        if (!CyvalixUtil.getInstance().isOnline) {
            return ResultWrapper.Error(
                Error(
                    Type.DB_ERROR, CyvalixUtil.getInstance().appContext.getString(R.string.no_network)
                )
            )
        }
        val url = UrlBuilder.getIssuedToolsCount()

        // A null manager makes response null, and that case falls through to the generic "Error
        // Occurred" result.
        val response = fcNetworkManager?.connect(IssuedQuantityFetchReq::class.java)?.post(url, body)

        if (response is ResultWrapper.Success) {
            // If the body is not an IssuedToolsCountData, this cast throws ClassCastException
            // instead of returning an Error.
            return ResultWrapper.Success(response.body as IssuedToolsCountData)
        } else if (response is ResultWrapper.Error) {
            // A null message becomes the text "null" here.
            return ResultWrapper.Error(Error(Type.API, response.error.message.toString()))
        }
        return  ResultWrapper.Error(Error(Type.API, "Error Occurred"))
    }

    fun setFormData(data: JSONObject){
        // The same object is stored, not a copy, so later changes the caller makes to it show up
        // in getFormData.
        this.formData = data
    }

    fun getFormData(): JSONObject {
        return formData
    }

    /**
     * Always builds ToolsIssuanceVM, whatever modelClass asks for, and the unchecked cast hides
     * that mismatch.
     */
    class ToolsIssuanceVMFactory : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ToolsIssuanceVM() as T
        }
    }
}
