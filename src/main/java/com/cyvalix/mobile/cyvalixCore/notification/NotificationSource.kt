/*
 * Serves notification data as cold flows that run on Dispatchers.IO, combining a fresh
 * NotificationSourceRemote per call with the NotificationSourceLocal cache. List requests either
 * go to the API first and then answer from the cache, or answer from the cache and fall back to
 * the API when it is empty. Every successful API page is stored locally before it is emitted.
 * Marking a notification read updates the cache first and then posts a JSON update remotely.
 */
package com.cyvalix.mobile.cyvalixCore.notification

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.db.model.notification.Notification
import com.cyvalix.mobile.cyvalixCore.model.Error
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import org.json.JSONObject

class NotificationSource {

    suspend fun getUnseenCount(): Flow<ResponseWrapper<Int, Error>> =
        flow {
            val response =
                NotificationSourceRemote().getUnseenCount()
            emit(response)
        }.flowOn(Dispatchers.IO)

    suspend fun getNotificationList(
        pageNo: Int,
        fetchFromApi: Boolean
    ): Flow<ResponseWrapper<List<Notification>, Error>> =
        flow {
            if (fetchFromApi) {
                val response =
                    NotificationSourceRemote().getNotification(pageNo)
                // A response that is neither Success nor Error matches no branch here, so the flow
                // completes without emitting anything.
                if (response is ResponseWrapper.Success) {
                    NotificationSourceLocal.insert(response.body)
                    var notificationList: List<Notification> = emptyList()
                    // The whole cached list is emitted, not only the fetched page. If the cache
                    // read throws, including a null result tripping !!, the exception is printed
                    // and an empty Success list is emitted instead.
                    try {
                        notificationList = NotificationSourceLocal.getNotification()!!

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    emit(ResponseWrapper.Success(notificationList))

                } else if (response is ResponseWrapper.Error) {
                    emit(response)
                }
            } else {
                val notificationList =
                    NotificationSourceLocal.getNotification()
                // A null or empty cache counts as a miss and triggers the remote fetch for pageNo.
                if (!notificationList.isNullOrEmpty()) {
                    emit(ResponseWrapper.Success(notificationList))
                } else {
                    val response =
                        NotificationSourceRemote().getNotification(pageNo)
                    if (response is ResponseWrapper.Success) {
                        NotificationSourceLocal.insert(response.body)
                        // This branch emits only the fetched page, whereas the fetchFromApi branch
                        // re-reads and emits the full cache.
                        emit(response)

                    } else if (response is ResponseWrapper.Error) {
                        emit(response)
                    }
                }
            }
        }.flowOn(Dispatchers.IO)

    suspend fun updateSeenStatus(): Unit = NotificationSourceRemote().updateSeenStatus()

    suspend fun updateReadStatus(id: Long) {
        // The local update runs before the remote call, so the cache already shows the
        // notification as read even if the remote call then fails or throws.
        NotificationSourceLocal.updateReadStatus(id)
        updateInRemote(id)
    }

    suspend fun updateInRemote(id: Long) {
        // Builds a body such as {id: 42, moduleName: "usernotification", data:
        // {notificationStatus: 3, readAt: current epoch millis}}, with readAt taken at call time.
        val requestBody = JSONObject()
        requestBody.putOpt("id", id)
        requestBody.putOpt("moduleName", "usernotification")

        val datBody = JSONObject()
        datBody.putOpt("notificationStatus", 3)
        datBody.putOpt("readAt", System.currentTimeMillis())
        requestBody.putOpt("data", datBody)

        NotificationSourceRemote().updateReadStatus(requestBody)
    }

    fun clearDb() = NotificationSourceLocal.clearDb()

}
