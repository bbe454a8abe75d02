/*
 * Retrofit GET to a caller-supplied URL that suspends until it returns a ResultWrapper typed with
 * FacilityPhotoList and Error.
 */
package com.cyvalix.mobile.cyvalixPortal.customViews.adapters.facility.data

import com.mobile.cyvalix.fc_network_android.fcNetwork.model.ResultWrapper
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.Error

import retrofit2.http.GET
import retrofit2.http.Url

interface FacilityPhotoListRequest {
    @GET
    suspend fun get(
        @Url path: String
    ): ResultWrapper<FacilityPhotoList, Error>
}
