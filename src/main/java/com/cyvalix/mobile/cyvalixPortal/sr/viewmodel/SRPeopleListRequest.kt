/*
 * Retrofit service for the people list call; the @Url argument is the whole relative URL,
 * including the genericSearch query, built in ServiceReqUrlBuilder.
 */
package com.cyvalix.mobile.cyvalixPortal.sr.viewmodel

import com.mobile.cyvalix.fc_network_android.fcNetwork.model.ResultWrapper
import retrofit2.http.GET
import retrofit2.http.Url
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.Error as FcNetworkError

interface SRPeopleListRequest {

    @GET
    suspend fun get(
        @Url path: String
    ): ResultWrapper<SRPeopleDataResult, FcNetworkError>

}
