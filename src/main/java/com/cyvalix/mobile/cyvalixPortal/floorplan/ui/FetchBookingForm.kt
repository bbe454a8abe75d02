/*
 * Loads the full facility booking form for the chosen form's id and returns null on any
 * non-success response.
 */
package com.cyvalix.mobile.cyvalixPortal.floorplan.ui

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.form.FormList
import com.cyvalix.mobile.cyvalixCore.model.Form

internal suspend fun fetchBookingForm(selectedForm: Form): Form? {
    val result = FormList().getForm("facilitybooking", selectedForm.id)
    return if (result is ResponseWrapper.Success) {
        result.body
    } else {
        null
    }
}
