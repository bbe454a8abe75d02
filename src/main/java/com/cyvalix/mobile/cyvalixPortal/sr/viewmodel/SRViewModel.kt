/*
 * Thin ViewModel layer over the service request data sources. People suggestions go through
 * PeopleListDataSource, while the comments, module mapping and conversion calls pass straight to
 * ServiceRequestRepository and return its nullable ResultWrapper unchanged. It keeps no state of
 * its own, so each suspend call is independent.
 */
package com.cyvalix.mobile.cyvalixPortal.sr.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixPortal.sr.adapter.SRPeopleSuggestionItem
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.ResultWrapper
import okhttp3.ResponseBody
import org.json.JSONObject
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.Error as FcNetworkError

class SRViewModel : ViewModel() {

    /**
     * Always builds a new SRViewModel, whatever modelClass is asked for.
     */
    class BaseVMFactory : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return SRViewModel() as T
        }
    }

    /**
     * Collapses Error and Loading into an empty list, so callers get the same result for a failed
     * call, a missing network manager and a search with no matches.
     */
    suspend fun getPeopleList(moduleName: String, query: String): ArrayList<SRPeopleSuggestionItem> {
        val peopleList = PeopleListDataSource.getPeopleSuggestionList(moduleName, query)
        return if (peopleList is ResponseWrapper.Success) {
            peopleList.body
        } else {
            arrayListOf()
        }
    }

    suspend fun postComments(requestBody: JSONObject, moduleName: String): ResultWrapper<ResponseBody?, FcNetworkError>? {
        return ServiceRequestRepository.postComments(requestBody, moduleName)
    }

    suspend fun getModuleMapping(
        payload: JSONObject
    ): ResultWrapper<ResponseBody?, FcNetworkError>? {
        return ServiceRequestRepository.getModuleMappingResponse(payload)
    }

    suspend fun convertSrToWo(payload: JSONObject): ResultWrapper<ResponseBody?, FcNetworkError>? {
        return ServiceRequestRepository.convertSrToWo(payload)
    }

}
