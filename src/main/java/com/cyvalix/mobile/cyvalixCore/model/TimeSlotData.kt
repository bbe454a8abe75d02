package com.cyvalix.mobile.cyvalixCore.model

import java.util.LinkedList

/**
 * This class is a wrapper model for a list of
 * [FacilityTimeSlot] objects and a maxBooking count.
 *
 * @param maxBooking - defaults to 1.
 */
data class TimeSlotData(

    val slots: LinkedList<FacilityTimeSlot> = LinkedList<FacilityTimeSlot>(),

    val maxBooking: Int = 1

)
