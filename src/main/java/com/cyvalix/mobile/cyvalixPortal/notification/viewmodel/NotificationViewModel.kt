package com.cyvalix.mobile.cyvalixPortal.notification.viewmodel

import androidx.lifecycle.LiveData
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
import kotlinx.coroutines.withContext

class NotificationViewModel: ViewModel() {

    var notificationListData = MediatorLiveData<ResponseWrapper<List<Notification>, Error>>()

    private var currentSource: LiveData<ResponseWrapper<List<Notification>, Error>>? = null

    /**
     * The first load reads page 1 without calling the API.
     */
    init {
        getNotificationList(1, false)
    }

    fun getNotificationList(pageNo: Int, fetchFromApi: Boolean) {
        viewModelScope.launch {

            // Refreshing page 1 from the API first clears stored notifications. The clear runs on
            // the IO dispatcher and completes before the page is loaded.
            if (pageNo == 1 && fetchFromApi) {
                withContext(Dispatchers.IO) {
                    NotificationSource().clearDb()
                }
            }
            val response =  NotificationSource().getNotificationList(pageNo, fetchFromApi)

            // Each call replaces the previous source on the mediator, so only the latest
            // source updates the value.
            val source = response.asLiveData(coroutineContext)
            currentSource?.let { notificationListData.removeSource(it) }
            currentSource = source
            notificationListData.addSource(source) {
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
