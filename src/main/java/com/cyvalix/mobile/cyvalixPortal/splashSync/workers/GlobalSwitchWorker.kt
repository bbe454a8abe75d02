/*
 * Syncs the server's global switch variable into the global switch preference, then pushes the
 * selected record id and link name to HeaderUtil and FcNetworkManager. Without the SCOPE_VARIABLE
 * permission, it clears the preference and the header state and stops. On a successful response,
 * the first entry of data.switchVariable is stored; a missing, non-array or empty value clears the
 * preference instead. A failed request leaves everything unchanged. Every path shown returns
 * success, so WorkManager does not retry this work.
 */
package com.cyvalix.mobile.cyvalixPortal.splashSync.workers

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.cyvalix.mobile.cyvalixCore.Util
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.auth.HeaderUtil
import com.cyvalix.mobile.cyvalixPortal.globalModuleSwitch.GlobalSwitchDataSource
import com.cyvalix.mobile.cyvalixPortal.globalModuleSwitch.GlobalVariable
import com.cyvalix.mobile.facilioutil.utilities.contains
import com.cyvalix.mobile.facilioutil.utilities.get
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.mobile.cyvalix.fc_network_android.fcNetwork.FcNetworkManager

class GlobalSwitchWorker(ctx: Context, params: WorkerParameters) :
    CoroutineWorker(ctx, params) {
    private val headerUtil = HeaderUtil.getInstance()
    /**
     * May be null, so each call on it goes through a safe call.
     */
    private val fcNetworkManager = FcNetworkManager.getInstance()
    override suspend fun doWork(): Result {
        val globalSwitchPreference = CyvalixUtil.getInstance().globalSwitchPreference
        if (!Util.checkPermission("SCOPE_VARIABLE")) {
            // False selects HeaderUtil.clearGlobalSwitchPref instead of setting the header to -1
            // and an empty link name.
            clearGlobalSwitchPref(false)
            return Result.success()
        }
        val response = GlobalSwitchDataSource.getSwitchVariable(true)

        if (response is ResponseWrapper.Success) {
            // The response body is read once, as a string, and then parsed.
            val jsonElement = JsonParser.parseString(response.body.string())
            when {
                jsonElement.contains("data") && jsonElement["data"]
                    .contains("switchVariable") -> {
                    val element = jsonElement["data"]["switchVariable"]
                    when {
                        element.isJsonArray && !element.isJsonNull -> {
                            val array =
                                Gson().fromJson(element, Array<GlobalVariable>::class.java)
                            setGlobalSwitchPref(array)
                        }
                        else -> {
                            clearGlobalSwitchPref(true)
                        }
                    }
                }
                else -> clearGlobalSwitchPref(true)
            }
            // Runs after the parsing branch, so it sends the record id and link name that this
            // branch left in the preference.
            headerUtil.setCurrentModuleRecordId(
                globalSwitchPreference.selectedRecordId,
                globalSwitchPreference.linkName
            )
            fcNetworkManager?.updateCurrentGlobalSwitchId(
                globalSwitchPreference.selectedRecordId,
                globalSwitchPreference.linkName
            )
            return Result.success()
        }
        // A request that did not succeed changes no preference or header and still counts as
        // success.
        return Result.success()
    }

    private fun setGlobalSwitchPref(dataList: Array<GlobalVariable>) {
        val globalSwitchPreference = CyvalixUtil.getInstance().globalSwitchPreference
        when (dataList.isNotEmpty()) {
            true -> {
                // Only the first entry is used; with three variables returned, only index 0 is
                // applied.
                dataList[0].also { globalVariable ->
                    resetGlobalSwitchPref(globalVariable)
                    globalSwitchPreference.selectedModuleName = globalVariable.applicableModuleName
                    globalSwitchPreference.selectedModuleDisplayName =
                        globalVariable.displayName
                    globalSwitchPreference.linkName = globalVariable.linkName
                    globalSwitchPreference.selectedModuleId = globalVariable.applicableModuleId
                    globalSwitchPreference.showGlobalSwitch = true
                }
            }
            else -> clearGlobalSwitchPref(true)
        }
    }

    private fun resetGlobalSwitchPref(data: GlobalVariable) {
        val globalSwitchPreference = CyvalixUtil.getInstance().globalSwitchPreference
        with(CyvalixUtil.getInstance()) {
            // The site id is reset on every switch update, whether or not the module changed.
            preference.siteId = -1
            // When the module is the same, the stored selectedRecordId is kept. When the module
            // name changes, the preference is cleared and the record id set to -1.
            when (globalSwitchPreference.selectedModuleName != data.applicableModuleName) {
                true -> {
                    globalSwitchPreference.clear()
                    globalSwitchPreference.selectedRecordId = -1
                }
                false -> {}
            }
        }
    }

    /**
     * Both modes clear the preference, set the record id to -1 and reset FcNetworkManager to -1
     * and an empty link name; they differ only in how HeaderUtil is reset.
     */
    private fun clearGlobalSwitchPref(isGlobalSwitch: Boolean) {
        val globalSwitchPreference = CyvalixUtil.getInstance().globalSwitchPreference
        globalSwitchPreference.clear()
        globalSwitchPreference.selectedRecordId = -1
        when (isGlobalSwitch) {
            true -> headerUtil.setCurrentModuleRecordId(-1, "")
            else -> headerUtil.clearGlobalSwitchPref()
        }
        fcNetworkManager?.updateCurrentGlobalSwitchId(-1, "")
    }

}
