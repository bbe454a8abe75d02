/*
 * Retrofit endpoint that GETs comment sharing options from a URL passed with each call.
 */
package com.cyvalix.mobile.cyvalixPortal.comments.viewmodel

import com.mobile.cyvalix.fc_network_android.fcNetwork.model.Error
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.ResultWrapper

import retrofit2.http.GET
import retrofit2.http.Url

public interface CommentSharingRequest {
    @GET
    suspend fun get(
        @Url path: String
    ): ResultWrapper<CommentsSharingOptions, Error>
}
