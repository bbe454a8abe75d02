/*
 * Retrofit GET for module settings; the caller passes the full URL, and the suspend call yields
 * the settings response or Error.
 */
package com.cyvalix.mobile.cyvalixPortal.formactivity.inventoryRequest.data

import com.mobile.cyvalix.fc_network_android.fcNetwork.model.Error
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.ResultWrapper
import retrofit2.http.GET
import retrofit2.http.Url

interface InventoryRequestModuleSettingRequest {
    @GET
    suspend fun get(@Url path: String): ResultWrapper<InventoryReqModuleSettingResponse, Error>
}
