/*
 * Keeps the timeline's selected range and a time zone id, which defaults to the device zone, and
 * relays parent actions as a shared flow. Each action is emitted inside viewModelScope. With no
 * replay, an action emitted while nothing is collecting is dropped.
 */
package com.cyvalix.mobile.fc_dashboard.timelineFilter

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.cyvalix.mobile.fc_dashboard.timelineFilter.base.model.SelectedRange
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import java.util.TimeZone

class FcTimeLineVM : ViewModel() {
    var selectedRange: SelectedRange? = null
    var timeZone: String = TimeZone.getDefault().id
    private val _parentAction: MutableSharedFlow<Pair<String, Bundle>> = MutableSharedFlow()
    val parentAction: SharedFlow<Pair<String, Bundle>>
        get() = _parentAction.asSharedFlow()
    fun executeParentAction(value: Pair<String, Bundle>) {
        viewModelScope.launch {
            _parentAction.emit(value)
        }
    }

    /**
     * Always returns a new FcTimeLineVM, whatever class is requested, so it should only be used to
     * obtain FcTimeLineVM.
     */
    class BaseVMFactory : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return FcTimeLineVM() as T
        }
    }
}
