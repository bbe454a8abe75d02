/*
 * Relays a list-changed flag to collectors of isListChanged, emitting each value from
 * setListChanged on the view model's scope.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixMultiAsset.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

internal class ListChangeViewModel : ViewModel() {
    /**
     * Created with no replay, so a value emitted while nothing is collecting is not delivered to
     * later collectors.
     */
    private val _isListChanged = MutableSharedFlow<Boolean>()
    val isListChanged: SharedFlow<Boolean> = _isListChanged.asSharedFlow()

    fun setListChanged(value: Boolean) {
        viewModelScope.launch {
            _isListChanged.emit(value)
        }
    }
}
