/*
 * Wraps InventoryReqData under the field inventoryrequest, which has no default.
 */
package com.cyvalix.mobile.cyvalixPortal.formactivity.inventoryRequest.data

data class InventoryReq(
    val inventoryrequest: InventoryReqData
)
