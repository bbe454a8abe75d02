/*
 * Performs the network calls for system buttons through the shared FcNetworkManager instance: two
 * GETs that decode button JSON into a caller-supplied type T, and a POST that submits an action
 * payload. Each call goes from the manager to connect(FcNetworkRequests), then to get or post with
 * a URL from FcSystemButtonUrlBuilder, and then maps the ResultWrapper. Success is rewrapped with
 * parsed or raw data, and Error passes its error through. Anything else, including a null manager
 * from the safe calls, becomes null. The parsing in the two GETs mirrors SystemButtonDataSource's
 * line for line.
 */
package com.cyvalix.mobile.fc_module_android.systemButton.source

import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.isNotEmptyOrNull
import com.cyvalix.mobile.fc_module_android.systemButton.url.FcSystemButtonUrlBuilder
import com.cyvalix.mobile.fc_module_android.systemButton.viewmodel.SystemBtnSupportData
import com.cyvalix.mobile.fc_module_android.util.ModuleConstants
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.mobile.cyvalix.fc_network_android.fcNetwork.FcNetworkManager
import com.mobile.cyvalix.fc_network_android.fcNetwork.FcNetworkRequests
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.ResultWrapper
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

object SystemButtonRemoteSource {
    /**
     * Obtained once when the object is initialised; it is nullable, so every call chains with ?.
     * and a null falls to the else branch.
     */
    val fcNetworkManager = FcNetworkManager.getInstance()

    /**
     * Returns Success with one T per element of result.workflowRuleList; an absent or non-array
     * list gives an empty Success.
     */
    inline suspend fun <reified T> getSystemButtons(
            moduleName: String,
            id: Long,
            position: ModuleConstants.SystemButtonPosition
    ) = when (val result = fcNetworkManager?.connect(FcNetworkRequests::class.java)?.get(
            FcSystemButtonUrlBuilder.getSystemButtons(moduleName, id, position)
    )) {
        is ResultWrapper.Success -> {
            // string() consumes the response body, so it is read only here and then parsed as a
            // whole JSON tree.
            val data = result.body.string().run { JsonParser.parseString(this) }
            val systemButtonsList = mutableListOf<T>()
            if (data.isNotEmptyOrNull("result")) {
                if (data["result"].isNotEmptyOrNull("workflowRuleList") && data["result"]["workflowRuleList"].isJsonArray) {
                    val workflowRuleList = data["result"]["workflowRuleList"] as JsonArray
                    // A single Gson instance serves every element of the array.
                    val gson = Gson()
                    workflowRuleList.forEach {
                        systemButtonsList.add(
                                gson.fromJson(
                                        it,
                                        T::class.java
                                )
                        )
                    }
                }
            }

            ResultWrapper.Success(systemButtonsList)
        }
        is ResultWrapper.Error -> ResultWrapper.Error(result.error)
        else -> null
    }

    /**
     * run makes the when expression the return value: Success wraps the unread response body,
     * Error forwards the error, and anything else gives null.
     */
    suspend fun updateSystemAction(supportData: SystemBtnSupportData) = run {
        val payload = supportData.payload
        val mediaType = "application/json; charset=utf-8".toMediaType()
        // The payload is sent as its toString text with a JSON UTF-8 media type, so the server
        // receives exactly what toString produces.
        val requestBody = payload.toString().toRequestBody(mediaType)
        when (val result = fcNetworkManager?.connect(
                FcNetworkRequests::class.java
        )?.post(
                FcSystemButtonUrlBuilder.updateSystemAction(supportData),
                requestBody
        )) {
            is ResultWrapper.Success -> {
                ResultWrapper.Success(result.body)
            }
            is ResultWrapper.Error -> ResultWrapper.Error(result.error)
            else -> null
        }
    }

    /**
     * Builds a map from record id to that record's buttons; ids come from systemButtonsForRecords
     * and button bodies from the systemButtons object.
     */
    suspend inline fun <reified T> getListSystemButton(
            moduleName: String,
            idList: List<Long>
    ) = when (val result = fcNetworkManager?.connect(FcNetworkRequests::class.java)?.get(
            FcSystemButtonUrlBuilder.getListSystemButtons(moduleName, idList)
    )) {
        is ResultWrapper.Success -> {
            val data = result.body.string().run { JsonParser.parseString(this) }
            // Insertion-ordered, so iterating the map follows the order of records in the
            // response.
            val systemButtontList = linkedMapOf<Long, List<T>>()
            val gson = Gson()
            if (data.isNotEmptyOrNull("result") && data["result"].isNotEmptyOrNull(
                            "systemButtons"
                    ) &&
                    data["result"]["systemButtons"].isJsonObject
            ) {
                val systemButtonObject = data["result"]["systemButtons"]
                // Without systemButtons as an object, or without systemButtonsForRecords as an
                // array, the map stays empty and Success is still returned.
                if (data["result"].isNotEmptyOrNull("systemButtonsForRecords") && data["result"]["systemButtonsForRecords"].isJsonArray) {
                    // Each record lists the ids of its evaluated buttons; resolve them against the systemButtons object
                    (data["result"]["systemButtonsForRecords"] as JsonArray).forEach { jsonList ->
                        val buttonList = mutableListOf<T>()
                        val id = jsonList.getLong("id")

                        if (jsonList.isNotEmptyOrNull("evaluatedButtonIds") && jsonList["evaluatedButtonIds"].isJsonArray) {
                            // The index loop runs from 0 to count minus one; an empty array makes
                            // IntRange(0, -1), which runs no iteration.
                            jsonList["evaluatedButtonIds"].asJsonArray.let { jsonBtnId ->
                                IntRange(0, jsonBtnId.count() - 1).forEach { index ->
                                    jsonList["evaluatedButtonIds"].asJsonArray[index].run {
                                        // Buttons are resolved by using the id's JSON text as a
                                        // key into systemButtons; for evaluatedButtonIds [3, 9]
                                        // where only "3" exists, one T is added and 9 is dropped.
                                        if (systemButtonObject.isNotEmptyOrNull(this.toString())) {
                                            buttonList.add(
                                                    gson.fromJson(
                                                            systemButtonObject[this.toString()], T::class.java
                                                    )
                                            )
                                        }

                                    }
                                }
                            }
                        }
                        // Each record gets an entry even with no buttons, and a duplicate id
                        // overwrites the earlier list.
                        systemButtontList[id] = buttonList
                    }
                }
            }

            ResultWrapper.Success(systemButtontList)
        }
        is ResultWrapper.Error -> ResultWrapper.Error(result.error)
        else -> null
    }
}
