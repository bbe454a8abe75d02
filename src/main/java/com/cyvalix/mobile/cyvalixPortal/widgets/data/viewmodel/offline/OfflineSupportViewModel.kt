/*
 * Gives a screen live views of one record's downloaded offline summary and its offline action
 * logs, each keyed by module name and record id, and lets it register or unregister that record
 * for offline use. Each getter launches a coroutine that turns a database flow into LiveData and
 * adds it as a source of a public mediator field, so observers of that field receive every
 * emission. Registering and unregistering both send the same JSON payload.
 */
package com.cyvalix.mobile.cyvalixPortal.widgets.data.viewmodel.offline

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.offline.V2Registration
import com.cyvalix.mobile.cyvalixPortal.offlineSupport.util.OfflineUtil
import com.cyvalix.mobile.cyvalix_ui.newform.data.viewmodel.base.BaseViewModel
import com.cyvalix.mobile.fc_offline_support_android.db.entities.SummaryResponse
import com.mobile.cyvalix.cyvalix_offline.OfflineDbConstants
import com.mobile.cyvalix.cyvalix_offline.db.entities.OfflineActionLog
import kotlinx.coroutines.launch
import org.json.JSONObject

class OfflineSupportViewModel : BaseViewModel() {

    private val offlineUtil = OfflineUtil.instance
    private val cyvalixUtil = CyvalixUtil.instance
    var downloadedSummary: MediatorLiveData<List<SummaryResponse>> = MediatorLiveData()
    var syncStatus: MediatorLiveData<List<OfflineActionLog>> = MediatorLiveData()

    fun getDownloadedSummary(moduleName: String, recordId: Long) {
        viewModelScope.launch {
            offlineUtil.offlineSupportDb.summaryDao()
                .getRecordAsFlow(moduleName = moduleName, recordId = recordId)
                .asLiveData(context = coroutineContext).also { liveData ->
                    downloadedSummary.addSource(liveData) {
                        downloadedSummary.value = it
                    }
                }

        }
    }

    fun registerOffline(moduleName: String, recordId: Long) {
        viewModelScope.launch {
            // A new V2Registration is created for every call, and the work runs in viewModelScope.
            V2Registration().registerRecord(getPayload(moduleName, recordId))
        }
    }

    fun deRegisterOffline(moduleName: String, recordId: Long) {
        viewModelScope.launch {
            V2Registration().unRegisterRecord(getPayload(moduleName, recordId))
        }
    }

    private fun getPayload(moduleName: String, recordId: Long): JSONObject = JSONObject().apply {
        putOpt("moduleName", moduleName)
        putOpt("recordId", recordId)
        // putOpt skips a null value, so a missing mobileInstanceId leaves the key out of the
        // payload instead of failing.
        putOpt("userMobileInstanceId", cyvalixUtil.preference.mobileInstanceId)
    }

    fun getSyncStatus(moduleName: String, recordId: Long, list: List<OfflineDbConstants.ActionStatus>) {
        viewModelScope.launch {
            offlineUtil.offlineHelper.getLogsByRecordAsFlow(
                    moduleName, recordId, list
                ).asLiveData(coroutineContext)
                .also { liveData ->
                    syncStatus.addSource(liveData) {
                        syncStatus.value = it
                    }
                }
        }
    }
}
