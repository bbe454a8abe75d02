/*
 * Settings flags: only directIssuance lacks a default, both ids default to -1, and the other flags
 * to false.
 */
package com.cyvalix.mobile.cyvalixPortal.formactivity.inventoryRequest.data

data class InventoryRequestSetting(
    val directIssuance: Boolean,
    val id: Long = -1,
    val orgId: Long =-1,
    val reservedIssuance: Boolean = false,
    val storeRoomFilterEnabled: Boolean = false
)
