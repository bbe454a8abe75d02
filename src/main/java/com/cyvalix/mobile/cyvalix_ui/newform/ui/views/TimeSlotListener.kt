/*
 * Callback through which a time-slot view reports the chosen date and slots.
 */
package com.cyvalix.mobile.cyvalix_ui.newform.ui.views

interface TimeSlotListener {
    fun updateSelectedDate(value : Long)
    fun updateSelectedSlots(selectedSlot : TimeSlotView.SelectedSlot)
}
