/*
 * Loads a trip overview from FsmRepository on the view model's scope and publishes each non-null
 * result on a shared flow for observers. A factory creates instances without arguments.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.trip

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.cyvalix.mobile.cyvalixPortal.fsm.data.FsmRepository
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.Error
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.ResultWrapper

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

import okhttp3.ResponseBody

class TripVM : ViewModel() {

    /**
     * With default settings there is no replay or buffer, so a result emitted while nobody
     * collects is lost.
     */
    private var _tripStatus =
        MutableSharedFlow<ResultWrapper<ResponseBody, Error>>()
    val tripStatus: SharedFlow<ResultWrapper<ResponseBody, Error>> = _tripStatus.asSharedFlow()

    fun getTripSummary(tripId : Long){
        viewModelScope.launch {
            // A null result emits nothing, so observers get no signal in that case.
            FsmRepository.getTripOverview(tripId)?.let {
                _tripStatus.emit(it)
            }
        }
    }

    class TripVmFactory: ViewModelProvider.NewInstanceFactory(){
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return TripVM() as T
        }
    }



}
