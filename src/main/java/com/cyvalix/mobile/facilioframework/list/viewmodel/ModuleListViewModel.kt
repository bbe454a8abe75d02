/*
 * Relays list-screen events (load status, item taps, long presses and selection changes) from
 * callers to observers through four shared flows. Each public method launches a coroutine in
 * viewModelScope that emits onto its private flow, and observers collect the matching read-only
 * view. The flows keep no replay, so an event sent while nobody collects is lost, and a late
 * collector never sees earlier events.
 */
package com.cyvalix.mobile.facilioframework.list.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class ModuleListViewModel : ViewModel() {
    // Holds current observe state
    private var _observeStatus = MutableSharedFlow<ObserveState>()
    val observeState = _observeStatus.asSharedFlow()

    // Holds on item click
    private var _onClick = MutableSharedFlow<OnTouch>()
    val onClick = _onClick.asSharedFlow()

    private var _onLongPress = MutableSharedFlow<OnTouch>()
    val onLongPress = _onLongPress.asSharedFlow()

    // Holds selected list
    private var _selected_List = MutableSharedFlow<SelectedList>()
    val selectedList = _selected_List.asSharedFlow()

    fun setStatus(observeState: ObserveState) {
        // Emitting inside a launched coroutine lets the caller return at once, because emit can
        // suspend until current collectors take the value.
        viewModelScope.launch {
            _observeStatus.emit(observeState)
        }
    }

    fun performClick(onTouch: OnTouch) {
        viewModelScope.launch {
            _onClick.emit(onTouch)
        }
    }

    fun performLongPress(onTouch: OnTouch) {
        viewModelScope.launch {
            _onLongPress.emit(onTouch)
        }
    }

    fun setSelectedList(selectedList: SelectedList) {
        viewModelScope.launch {
            _selected_List.emit(selectedList)
        }
    }
}
