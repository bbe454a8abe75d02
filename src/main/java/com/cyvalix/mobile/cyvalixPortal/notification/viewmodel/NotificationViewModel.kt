package com.cyvalix.mobile.cyvalixPortal.notification.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.db.model.notification.Notification
import com.cyvalix.mobile.cyvalixCore.model.Error
import com.cyvalix.mobile.cyvalixCore.notification.NotificationSource

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NotificationViewModel: ViewModel() {

    var notificationListData = MediatorLiveData<ResponseWrapper<List<Notification>, Error>>()

    /**
     * The first load reads page 1 without calling the API.
     */
    init {
        getNotificationList(1, false)
    }

    fun getNotificationList(pageNo: Int, fetchFromApi: Boolean) {
        viewModelScope.launch {

            // Refreshing page 1 from the API first clears stored notifications. The clear runs in
            // a separate IO scope and is not awaited.
            if (pageNo == 1 && fetchFromApi) {
                clearNotifications()
            }
            val response =  NotificationSource().getNotificationList(pageNo, fetchFromApi)

            // Each call adds another source to the mediator, so an emission from any source
            // overwrites the value.
            notificationListData.addSource(response.asLiveData(coroutineContext)) {
                notificationListData.value = it
            }
        }
    }

    private fun clearNotifications() {
        CoroutineScope(Dispatchers.IO).launch {
            NotificationSource().clearDb()
        }
    }

    fun updateSeenStatus() {
        viewModelScope.launch {
            NotificationSource().updateSeenStatus()
        }
    }
}
