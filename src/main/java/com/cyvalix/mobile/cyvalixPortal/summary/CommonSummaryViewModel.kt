/*
 * Holds summary state shared by the screens that obtain this ViewModel: a navigator, a click-style
 * counter and several ids. The safety plan and asset ids are pushed through shared flows with no
 * replay, so only collectors that are already active when the emit runs receive them. The site id
 * lives in a state flow that keeps its latest value and starts at 0, so a late collector still
 * gets it.
 */
package com.cyvalix.mobile.cyvalixPortal.summary

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.cyvalix.mobile.fc_module_android.data.model.Navigator

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

class CommonSummaryViewModel: ViewModel() {

    private var _data = Navigator("", -1)
    private var _count:Int = 0
    private var _spId:Long = -1
    private var _safetyPlanId = MutableSharedFlow<Long>()
    val safetyPlanId = _safetyPlanId.asSharedFlow()
    private var _assetId = MutableSharedFlow<Long>()
    val assetId = _assetId.asSharedFlow()
    /**
     * Unlike the two shared flows above, this one replays its current value to each new collector.
     */
    private var _siteId = MutableStateFlow<Long> (0)
    val siteId = _siteId.asStateFlow()
    private var _localId:Long = -1

    val data get() = _data
    fun getCount() = _count
    fun getSpId() = _spId
    fun getLocalId() = _localId

    fun setNavigator(data: Navigator){
        _data = data
    }
    fun setCount(){
        _count += 1
    }
    /**
     * The default MutableSharedFlow has no buffer, so emit suspends until every current subscriber
     * takes the id. With no subscribers the id is dropped, and only _spId keeps it.
     */
    fun setSafetyPlanId(id: Long){
        viewModelScope.launch {
            _spId = id
            _safetyPlanId.emit(id)
        }
    }
    fun setAssetSummaryId(id: Long){
        viewModelScope.launch {
            _assetId.emit(id)
        }
    }
    fun setSiteId(id: Long){
        viewModelScope.launch {
            _siteId.emit(id)
        }

    }
    fun setLocalId(id: Long){
        viewModelScope.launch {
            _localId = id
        }
    }

}
