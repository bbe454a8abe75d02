/*
 * Request header: currentTime defaults to -1 and name to empty, but the line items have no
 * default.
 */
package com.cyvalix.mobile.cyvalixPortal.formactivity.inventoryRequest.data

data class InventoryReqData(
    val currentTime: Long = -1,
    val name: String = "",
    val inventoryrequestlineitems: ArrayList<InvReqLineItems>
)
