/*
 * Plain value holder for an inventory type; every field has a default, so it can be built with no
 * arguments.
 */
package com.cyvalix.mobile.cyvalixPortal.formactivity.inventoryRequest.data

data class InventoryTypeData(
    val id: Long = -1,
    val name: String = "",
    val primaryValue: String = ""
)
