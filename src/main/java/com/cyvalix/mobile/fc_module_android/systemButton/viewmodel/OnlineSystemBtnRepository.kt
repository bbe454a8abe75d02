/*
 * Fetches the system buttons for one record of a module from the remote source and turns the JSON
 * reply into a list of SystemButton. The request and the parsing are done in two ways. One is a
 * cold Flow that runs on the IO dispatcher and emits one value. The other is a plain suspend call
 * that returns the value. Both map a network success to Success and a network error to Error. Any
 * other result, including a missing network manager, becomes null.
 */
package com.cyvalix.mobile.fc_module_android.systemButton.viewmodel

import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.isNotEmptyOrNull
import com.cyvalix.mobile.fc_module_android.data.model.SystemButton
import com.cyvalix.mobile.fc_module_android.systemButton.source.SystemButtonDataSource
import com.cyvalix.mobile.fc_module_android.systemButton.url.FcSystemButtonUrlBuilder
import com.cyvalix.mobile.fc_module_android.util.ModuleConstants
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.mobile.cyvalix.fc_network_android.fcNetwork.FcNetworkRequests
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.ResultWrapper
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.Error
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class OnlineSystemBtnRepository {

    /**
     * Nothing runs until the flow is collected, and each collection sends a new request.
     */
    suspend fun getSystemButtonsFlow(
        moduleName: String,
        recordId: Long,
        systemButtonPosition: ModuleConstants.SystemButtonPosition
    ): Flow<ResultWrapper<List<SystemButton>, Error>?> = flow<ResultWrapper<List<SystemButton>, Error>?> {
        // If fcNetworkManager is null, the safe-call chain yields null, which falls to the else
        // branch below.
        val response: ResultWrapper<*, *>? = SystemButtonDataSource
            .remoteSource
            .fcNetworkManager?.connect(FcNetworkRequests::class.java)
            ?.get(
                FcSystemButtonUrlBuilder.getSystemButtons(
                    moduleName,
                    recordId,
                    systemButtonPosition
                )
            )

        val systemBtnResponse = when (response) {
            is ResultWrapper.Success<*> -> {
                // The body is cast to an OkHttp ResponseBody, and string() reads the whole body at
                // once.
                val responseBody = response.body as okhttp3.ResponseBody
                val mResponse = JsonParser.parseString(responseBody.string())
                val systemButtons = arrayListOf<SystemButton>()
                // A missing result, a missing workflowRuleList or a non-array there counts as
                // having no buttons, not as an error. For example, {"result":{}} gives Success
                // with an empty list.
                if (!mResponse.isNotEmptyOrNull("result") || !mResponse["result"].isNotEmptyOrNull("workflowRuleList") || !mResponse["result"]["workflowRuleList"].isJsonArray) {
                    // return@flow ends the flow block right after this emit, so the emit at the
                    // end is skipped.
                    return@flow emit(ResultWrapper.Success(systemButtons))
                }
                // Each array element is mapped onto SystemButton by Gson, keeping the array order.
                for (item in mResponse["result"]["workflowRuleList"] as JsonArray)
                    systemButtons.add(Gson().fromJson(item, SystemButton::class.java))
                ResultWrapper.Success(systemButtons)
            }

            is ResultWrapper.Error<*> -> {
                ResultWrapper.Error(response.error as Error)
            }

            else -> null
        }
        emit(systemBtnResponse)
    }.flowOn(Dispatchers.IO)

    /**
     * This does the same work as the flow version but runs on the caller's dispatcher, with no
     * flowOn switch.
     */
    suspend fun getSystemButtons(
        moduleName: String,
        recordId: Long,
        systemButtonPosition: ModuleConstants.SystemButtonPosition
    ): ResultWrapper<List<SystemButton>, Error>? {
        val response: ResultWrapper<*, *>? = SystemButtonDataSource
            .remoteSource
            .fcNetworkManager?.connect(FcNetworkRequests::class.java)
            ?.get(
                FcSystemButtonUrlBuilder.getSystemButtons(
                    moduleName,
                    recordId,
                    systemButtonPosition
                )
            )

        return when (response) {
            is ResultWrapper.Success<*> -> {
                val responseBody = response.body as okhttp3.ResponseBody
                val mResponse = JsonParser.parseString(responseBody.string())
                val systemButtons = arrayListOf<SystemButton>()
                if (!mResponse.isNotEmptyOrNull("result") || !mResponse["result"].isNotEmptyOrNull("workflowRuleList") || !mResponse["result"]["workflowRuleList"].isJsonArray)
                    // An empty Success is returned here, for the same cases as the flow version.
                    return ResultWrapper.Success(systemButtons)

                for (item in mResponse["result"]["workflowRuleList"] as JsonArray)
                    systemButtons.add(Gson().fromJson(item, SystemButton::class.java))
                ResultWrapper.Success(systemButtons)
            }

            is ResultWrapper.Error<*> -> {
                ResultWrapper.Error(response.error as Error)
            }

            else -> null
        }
    }

}
