/*
 * Fetches system buttons for a module and decodes them into the caller's type T, and forwards
 * action updates. Both fetches build a URL with FcSystemButtonUrlBuilder and issue a GET through
 * the FcNetworkRequests interface of SystemButtonRemoteSource.fcNetworkManager. Each then parses
 * the body with JsonParser and maps entries with Gson. A Success carries a collection, which is
 * empty when the expected keys are absent, and an Error carries the network error unchanged. Any
 * other outcome, including a null manager, yields null, and updateAction hands its data straight
 * to the remote source.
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
import com.mobile.cyvalix.fc_network_android.fcNetwork.FcNetworkRequests
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.ResultWrapper

object SystemButtonDataSource {
    // where the repositories reach the network manager
    val remoteSource = SystemButtonRemoteSource

    /**
     * Inline with reified T so that T::class.java can be passed to Gson; because the function is
     * public and inline, everything it touches, such as fcNetworkManager, has to stay public.
     */
    inline suspend fun <reified T> getSystemButtons(
        moduleName: String,
        id: Long,
        position: ModuleConstants.SystemButtonPosition
    ) = when (val result = SystemButtonRemoteSource.fcNetworkManager?.connect(FcNetworkRequests::class.java)?.get(
            FcSystemButtonUrlBuilder.getSystemButtons(moduleName, id, position)
        )) {
        is ResultWrapper.Success -> {
            // The response body is read into a string once here, and each element of
            // result.workflowRuleList becomes one T, in array order.
            val data = result.body.string().run { JsonParser.parseString(this) }
            val systemButtonsList = mutableListOf<T>()
            if (data.isNotEmptyOrNull("result")) {
                // If result or workflowRuleList is missing, empty or not an array, the loop is
                // skipped and an empty list is still returned as Success.
                if (data["result"].isNotEmptyOrNull("workflowRuleList") && data["result"]["workflowRuleList"].isJsonArray) {
                    val workflowRuleList = data["result"]["workflowRuleList"] as JsonArray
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

    suspend fun updateAction(systemBtnSupportData: SystemBtnSupportData) =
        SystemButtonRemoteSource.updateSystemAction(systemBtnSupportData)

    /**
     * Returns a map from record id to its buttons, built from two parts of the response: the
     * systemButtons object keyed by button id, and the systemButtonsForRecords array.
     */
    suspend inline fun <reified T> getSystemButtonsList(
        moduleName: String,
        idList: List<Long>
    ) = when (val result = SystemButtonRemoteSource.fcNetworkManager?.connect(FcNetworkRequests::class.java)?.get(
            FcSystemButtonUrlBuilder.getListSystemButtons(moduleName, idList)
        )) {
        is ResultWrapper.Success -> {
            val data = result.body.string().run { JsonParser.parseString(this) }
            // linkedMapOf keeps records in response order; a repeated record id replaces the
            // earlier list but keeps its first position.
            val systemButtontList = linkedMapOf<Long, List<T>>()
            val gson = Gson()
            if (data.isNotEmptyOrNull("result") && data["result"].isNotEmptyOrNull(
                    "systemButtons"
                ) &&
                data["result"]["systemButtons"].isJsonObject
            ) {
                val systemButtonObject = data["result"]["systemButtons"]
                if (data["result"].isNotEmptyOrNull("systemButtonsForRecords") && data["result"]["systemButtonsForRecords"].isJsonArray) {
                    // Each record lists the ids of its evaluated buttons; resolve them against the systemButtons object
                    (data["result"]["systemButtonsForRecords"] as JsonArray).forEach { jsonList ->
                        val buttonList = mutableListOf<T>()
                        val id = jsonList.getLong("id")

                        if (jsonList.isNotEmptyOrNull("evaluatedButtonIds") && jsonList["evaluatedButtonIds"].isJsonArray) {
                            // An empty evaluatedButtonIds gives IntRange(0, -1), which runs no
                            // iteration, so that record maps to an empty list.
                            jsonList["evaluatedButtonIds"].asJsonArray.let { jsonBtnId ->
                                IntRange(0, jsonBtnId.count() - 1).forEach { index ->
                                    jsonList["evaluatedButtonIds"].asJsonArray[index].run {
                                        // Each id's JSON text is the lookup key, and ids absent
                                        // from systemButtons are skipped; for example, record {id:
                                        // 7, evaluatedButtonIds: [3, 9]} with systemButtons
                                        // holding only "3" maps 7 to a one-element list.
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
                        // Records lacking evaluatedButtonIds still get an entry, holding an empty
                        // list.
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
