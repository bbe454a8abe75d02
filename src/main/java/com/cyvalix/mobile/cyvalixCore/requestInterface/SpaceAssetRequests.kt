/*
 * Declares a Retrofit endpoint that fetches a space asset from a full URL given at call time and
 * returns it as a ResultWrapper.
 */
package com.cyvalix.mobile.cyvalixCore.requestInterface

import com.cyvalix.mobile.cyvalixCore.model.SpaceAssetResult
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.Error
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.ResultWrapper
import retrofit2.http.GET
import retrofit2.http.Url

interface SpaceAssetRequests {
    @GET
    suspend fun get(@Url path: String):
            ResultWrapper<SpaceAssetResult, Error>
}
