/*
 * Fetches people suggestions for a module and search text, and converts the network layer's
 * ResultWrapper into the core ResponseWrapper. The URL comes from
 * ServiceReqUrlBuilder.getPeopleList, and on success only the nested result.people list of the
 * parsed body is kept.
 */
package com.cyvalix.mobile.cyvalixPortal.sr.viewmodel

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixPortal.sr.adapter.SRPeopleSuggestionItem
import com.mobile.cyvalix.fc_network_android.fcNetwork.FcNetworkManager
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.ResultWrapper
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.Error as FcNetworkError

object PeopleListDataSource {

    /**
     * Read once, when the object is first touched; every later call reuses this value, including a
     * null one.
     */
    private val fcNetworkManager = FcNetworkManager.getInstance()

    suspend fun getPeopleSuggestionList(moduleName: String, query: String): ResponseWrapper<ArrayList<SRPeopleSuggestionItem>, FcNetworkError> {
        val peopleListRequest = fcNetworkManager?.connect(SRPeopleListRequest::class.java)
        return when (val responseBody = peopleListRequest?.get(ServiceReqUrlBuilder.getPeopleList(moduleName, query))) {
            is ResultWrapper.Success -> ResponseWrapper.Success(responseBody.body.result.people)

            is ResultWrapper.Error -> ResponseWrapper.Error(responseBody.error)

            // No network manager or request service available
            else -> ResponseWrapper.Loading()
        }
    }

}
