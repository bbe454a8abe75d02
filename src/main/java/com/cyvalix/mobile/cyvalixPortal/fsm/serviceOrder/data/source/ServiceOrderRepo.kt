/*
 * Fetches cost data for a given id and source type through a shared network manager. The result is
 * normalized so callers always receive a ResultWrapper.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.serviceOrder.data.source

import com.cyvalix.mobile.cyvalixPortal.fsm.serviceOrder.data.url.ServiceOrderUrlBuilder
import com.mobile.cyvalix.fc_network_android.fcNetwork.FcNetworkManager
import com.mobile.cyvalix.fc_network_android.fcNetwork.FcNetworkRequests
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.ResultWrapper
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.Type
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.Error

import okhttp3.ResponseBody

object ServiceOrderRepo {

    /**
     * Read once when the object is first used; if it is null, every getCostData call returns an
     * UNKNOWN error.
     */
    val fcNetworkManager: FcNetworkManager? = FcNetworkManager.getInstance()

    suspend fun getCostData(id: Long, sourceType: Int)
            : ResultWrapper<ResponseBody, Error> {
        val getCostDataUrl = ServiceOrderUrlBuilder
            .getCostData(id, sourceType)

        val response = fcNetworkManager?.connect(
            FcNetworkRequests::class.java
        )?.get(
            getCostDataUrl
        )

        // A null response, from a missing manager or connection, or any other ResultWrapper
        // subtype, becomes Error(UNKNOWN).
        return if (response is ResultWrapper.Success || response is ResultWrapper.Error) {
            response
        } else {
            ResultWrapper.Error(Error(Type.UNKNOWN))
        }
    }
}
