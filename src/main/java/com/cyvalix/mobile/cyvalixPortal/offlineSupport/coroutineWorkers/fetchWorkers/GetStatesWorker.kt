/*
 * Downloads the state-flow transitions for one module record and stores them in the local
 * state-flow table for offline use. It sends one request for the record's offline states, then
 * walks every array under result.offlineStateTransition. Each element becomes a
 * StateFlowTransition stamped with the module, record, user, org and app ids, and is inserted one
 * at a time. An error response returns a failure result carrying its message. A body with no
 * usable transitions still returns success with nothing stored.
 */
package com.cyvalix.mobile.cyvalixPortal.offlineSupport.coroutineWorkers.fetchWorkers

import android.content.Context
import androidx.work.Data
import androidx.work.WorkerParameters
import com.cyvalix.mobile.cyvalixCore.api.API
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.auth.PreferenceHelper
import com.cyvalix.mobile.cyvalixCore.auth.helper.OrgPreferenceHelper
import com.cyvalix.mobile.cyvalixCore.auth.model.HeaderDetails
import com.cyvalix.mobile.cyvalixCore.util.UrlBuilder
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.isNotEmptyOrNull
import com.cyvalix.mobile.fc_offline_support_android.db.OfflineSupportDataBase
import com.cyvalix.mobile.fc_offline_support_android.db.dao.StateflowDao
import com.cyvalix.mobile.fc_offline_support_android.db.entities.StateFlowTransition
import com.cyvalix.mobile.fc_offline_support_android.util.OfflineSupportConstants
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.mobile.cyvalix.cyvalix_offline.OfflineHelper

class GetStatesWorker(
    val context: Context, params: WorkerParameters
) : BaseFetchWorker(context, params) {

    private var offlineHelper: OfflineHelper = offlineUtil.offlineHelper
    private var offlineSupportDataBase: OfflineSupportDataBase = offlineUtil.offlineSupportDb
    private var stateflowDao: StateflowDao = offlineSupportDataBase.stateFlowDao()
    /**
     * The user, org and app ids come from these preference helpers each time an entry is parsed.
     */
    private val cyvalixUtil = CyvalixUtil.getInstance()
    private val preference: PreferenceHelper = cyvalixUtil.preference
    private val orgPreference: OrgPreferenceHelper = cyvalixUtil.orgPreference

    override suspend fun doWork(): Result {

        // uniqueValue is computed before anything else because both result helpers are given it,
        // keyed with the STATES fetch type.
        uniqueValue = offlineUtil.getUniqueFetchWorkName(
            moduleName, recordId, OfflineSupportConstants.OfflineFetchType.STATES
        )

        startForegroundInfo(context.resources.getString(R.string.download_started))

        // The tab id header is added to the shared map before the request that uses it.
        tabHeaderMap["X-Tab-Id"] = webTabId.toString()

        val response =
            API.newApiSource(headerDetails = HeaderDetails(
                isCustomHeader = true
            )).customGet(
                url = UrlBuilder.getOfflineStates(
                    module = moduleName,
                    recordId = recordId
                ), headers = tabHeaderMap
            )

        if (response is ResponseWrapper.Success) {
            val stateBody = response.body.string()
            // A body that is not a JSON object becomes an empty object, which fails the checks
            // below and leads to success with no inserts.
            val stateJson = if (JsonParser.parseString(stateBody).isJsonObject) {
                JsonParser.parseString(stateBody).asJsonObject
            } else {
                JsonObject()
            }

            if (stateJson.isNotEmptyOrNull("result")
                && stateJson.get("result").isNotEmptyOrNull("offlineStateTransition")
                && stateJson.get("result").get("offlineStateTransition").isJsonObject
            ) {
                val transitionJson = stateJson.get("result").get("offlineStateTransition")

                // Every key of offlineStateTransition is visited, and values that are not arrays
                // are skipped. For example, {"5":[a,b],"x":{}} gives two inserts and ignores x.
                transitionJson.asJsonObject.keySet().forEach {
                    if (transitionJson.asJsonObject.get(it).isJsonArray) {
                        val transitionArray = transitionJson.asJsonObject.getAsJsonArray(it)

                        // The user and app ids are stored as strings in preferences and converted
                        // with toLong for each entry.
                        transitionArray.forEach { stateFlowJson ->
                            val stateflowTransition = StateFlowTransition().parse(
                                jsonResponse = stateFlowJson,
                                moduleName = moduleName,
                                recordId = recordId,
                                userId = preference.userID.toLong(),
                                orgId = orgPreference.orgId,
                                appId = preference.appId.toLong()
                            )

                            // Each transition is inserted as soon as it is parsed, so rows written
                            // before a later failure in this loop stay in the database.
                            stateflowDao.insert(stateflowTransition)
                        }
                    }
                }
            }
        } else if (response is ResponseWrapper.Error) {
            val errorData = Data.Builder()
                .putString("errorMsg", response.error.message)
                .build()
            return getFetchFailureResult(uniqueValue, errorData)
        } else {
            return getFetchFailureResult(uniqueValue, null)
        }

        return getFetchSuccessResult(uniqueValue = uniqueValue)
    }
}
