/*
 * Fetches the survey list for the given id and modules with a suspending GET. The result is
 * returned rewrapped in a new ResponseWrapper of the same kind.
 */
package com.cyvalix.mobile.cyvalixPortal.survey.viewmodel

import com.cyvalix.mobile.cyvalixCore.api.API
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.model.Error
import com.cyvalix.mobile.cyvalixCore.util.UrlBuilder

import okhttp3.ResponseBody

object SurveyDataSource {
    suspend fun getSurveyData(
        woId: Long,
        force: Boolean,
        moduleName: String,
        module: String
    ): ResponseWrapper<out ResponseBody, Error> {
        val apiSource = API.newApiSource()
        // UrlBuilder takes force third, after moduleName, which differs from this function's
        // parameter order.
        val endPoint = UrlBuilder.getSurveyList(woId, moduleName, force, module)
        // Each variant maps to its own kind: Success carries the body, Error carries the error,
        // and Loading carries nothing.
        return when (val response = apiSource.get(endPoint)) {
            is ResponseWrapper.Success -> {
                ResponseWrapper.Success(body = response.body)
            }
            is ResponseWrapper.Error -> {
                ResponseWrapper.Error(error = response.error)
            } is ResponseWrapper.Loading -> {
                ResponseWrapper.Loading()
            }
        }
    }
}
