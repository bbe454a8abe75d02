/*
 * Turns screen requests into AttendanceRemote calls and publishes each result on its own shared
 * flow, so screens collect attendance buttons, week and month status, activity logs and break
 * lists separately. Each fetch runs in viewModelScope and emits once per call. The flows keep no
 * replay, so a collector must already be active or the result is dropped. Posting a transaction
 * instead returns its result to the suspend caller. Session events are stored through the database
 * DAO, then handed to WorkManager as unique work.
 */
package com.cyvalix.mobile.cyvalixPortal.attendance.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.model.Error
import com.cyvalix.mobile.cyvalixCore.model.MetaFields
import com.cyvalix.mobile.cyvalixCore.model.PickList
import com.cyvalix.mobile.cyvalixCore.util.FilterFieldUtil
import com.cyvalix.mobile.cyvalixPortal.attendance.data.AttendanceRemote
import com.cyvalix.mobile.cyvalixPortal.attendance.model.AttendanceFields
import com.cyvalix.mobile.cyvalixPortal.attendance.model.AttendanceTransaction
import com.cyvalix.mobile.cyvalixPortal.database.helper.ApplicationDbHelper
import com.cyvalix.mobile.cyvalixPortal.database.model.SessionNotification
import com.google.gson.JsonElement
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import org.json.JSONObject

class AttendanceViewModel(ctx: Context) : ViewModel() {

    private val workManager = WorkManager.getInstance(ctx)
    /**
     * Nullable because getAppDb can return null; then enqueueSessionEvent skips the insert but
     * still enqueues the work.
     */
    private val sessionRecordDao = ApplicationDbHelper.getAppDb(ctx)?.sessionNotificationDao()

    private val _attendanceButtons =
        MutableSharedFlow<ResponseWrapper<AttendanceFields, Error>>()
    val attendanceButtons =
        _attendanceButtons.asSharedFlow()

    fun onYearViewClick(isInYear: Boolean) {
        viewModelScope.launch { _isYearClicked.emit(isInYear) }
    }

    /**
     * Despite its name this returns nothing; it publishes the id on breakId for collectors.
     */
    fun getShiftId(id: String) {
        viewModelScope.launch { _breakId.emit(id) }
    }

    private val _monthRangeData =
        MutableSharedFlow<ResponseWrapper<JsonElement, Error>>()
    val monthRangeData =
        _monthRangeData.asSharedFlow()

    private val _weekRangeData =
        MutableSharedFlow<ResponseWrapper<JsonElement, Error>>()
    val weekRangeData =
        _weekRangeData.asSharedFlow()


    private val _activityLog =
        MutableSharedFlow<ResponseWrapper<AttendanceTransaction, Error>>()
    val activityLog = _activityLog.asSharedFlow()

    private val _postResult =
        MutableSharedFlow<String>()
    val postResult = _postResult.asSharedFlow()

    private val _breakList =
        MutableSharedFlow<ResponseWrapper<List<PickList>, Error>>()
    var breakList =
        _breakList.asSharedFlow()

    private val _breakId = MutableSharedFlow<String>()
    val breakId = _breakId.asSharedFlow()

    private val _isYearClicked = MutableSharedFlow<Boolean>()
    val isYearClicked = _isYearClicked.asSharedFlow()


