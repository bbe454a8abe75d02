/*
 * Settings GET response; result holds the inventory request settings and is non-null.
 */
package com.cyvalix.mobile.cyvalixPortal.formactivity.inventoryRequest.data

data class InventoryReqModuleSettingResponse(
    val result: InventoryRequestSettingsData
)
