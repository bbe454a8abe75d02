/*
 * Fetches the meta data for one module over the network, with the page size passed into the URL,
 * and returns either the raw response body or an error.
 */
package com.cyvalix.mobile.fc_module_android.fcMeta

import com.cyvalix.mobile.fc_module_android.FcModuleUrlBuilder
import com.mobile.cyvalix.fc_network_android.fcNetwork.FcNetworkManager
import com.mobile.cyvalix.fc_network_android.fcNetwork.FcNetworkRequests
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.Error
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.ResultWrapper
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.Type
import okhttp3.ResponseBody

class FcMetaRemoteSource {

    val fcNetworkManager = FcNetworkManager.getInstance()

    /**
     * code to get meta info data from api
     */
    suspend fun getMeta(moduleName: String, perPage : Int): ResultWrapper<ResponseBody, Error> {
        val url = FcModuleUrlBuilder.getMetaUrl(moduleName, perPage)
        val fcNetworkRequests = fcNetworkManager?.connect(FcNetworkRequests::class.java)
        // If the network manager or the request client is null, the result is null; null or any
        // other wrapper type falls to the else branch as an UNKNOWN error, so callers only ever
        // get Success or Error.
        return when (val result = fcNetworkRequests?.get(url)) {
            is ResultWrapper.Success, is ResultWrapper.Error -> result
            else -> ResultWrapper.Error(Error(Type.UNKNOWN))
        }
    }
}