    /**
     * Needed because the view model takes a Context, which NewInstanceFactory's no-argument
     * construction cannot supply; it builds an AttendanceViewModel whatever modelClass asks for.
     */
    class Factory(private val ctx: Context) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("Unchecked_cast")
            return AttendanceViewModel(ctx) as T
        }
    }

    fun getAttendanceButton(peopleId : Long) {
        viewModelScope.launch {
            _attendanceButtons.emit(AttendanceRemote.getAttendanceTransitionFields(peopleId))
        }
    }

    /**
     * Week and month use the same remote call but emit on separate flows, so a week view never
     * receives month results.
     */
    fun getWeekRangeData(peopleId : Long, weekStartRange : Long, weekEndRange : Long) {
        viewModelScope.launch {
            _weekRangeData.emit(AttendanceRemote.getUserAttendanceStatus(peopleId,weekStartRange,weekEndRange))
        }
    }

    fun getMonthRangeData(peopleId : Long, monthStartRange : Long, monthEndRange : Long) {
        viewModelScope.launch {
            _monthRangeData.emit(AttendanceRemote.getUserAttendanceStatus(peopleId, monthStartRange, monthEndRange))

        }
    }

    fun getLogDetails(peopleId: Long, date : Long) {
        viewModelScope.launch {
            _activityLog.emit(AttendanceRemote.getActivityLogDetails(peopleId, date))
        }
    }

    /**
     * Builds {"moduleName", "data": {"transactionTime", "sourceType", "transactionType", "people":
     * {"id"}, "notes"}} and adds "shiftBreak": {"id"} only for breaks; org.json drops a key whose
     * value is null, so a null moduleName or notes is left out.
     */
    suspend fun postAttendanceTransaction(
        moduleName: String?,
        sourceTye: String?,
        transactionTime: Long,
        transactionType: String?,
        peopleId: Long,
        notes: String?,
        shiftBreak: Int
    ): ResponseWrapper<ResponseBody?, Error> {
        val jsonObject = JSONObject()
        jsonObject.put("moduleName", moduleName)

        val data = JSONObject()
        val people = JSONObject()
        val breakShiftId = JSONObject()

        breakShiftId.put("id", shiftBreak)
        people.put("id", peopleId)
        data.put("transactionTime", transactionTime)
        data.put("sourceType", sourceTye)
        data.put("transactionType", transactionType)
        data.put("people", people)
        data.put("notes", notes)

        // equals on a nullable String is false for null, and ignoreCase lets "break" match too.
        if (transactionType.equals("BREAK", ignoreCase = true)) {
            data.put("shiftBreak", breakShiftId)
        }

        jsonObject.put("data", data)
        // Rewraps each case so callers get ResponseWrapper<ResponseBody?, Error>; the when must
        // stay exhaustive if ResponseWrapper gains a case.
        return when (val result = AttendanceRemote.postAttendanceTransaction(jsonObject)) {
            is ResponseWrapper.Success -> ResponseWrapper.Success(result.body)
            is ResponseWrapper.Error -> ResponseWrapper.Error(result.error)
            is ResponseWrapper.Loading -> ResponseWrapper.Loading()
        }
    }

    /**
     * type and params go straight to the remote call; with ids [7, 9] the filter value is "7", and
     * an empty list sends no filter at all.
     */
    fun getBreakList(type: String, id: MutableList<Long>, params: String) {
        viewModelScope.launch {
            val list = arrayListOf<MetaFields>()
            // Only the first shift id is used as the filter
            if (id.isNotEmpty()) {
                list.add(
                    FilterFieldUtil.getFilter(
                        id[0].toString(),
                        "shifts",
                        "shifts",
                        90
                    )
                )
            }
            _breakList.emit(AttendanceRemote.getBreakList(type, list, params))
        }
    }

    /**
     * The caller's builder is changed in place: setInputData replaces any input it already had
     * with just eventType.
     */
    fun enqueueSessionEvent(
        sessionNotification: SessionNotification,
        workRequest: OneTimeWorkRequest.Builder
    ) {
        viewModelScope.launch {
            // The insert and the enqueue both run on the IO dispatcher, keeping the database write
            // off the main thread.
            withContext(Dispatchers.IO) {
                // The row is written before the work is enqueued, in that order within this block.
                sessionRecordDao?.addSession(sessionNotification)

                workRequest.setInputData(
                    Data.Builder().putString("eventType", sessionNotification.eventType).build()
                )

                // One pending work per event type and person; a newer request replaces the older one
                workManager.beginUniqueWork(
                    "${sessionNotification.eventType}-${sessionNotification.peopleId}",
                    ExistingWorkPolicy.REPLACE,
                    workRequest.build()
                )
                    .enqueue()
            }
        }
    }
}
