/*
 * Fetches the raw response for a record's offline states, given a module name and record id. When
 * the device is offline it returns an Error of type DB_ERROR with the localized no-network text
 * and sends no request. Otherwise the request result is re-wrapped case by case, and a success
 * hands back the ResponseBody unread for the caller to parse.
 */
package com.cyvalix.mobile.cyvalixCore.stateflow

import com.cyvalix.mobile.cyvalixCore.R
import com.cyvalix.mobile.cyvalixCore.api.API
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.model.Error
import com.cyvalix.mobile.cyvalixCore.model.Type
import com.cyvalix.mobile.cyvalixCore.util.UrlBuilder
import okhttp3.ResponseBody

object DataSourceRemote {
    suspend fun getData(moduleName: String, recordId: Long): ResponseWrapper<ResponseBody, Error> {

        // The check runs before the API source is created, so nothing is sent while offline.
        if (!CyvalixUtil.getInstance().isOnline()) {
            return ResponseWrapper.Error(
                Error(
                    Type.DB_ERROR,
                    CyvalixUtil.getInstance().getAppContext().getString(R.string.no_network)
                )
            )
        }

        val apiSource = API.newApiSource()

        val url =UrlBuilder.getOfflineStates(moduleName, recordId)
        val result = apiSource.get(url)

        return when (result) {
            is ResponseWrapper.Loading -> {
                ResponseWrapper.Loading()
            }
            is ResponseWrapper.Error -> {
                ResponseWrapper.Error(result.error)
            }
            is ResponseWrapper.Success -> {
                // The body is passed through untouched, so reading it is left to the caller.
                ResponseWrapper.Success(result.body)
            }
        }
    }
}
