/*
 * Retrofit endpoint that fetches related-tab details with a GET to a full URL given per call,
 * returning either a RelatedTabApiResult or an Error in a ResultWrapper.
 */
package com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixRelatedRecord.requestInterface

import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixRelatedRecord.model.RelatedTabApiResult
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.Error
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.ResultWrapper
import retrofit2.http.GET
import retrofit2.http.Url

interface RelatedTabDetailsRequests {

    @GET
    suspend fun get(@Url path: String): ResultWrapper<RelatedTabApiResult, Error>

}
