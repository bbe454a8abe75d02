/*
 * Wraps a single facility time-slot fetch from FormList in a cold Flow that emits the response
 * once, with the fetch running on the IO dispatcher.
 */
package com.cyvalix.mobile.cyvalix_ui.newform.data.viewmodel

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.form.FormList
import com.cyvalix.mobile.cyvalixCore.model.TimeSlotData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

object TimeSlotRepository {

    suspend fun getFacilitySlots(moduleName: String, startTime: Long, endTime: Long, id: Long)
            : Flow<ResponseWrapper<TimeSlotData, com.cyvalix.mobile.cyvalixCore.model.Error>> {
        // Nothing runs until the flow is collected, and each collection creates a new FormList and
        // repeats the fetch.
        return flow {
            val formList = FormList()
            val data = formList.getFacilityTimeSlots(moduleName, startTime, endTime, id)
            emit(data)
        }.flowOn(Dispatchers.IO)

    }
}
