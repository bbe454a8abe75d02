/*
 * A ViewModel for the people status card that posts attendance transactions and stores session
 * events locally before queuing them. postAttendanceTransaction builds a nested JSON body, sends
 * it through AttendanceRemote in viewModelScope and emits the returned wrapper on
 * transactionStatus. enqueueSessionEvent writes the event on the IO dispatcher and then queues its
 * type through SessionUtil. sessionCountLiveData passes on the LocationManager's session count,
 * and instances come from PeopleStatusVMFactory, which hands the context to the constructor.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.dashboard.widgets.viewModels

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.model.Error
import com.cyvalix.mobile.cyvalixPortal.attendance.data.AttendanceRemote
import com.cyvalix.mobile.cyvalixPortal.database.dao.SessionNotificationDao
import com.cyvalix.mobile.cyvalixPortal.database.helper.ApplicationDbHelper
import com.cyvalix.mobile.cyvalixPortal.database.model.SessionNotification
import com.cyvalix.mobile.cyvalixPortal.fsm.location.session.SessionUtil
import com.cyvalix.mobile.cyvalix_location.LocationManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.ResponseBody

import org.json.JSONObject

class PeopleStatusVM(ctx: Context) : ViewModel() {

    /**
     * Local DB DAO reference
     *
     */
    @JvmField
    internal val sessionRecordDao: SessionNotificationDao? = ApplicationDbHelper.getAppDb(ctx)?.sessionNotificationDao()

    /**
     * Transaction Status
     *
     */
    private var _transactionStatus = MutableSharedFlow<ResponseWrapper<ResponseBody, Error>>()
    /**
     * The flow is built with no replay, so a result emitted while nothing is collecting is lost,
     * and a collector that subscribes later never sees it.
     */
    val transactionStatus: SharedFlow<ResponseWrapper<ResponseBody, Error>> = _transactionStatus.asSharedFlow()

    private val locationManager: LocationManager = LocationManager.getInstance(ctx)

    val sessionCountLiveData: LiveData<Long> = locationManager.getSessionCountAsLiveData()

    /**
     * Posts an attendance transaction for the given person and emits the response on [transactionStatus].
     *
     * @param moduleName
     * @param sourceTye
     * @param transactionTime
     * @param transactionType
     * @param peopleId
     */
    fun postAttendanceTransaction(
        moduleName: String,
        sourceTye: String,
        transactionTime: Long,
        transactionType: String,
        peopleId: Long
    ) {
        // The body takes the shape {moduleName, data: {transactionTime, sourceType,
        // transactionType, people: {id}}}.
        val jsonObject = JSONObject()
        jsonObject.put("moduleName", moduleName)
        val dataObject = JSONObject()
        val peopleObject = JSONObject()
        peopleObject.put("id",peopleId)
        // populate data object
        dataObject.put("transactionTime", transactionTime)
        dataObject.put("sourceType", sourceTye)
        dataObject.put("transactionType", transactionType)
        // set the people
        dataObject.put("people", peopleObject)
        // put the data object under "data"
        jsonObject.put("data", dataObject)

        // The request runs in viewModelScope, so clearing the ViewModel cancels it and no status
        // is emitted.
        viewModelScope.launch {
            // emit suspends until the current collectors have taken the value and returns at once
            // when there are none.
            _transactionStatus.emit(AttendanceRemote.postAttendanceTransaction(jsonObject))
        }
    }

    /**
     * Saves the session event to the local db and enqueues it for processing.
     *
     * @param sessionNotification
     */
    fun enqueueSessionEvent(sessionNotification: SessionNotification) {
        // The database write and the queuing both run off the main thread on the IO dispatcher.
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                sessionRecordDao?.addSession(sessionNotification)
                // Runs after the row is written. If the DAO is null the write is skipped but the
                // event type is still queued.
                SessionUtil.enqueueSessionEvent(sessionNotification.eventType)
            }
        }
    }


    /**
     * The cast to T is unchecked because create returns a PeopleStatusVM whatever modelClass is
     * requested.
     */
    @Suppress("UNCHECKED_CAST")
    class PeopleStatusVMFactory(private val ctx: Context) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return PeopleStatusVM(ctx) as T
        }
    }
}
