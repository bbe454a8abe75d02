/*
 * Downloads the auto resolve state for the worker's module and keeps a local copy for offline use.
 * It first requests the work order module setting and reads autoResolveStateId from it. Only when
 * that id is positive does it request the module's state list and insert the one state whose id
 * matches. A failed settings request returns a failure result. A failed state request, an absent
 * id, or a body that is not a JSON object still ends in a success result, with nothing stored.
 */
package com.cyvalix.mobile.cyvalixPortal.offlineSupport.coroutineWorkers.fetchWorkers

import android.content.Context
import androidx.work.Data
import androidx.work.WorkerParameters
import com.cyvalix.mobile.cyvalixCore.api.API
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.auth.model.HeaderDetails
import com.cyvalix.mobile.cyvalixCore.util.UrlBuilder
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.facilioutil.utilities.contains
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.isNotEmptyOrNull
import com.cyvalix.mobile.fc_offline_support_android.db.OfflineSupportDataBase
import com.cyvalix.mobile.fc_offline_support_android.db.dao.AutoResolveStateDao
import com.cyvalix.mobile.fc_offline_support_android.util.OfflineSupportConstants
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.mobile.cyvalix.cyvalix_offline.OfflineHelper

class GetAutoResolveStateWorker(
    val context: Context, params: WorkerParameters
) : BaseFetchWorker(context, params) {

    private var offlineHelper: OfflineHelper = offlineUtil.offlineHelper
    private var offlineSupportDataBase: OfflineSupportDataBase = offlineUtil.offlineSupportDb
    /**
     * The auto resolve DAO comes from the same offline database that the shared offlineUtil holds,
     * so inserted rows land in that store.
     */
    private var autoResolveDao: AutoResolveStateDao = offlineSupportDataBase.autoResolveStateDao()

    override suspend fun doWork(): Result {

        // uniqueValue must be set first: both getFetchFailureResult and getFetchSuccessResult are
        // passed it, and it is keyed by module, record and the AUTO_RESOLVE_STATUS fetch type.
        uniqueValue = offlineUtil.getUniqueFetchWorkName(
            moduleName, recordId, OfflineSupportConstants.OfflineFetchType.AUTO_RESOLVE_STATUS
        )

        startForegroundInfo(context.resources.getString(R.string.download_started))

        // The tab id header goes into the shared tabHeaderMap before either request, so the
        // settings call and the states call both send it.
        tabHeaderMap["X-Tab-Id"] = webTabId.toString()

        val settingResponse = API.newApiSource(headerDetails = HeaderDetails(
            isCustomHeader = true
        )).customGet(url = UrlBuilder.getWOModuleSetting(), headers = tabHeaderMap)

        if (settingResponse is ResponseWrapper.Success) {
            val settingsBody = settingResponse.body.string()
            // A body that parses to anything other than a JSON object becomes an empty object, so
            // the key checks below fail and no id is read.
            val settingsJson = if (JsonParser.parseString(settingsBody).isJsonObject) {
                JsonParser.parseString(settingsBody).asJsonObject
            } else {
                JsonObject()
            }

            // Stays -1 when the module setting has no auto resolve state
            var resolveStateId: Long = -1

            // The setting is read only when data.workOrderModuleSetting exists and is an object.
            // Otherwise resolveStateId keeps its default.
            if (settingsJson.isNotEmptyOrNull("data")
                && settingsJson.get("data").isNotEmptyOrNull("workOrderModuleSetting")
                && settingsJson.get("data").get("workOrderModuleSetting").isJsonObject
            ) {
                val moduleSettingJson = settingsJson.get("data").get("workOrderModuleSetting").asJsonObject

                if (moduleSettingJson.contains("autoResolveStateId")) {
                    resolveStateId = moduleSettingJson.getLong("autoResolveStateId")
                }
            }

            // The check is strictly positive, so both the -1 default and a stored 0 skip the
            // second request. For example, autoResolveStateId 42 leads to one fetch of the module
            // states.
            if (resolveStateId > 0) {
                val stateResponse =
                    API.newApiSource(headerDetails = HeaderDetails(
                        isCustomHeader = true
                    )).customGet(
                        url = UrlBuilder.getModuleStates(module = moduleName),
                        headers = tabHeaderMap
                    )

                // If the states request does not succeed, control falls through to the success
                // result below with nothing inserted.
                if (stateResponse is ResponseWrapper.Success) {
                    val statesBody = stateResponse.body.string()
                    val statesJson = if (JsonParser.parseString(statesBody).isJsonObject) {
                        JsonParser.parseString(statesBody).asJsonObject
                    } else {
                        JsonObject()
                    }

                    if (statesJson.isNotEmptyOrNull("result")
                        && statesJson.get("result").isNotEmptyOrNull("status")
                        && statesJson.get("result").get("status").isJsonArray
                    ) {
                        for (state in statesJson.get("result").get("status").asJsonArray) {
                            // Entries without an id are skipped. With resolveStateId 42, only the
                            // entry whose id is 42 is parsed and inserted, and break stops at the
                            // first match, so a duplicate id later in the array is never stored.
                            if (state.contains("id") && state.getLong("id") == resolveStateId) {
                                val autoResolveState =
                                    offlineUtil.parseAutoResolveState(state, moduleName)
                                autoResolveDao.insert(autoResolveState)
                                break
                            }
                        }
                    }
                }
            }
        } else if (settingResponse is ResponseWrapper.Error) {
            val errorData = Data.Builder()
                .putString("errorMsg", settingResponse.error.message)
                .build()
            return getFetchFailureResult(uniqueValue, errorData)
        } else {
            return getFetchFailureResult(uniqueValue, null)
        }

        // Reached after any successful settings response, whether or not a state was stored.
        return getFetchSuccessResult(uniqueValue = uniqueValue)
    }


}
