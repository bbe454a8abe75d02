/*
 * A ViewModel for trip system buttons. It sends button transitions and bulk stop-trip requests
 * through remote sources and re-emits each non-null result on a shared flow, together with the
 * widget id and identifier. It also stores session notifications in the local database and chains
 * one location-sync worker per session in WorkManager. syncLocationWorkInfo is pointed at the
 * tagged work info each time a sync starts. The shared flows have no replay, so results emitted
 * while nothing collects are dropped.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.systemButtons.viewModels

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager

import com.cyvalix.mobile.cyvalixPortal.database.dao.SessionNotificationDao
import com.cyvalix.mobile.cyvalixPortal.database.helper.ApplicationDbHelper
import com.cyvalix.mobile.cyvalixPortal.database.model.SessionNotification
import com.cyvalix.mobile.cyvalixPortal.fsm.data.FsmRepository
import com.cyvalix.mobile.cyvalixPortal.fsm.systemButtons.model.BulkStopResponseData
import com.cyvalix.mobile.cyvalixPortal.fsm.workers.LocationDataSyncWorker
import com.cyvalix.mobile.cyvalix_location.db.entities.SessionDetails
import com.cyvalix.mobile.cyvalixPortal.fsm.location.session.SessionUtil
import com.cyvalix.mobile.fc_module_android.systemButton.source.SystemButtonDataSource
import com.cyvalix.mobile.fc_module_android.systemButton.viewmodel.SystemBtnSupportData
import com.cyvalix.mobile.fc_module_android.systemButton.viewmodel.SystemButtonResult

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

import org.json.JSONObject

class TripSystemBtnVM(
    ctx: Context
) : ViewModel() {

    private val workManager: WorkManager = WorkManager.getInstance(ctx)

    /**
     * Stays null when getAppDb returns null, in which case enqueueSessionEvent skips the database
     * write.
     */
    internal val sessionRecordDao: SessionNotificationDao?

    init {
        val dbHelper = ApplicationDbHelper.getAppDb(ctx)
        sessionRecordDao = dbHelper?.sessionNotificationDao()
    }

    /**
     * Carries the work info of the tagged final request in each sync chain; its source is swapped
     * on every non-empty sync.
     */
    internal var syncLocationWorkInfo: MediatorLiveData<List<WorkInfo>> = MediatorLiveData()

    /**
     * Remembered so the previous tag LiveData can be detached before a new one is added, keeping
     * the mediator fed by at most one source.
     */
    private var syncLocationInfoSource: LiveData<List<WorkInfo>>? = null

    private val _patchResponse = MutableSharedFlow<SystemButtonResult>()
    val patchResponse: SharedFlow<SystemButtonResult> = _patchResponse.asSharedFlow()

    /**
     * A null result from updateAction emits nothing, so collectors get no signal for that call.
     */
    fun patchTransition(widgetId: Int, supportData: SystemBtnSupportData) {
        viewModelScope.launch {
            val data = SystemButtonDataSource.updateAction(supportData)

            if (data != null) {
                _patchResponse.emit(
                    SystemButtonResult(
                        supportData.moduleName,
                        supportData.recordId,
                        widgetId,
                        data,
                        supportData.identifier
                    )
                )
            }
        }
    }

    class Factory(private val ctx: Context) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Unchecked cast: whatever class is requested, this factory builds a TripSystemBtnVM.
            return TripSystemBtnVM(ctx) as T
        }
    }

    fun enqueueSessionEvent(sessionNotification: SessionNotification) {
        viewModelScope.launch {
            // The database insert and the event enqueue both run off the main thread, in that
            // order; a null DAO skips only the insert.
            withContext(Dispatchers.IO) {
                sessionRecordDao?.addSession(sessionNotification)
                SessionUtil.enqueueSessionEvent(sessionNotification.eventType)
            }
        }
    }

    fun syncLocationHistory(sessionList: List<SessionDetails>) {

        // An empty list starts no work and leaves syncLocationWorkInfo on its earlier source.
        if (sessionList.isNotEmpty()) {
            // REPLACE cancels any unfinished chain under this unique name. For three sessions A,
            // B, C, the chain is A then B then C, each waiting for the previous one. The first
            // request is tagged only when it is also the last.
            var workContinuation = workManager
                .beginUniqueWork(
                    "sync-location-history",
                    ExistingWorkPolicy.REPLACE, getUpdateWorker(sessionList.first(), sessionList.size == 1)
                )
            if (sessionList.size > 1) {
                // Indices run from 1 to size - 1, and only the final index is passed true and
                // tagged.
                for (i in 1 until sessionList.size) {
                    workContinuation = workContinuation.then(
                        getUpdateWorker(
                            sessionList[i],
                            i == sessionList.size - 1
                        )
                    )
                }
            }
            workContinuation.enqueue()

            // WorkManager can still hold tagged work from earlier chains, so this list may contain
            // more than one entry.
            val info = workManager.getWorkInfosByTagLiveData("syncLocation")
            syncLocationInfoSource?.let { syncLocationWorkInfo.removeSource(it) }
            syncLocationInfoSource = info

            syncLocationWorkInfo.addSource(info) {
                syncLocationWorkInfo.value = it
            }
        }


    }

    private fun getUpdateWorker(session: SessionDetails?, isLastSession: Boolean = false): OneTimeWorkRequest {
        // A null session gives an id of -1 and no sessionType string.
        val data = Data.Builder().putLong("sessionId", session?.id ?: -1L)
            .putString("sessionType", session?.sessionType?.name)
            .build()
        val worker = OneTimeWorkRequestBuilder<LocationDataSyncWorker>().setInputData(data)
        // Only the last request of the chain is tagged, so observers of the tag see the final state
        if (isLastSession) {
            worker.addTag("syncLocation")
        }
        return worker.build()
    }

    private val _bulkStopTripResponse = MutableSharedFlow<BulkStopResponseData>()
    val bulkStopTripResponse: SharedFlow<BulkStopResponseData> = _bulkStopTripResponse.asSharedFlow()

    fun bulkStopTrip(widgetId: Int, payload: JSONObject, identifier: String) {
        viewModelScope.launch {
            // A null repository result emits nothing; the identifier is passed through unchanged.
            FsmRepository.bulkStopTrip(payload)?.let { _bulkStopTripResponse.emit(BulkStopResponseData(widgetId, it, identifier)) }
        }
    }
}
