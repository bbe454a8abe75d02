/*
 * Fetches one view's details from the server for a module and view name, returning a
 * ResponseWrapper. When the device is offline it returns an error without making a request.
 * Otherwise the server result is mapped case by case. On success, result.viewDetail is
 * deserialized with Gson into FcView; a missing node or a null parse gives an empty FcView rather
 * than an error.
 */
package com.cyvalix.mobile.fc_module_list.data

import com.cyvalix.mobile.cyvalixCore.api.API
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.model.Error
import com.cyvalix.mobile.cyvalixCore.model.Type
import com.cyvalix.mobile.cyvalixCore.util.UrlBuilder
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.isNotEmptyOrNull
import com.cyvalix.mobile.fc_module_list.db.entities.FcView
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken

import okhttp3.ResponseBody

class FcViewDetailsRemoteSource {
    suspend fun getViewDetail(moduleName: String, viewName:String): ResponseWrapper<FcView, Error> {
        // The offline case is reported with type DB_ERROR.
        if (!CyvalixUtil.getInstance().isOnline()) {
            return ResponseWrapper.Error(
                Error(
                    type = Type.DB_ERROR,
                    message = "Network Unavailable"
                )
            )
        }
        return when (val response = API.newApiSource().get(UrlBuilder.getViewDetailUrl(moduleName, viewName))) {
            is ResponseWrapper.Success -> {
                // The body is cast to OkHttp's ResponseBody and read fully as text before parsing.
                val jsonResponse = JsonParser.parseString((response.body as ResponseBody).string())
                var data = FcView()
                if (jsonResponse.isNotEmptyOrNull("result") && jsonResponse["result"].isNotEmptyOrNull("viewDetail")) {
                    data = Gson().fromJson(jsonResponse["result"]["viewDetail"],object : TypeToken<FcView>(){}.type)?: FcView()
                }
                ResponseWrapper.Success(data)
            }
            is ResponseWrapper.Error -> {
                // Error and loading states are rewrapped so the data type becomes FcView.
                ResponseWrapper.Error(response.error)
            }
            is ResponseWrapper.Loading -> {
                ResponseWrapper.Loading()
            }
        }
    }
}
