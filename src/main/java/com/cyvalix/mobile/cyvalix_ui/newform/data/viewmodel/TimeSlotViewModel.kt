/*
 * Works out a day's time window in the organisation's time zone and fetches facility slots for it
 * through TimeSlotRepository. Successful results go into one shared MediatorLiveData, tagged with
 * the widget that asked for them. Each widget keeps at most one attached source, so a newer
 * request from a widget replaces its older one while other widgets' sources stay attached.
 */
package com.cyvalix.mobile.cyvalix_ui.newform.data.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.util.DateFilterUtil
import com.cyvalix.mobile.cyvalix_ui.newform.data.viewmodel.base.BaseViewModel
import java.util.Calendar
import kotlinx.coroutines.launch

class TimeSlotViewModel : BaseViewModel() {

    /**
     * Observers get the FacilitySlot from whichever widget's source emitted last; only Success
     * responses reach it.
     */
    var facilitySlots = MediatorLiveData<FacilitySlot>()

    /** Each widget's latest request; other widgets' requests stay attached. */
    private val slotsSources = mutableMapOf<Int, LiveData<*>>()

    fun getFacilitySlots(widgetId: Int, moduleName: String, date: Long, id: Long) {

        var startDate = date
        // 86400000 ms is one day; both branches below overwrite these defaults.
        var endDate = date + 86400000

        val startCal: Calendar = Calendar.getInstance()
        startCal.timeZone = DateFilterUtil.orgTimeZoneCyvalix()
        startCal.timeInMillis = date

        if (DateFilterUtil.isToday(startCal)) {
            // For today, only slots from now until midnight
            startDate = (DateFilterUtil.getCurrentTime() + 5000)
            val endCal = Calendar.getInstance()
            endCal.timeZone = DateFilterUtil.orgTimeZoneCyvalix()
            // Gives the midnight that starts tomorrow in the organisation's time zone; for
            // example, a call at 15:30 sets the end to tomorrow at 00:00.
            endCal.add(Calendar.DAY_OF_MONTH, 1)
            endCal[Calendar.HOUR_OF_DAY] = 0
            endCal[Calendar.MINUTE] = 0
            endCal[Calendar.SECOND] = 0
            endCal[Calendar.MILLISECOND] = 0
            endDate = endCal.timeInMillis
        }else{
            startDate = DateFilterUtil.getDateWithStartTime(date)
            endDate = DateFilterUtil.getDateWithEndTime(date)
        }

        viewModelScope.launch {
            val fetchedData = TimeSlotRepository.getFacilitySlots(moduleName, startDate, endDate, id)
            val asLiveData = fetchedData
                    .asLiveData(coroutineContext)
            // put returns the widget's earlier source, if any, and removing it stops results from
            // that older request reaching facilitySlots.
            slotsSources.put(widgetId, asLiveData)?.let { facilitySlots.removeSource(it) }
            facilitySlots.addSource(asLiveData) {
                if (it is ResponseWrapper.Success) {
                    facilitySlots.value = FacilitySlot(widgetId, it.body)
                }
            }
        }
    }
}
