/*
 * Pairs a time slot with the id of the form widget it belongs to.
 */
package com.cyvalix.mobile.cyvalix_ui.newform.data.viewmodel

import com.cyvalix.mobile.cyvalixCore.model.TimeSlotData

data class FacilitySlot(val widgetId: Int, val timeSlotData: TimeSlotData)
