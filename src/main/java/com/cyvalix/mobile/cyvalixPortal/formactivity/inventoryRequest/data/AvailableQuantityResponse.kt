/*
 * Body of the available-quantity GET; data stays null when the field is absent.
 */
package com.cyvalix.mobile.cyvalixPortal.formactivity.inventoryRequest.data

data class AvailableQuantityResponse(
    val data: ListData? = null
)
