/*
 * Sends the inhibit request for an alarm and passes stored data to observers. inhibitAlarm wraps
 * the chosen reason's id in a JSON body and returns the repository's result. getDataFromDb reads a
 * stored entry by id, deletes it and publishes it on data.
 */
package com.cyvalix.mobile.cyvalixPortal.flaggedEvent.inhibit.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.db.model.CyvalixCommonStorage
import com.cyvalix.mobile.cyvalixPortal.flaggedEvent.FlaggedAlarmRepository
import com.cyvalix.mobile.cyvalixPortal.flaggedEvent.list.model.InhibitReasonListData
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.Error

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.ResponseBody

import org.json.JSONObject

class InhibitReasonsVM: ViewModel() {

    /**
     * Returns a new InhibitReasonsVM whatever modelClass asks for.
     */
    class Factory : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return InhibitReasonsVM() as T
        }
    }

    suspend fun inhibitAlarm(id: Long, selectedOption: InhibitReasonListData?) : com.mobile.cyvalix.fc_network_android.fcNetwork.model.ResultWrapper<out ResponseBody?, Error?>? {
        val obj = JSONObject()
        // With no selection the value is null, and org.json's put then drops the key, so the body
        // is sent empty.
        obj.put("inhibitReasonId", selectedOption?.id)
        return FlaggedAlarmRepository.inhibitAlarm(id, obj)
    }

    /**
     * There is no replay, so an emit with no collector subscribed is lost. Observers must collect
     * before getDataFromDb runs.
     */
    private val _data = MutableSharedFlow<CyvalixCommonStorage>()
    val data = _data.asSharedFlow()

    fun getDataFromDb(id: Long, moduleName: String) {
        var data: CyvalixCommonStorage? = null
        viewModelScope.launch {
            CyvalixUtil.getInstance().getCoreDb().cyvalixCommonStorageDao().also { dao ->
                withContext(Dispatchers.IO) {
                    // Stored entry is consumed: read it, then remove it
                    data = dao.getData(id) ?: CyvalixCommonStorage(-1L, moduleName, "")
                    dao.deleteData(id)
                    data?.let { _data.emit(it) }
                }
            }
        }
    }
}
