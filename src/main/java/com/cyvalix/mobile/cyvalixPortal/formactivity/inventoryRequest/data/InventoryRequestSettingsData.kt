/*
 * Nests InventoryRequestSetting one level below the result field of the settings response.
 */
package com.cyvalix.mobile.cyvalixPortal.formactivity.inventoryRequest.data

data class InventoryRequestSettingsData(
    val inventoryRequestSetting : InventoryRequestSetting
)
