/*
 * Holds the unseen-notification count as LiveData and requests it once on construction, in a
 * coroutine tied to the ViewModel scope, turning the NotificationSource flow into LiveData.
 */
package com.cyvalix.mobile.cyvalixPortal.moreFragment.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.notification.NotificationSource

import kotlinx.coroutines.launch

class MoreViewModel : ViewModel() {

    var unseencount = MediatorLiveData<Int>()

    init {
        getUnseenCount()
    }

    fun getUnseenCount() {
        viewModelScope.launch {
            var source = NotificationSource()
            // Collect within the context of this launched coroutine
            val data = source.getUnseenCount().asLiveData(this.coroutineContext)

            // Only Success results update the count, and other wrappers keep the previous value;
            // the source is collected only while unseencount has an active observer.
            unseencount.addSource(data) {
                if (it is ResponseWrapper.Success) {
                    unseencount.value = it.body
                }

            }

        }
    }
}
