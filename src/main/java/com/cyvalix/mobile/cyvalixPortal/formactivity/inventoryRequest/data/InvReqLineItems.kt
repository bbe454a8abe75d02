/*
 * One inventory-request line; text fields default to empty strings and both type references to
 * null.
 */
package com.cyvalix.mobile.cyvalixPortal.formactivity.inventoryRequest.data

data class InvReqLineItems(
    val inventoryTypeEnum: String = "",
    val name: String = "",
    val quantity: String = "",
    val itemType: InventoryTypeData? = null,
    val toolType: InventoryTypeData? = null,
)
