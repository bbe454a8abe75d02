/*
 * Opens the booking form for a marker once its time slots are available.
 */
package com.cyvalix.mobile.cyvalixPortal.floorplan.ui

import com.cyvalix.mobile.cyvalixCore.model.FacilityTimeSlot
import com.cyvalix.mobile.cyvalixPortal.floorplan.model.CustomMarkerDetails

internal suspend fun FloorPlanFragment.bookFormSlots(
    timeSlots: List<FacilityTimeSlot>?,
    deskDetails: CustomMarkerDetails,
    facilityId: String?
) {
    // Null slots skip the form, but an empty list still opens it.
    timeSlots?.let { invokeBookingForm(deskDetails.isDesk, facilityId, it) }
}
