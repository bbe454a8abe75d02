/*
 * A Retrofit service whose endpoint path is given on each call through @Url and whose body is a
 * prebuilt RequestBody. The suspend call returns a ResultWrapper typed with IssuedToolsCountData
 * and Error.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.viewModels

import com.mobile.cyvalix.fc_network_android.fcNetwork.model.Error
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.ResultWrapper
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface IssuedQuantityFetchReq {
    @POST
    suspend fun post(@Url path: String, @Body data: RequestBody)
            : ResultWrapper<IssuedToolsCountData, Error>
}
