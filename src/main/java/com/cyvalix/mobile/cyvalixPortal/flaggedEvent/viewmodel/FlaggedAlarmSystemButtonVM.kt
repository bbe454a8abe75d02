/*
 * Forwards each flagged-alarm button action, such as taking custody, forwarding, creating a work
 * order or closing with reasons, to FlaggedAlarmRepository. Each call passes the alarm id, and
 * closing also passes a JSON payload. The nested Factory lets ViewModelProvider build this view
 * model.
 */
package com.cyvalix.mobile.cyvalixPortal.flaggedEvent.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.cyvalix.mobile.cyvalixPortal.flaggedEvent.FlaggedAlarmRepository

import org.json.JSONObject

class FlaggedAlarmSystemButtonVM: ViewModel() {

    suspend fun takeCustody(id: Long) = FlaggedAlarmRepository.takeCustody(id)

    suspend fun checkCloseButton(id: Long) = FlaggedAlarmRepository.checkCloseButton(id)

    suspend fun forwardFlaggedEvent(id: Long) = FlaggedAlarmRepository.forwardFlaggedEvent(id)

    suspend fun createWorkorder(id: Long) = FlaggedAlarmRepository.createWorkorder(id)

    /**
     * Like the other delegates, this is a suspend function and must run inside a coroutine.
     */
    suspend fun closeWithReasons(id: Long,payload: JSONObject) = FlaggedAlarmRepository.closeWithReasons(id, payload)

    class Factory() : ViewModelProvider.NewInstanceFactory() {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return FlaggedAlarmSystemButtonVM() as T
        }
    }
}
