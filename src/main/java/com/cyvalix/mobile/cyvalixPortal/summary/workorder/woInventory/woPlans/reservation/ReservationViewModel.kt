/*
 * Turns ReservationRepository summary and reservation-post results into LiveData and merges them
 * into reservationList or patchStatus. Selected ids pass through the reservableList flow.
 * Observers of each MediatorLiveData see results from every call made so far.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woPlans.reservation

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.model.Error
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import org.json.JSONObject

class ReservationViewModel : ViewModel() {

    var reservationList: MediatorLiveData<ResponseWrapper<List<BaseModule>, Error>> = MediatorLiveData()

    /**
     * Has no replay or buffer, so an id list emitted while nothing collects is dropped, and late
     * collectors never see it.
     */
    private val _reservableList = MutableSharedFlow<List<Long>>()
    val reservableList: SharedFlow<List<Long>> = _reservableList.asSharedFlow()

    var patchStatus: MediatorLiveData<ResponseWrapper<ResponseBody, Error>> = MediatorLiveData()

    fun getSummary (idList: List<Long>, moduleName: String = "PlannedItem", params: JSONObject = JSONObject()) {
        viewModelScope.launch {
            // Passing this coroutine's context makes the LiveData's collection a child of this
            // launch, so cancelling viewModelScope stops it.
            val data = ReservationRepository.getSummary(idList, moduleName, params).asLiveData(this.coroutineContext)
            // Each call adds another source, and earlier sources stay attached and keep
            // forwarding.
            reservationList.addSource(data) { reservationList.value = it }
        }
    }

    fun postReservation(payload: JSONObject) {
        viewModelScope.launch {
            val data = ReservationRepository.postReservation(payload).asLiveData(this.coroutineContext)
            patchStatus.addSource(data) { patchStatus.value = it }
        }
    }

    /**
     * Passes moduleName through to the repository, and like the other overload it reports into
     * patchStatus.
     */
    fun postReservation(moduleName: String, payload: JSONObject) {
        viewModelScope.launch {
            val data = ReservationRepository.postReservation(moduleName, payload).asLiveData(this.coroutineContext)
            patchStatus.addSource(data) { patchStatus.value = it }
        }
    }

    fun setReservableList(selectedList: List<Long>) {
        viewModelScope.launch {  _reservableList.emit(selectedList) }
    }
}
