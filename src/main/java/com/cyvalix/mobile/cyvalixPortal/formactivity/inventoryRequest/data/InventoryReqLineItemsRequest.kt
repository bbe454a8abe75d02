/*
 * Retrofit POST that takes a full URL and a caller-built RequestBody, returning
 * InventoryRequestLineItemsResult or Error inside ResultWrapper.
 */
package com.cyvalix.mobile.cyvalixPortal.formactivity.inventoryRequest.data

import com.mobile.cyvalix.fc_network_android.fcNetwork.model.Error
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.ResultWrapper
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface InventoryReqLineItemsRequest {
    /**
     * A RequestBody is sent as given, so the caller sets its content type.
     */
    @POST
    suspend fun post(
        @Url path: String,
        @Body data: RequestBody
    ): ResultWrapper<InventoryRequestLineItemsResult, Error>
}
