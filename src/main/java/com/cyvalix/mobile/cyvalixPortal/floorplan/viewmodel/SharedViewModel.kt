/*
 * Holds the chosen desk marker, its chosen time slots and a book-now flag as LiveData for
 * observers; each setter writes value directly, so it must be called on the main thread.
 */
package com.cyvalix.mobile.cyvalixPortal.floorplan.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.cyvalix.mobile.cyvalixCore.model.FacilityTimeSlot
import com.cyvalix.mobile.cyvalixPortal.floorplan.model.CustomMarkerDetails

class SharedViewModel(): ViewModel() {
    var selectedDesk = MutableLiveData<CustomMarkerDetails>()
    var selectedTimeSlots = MutableLiveData<List<FacilityTimeSlot>>()
    var bookNow = MutableLiveData<Boolean>()

    fun selectedDesk(item: CustomMarkerDetails){
        selectedDesk.value = item
    }

    fun selectedTimeSlots(timeSlots: List<FacilityTimeSlot>){
        selectedTimeSlots.value = timeSlots
    }

    fun bookNow(item: Boolean){
        bookNow.value = item
    }

}
