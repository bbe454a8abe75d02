/*
 * Line-item POST response; its data reuses the InventoryReq wrapper type.
 */
package com.cyvalix.mobile.cyvalixPortal.formactivity.inventoryRequest.data

data class InventoryRequestLineItemsResult(
    val data: InventoryReq
)
