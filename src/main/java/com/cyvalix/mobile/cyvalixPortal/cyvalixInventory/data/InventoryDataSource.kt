/*
 * Fetches one inventory record for a work order and returns only the JSON object found under
 * data.<parentModuleName> in the response. When the device is offline it returns a NO_NETWORK
 * error without calling the API. Otherwise it builds the URL, sends a GET, and turns a successful
 * body into a JSONObject. Error and Loading results are passed through with the same meaning.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.data

import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.api.API
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.model.Error
import com.cyvalix.mobile.cyvalixCore.model.Type
import com.cyvalix.mobile.cyvalixCore.util.UrlBuilder
import com.cyvalix.mobile.facilioutil.utilities.contains
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.getObject
import com.google.gson.JsonParser
import org.json.JSONObject

object InventoryDataSource {
    suspend fun getInventoryItem(
        id: Long,
        woId: Long,
        parentModuleName: String,
        type: Constants.SELECT_INVENTORY_TYPE,
        isV2: Boolean
    ): ResponseWrapper<JSONObject, Error> = when {
        !CyvalixUtil.getInstance().isOnline -> ResponseWrapper.Error(Error(type = Type.NO_NETWORK, message = "Network Unavailable"))
        else -> {
            val url = UrlBuilder.getInventoryDataUrl(id, woId, type, isV2)
            when (val response = API.newApiSource().get(url)) {
                is ResponseWrapper.Success -> {
                    // The body is read as a string once, and that string is parsed.
                    val body = response.body.string()
                    // Each missing, null or non-object level gives an empty JSONObject instead of
                    // an error. For example, with parentModuleName "workorder",
                    // {"data":{"workorder":{"id":5}}} yields {"id":5}. Both {"data":null} and an
                    // empty body yield {}.
                    val jsonObj = run {
                        if (body.isNotEmpty()) {
                            val jsonElement = JsonParser.parseString(body)
                            if (jsonElement.contains("data") && !jsonElement["data"].isJsonNull && jsonElement["data"].isJsonObject) {
                                val dataObj = jsonElement.getObject("data")
                                if (dataObj.contains(parentModuleName) && !dataObj[parentModuleName].isJsonNull && dataObj[parentModuleName].isJsonObject) {
                                    // The Gson tree is turned into org.json by writing it to a
                                    // string and parsing it again.
                                    JSONObject(dataObj.getObject(parentModuleName).toString())
                                } else
                                    JSONObject()
                            } else
                                JSONObject()
                        } else
                            JSONObject()
                    }
                    ResponseWrapper.Success(jsonObj)
                }
                is ResponseWrapper.Error -> ResponseWrapper.Error(response.error)
                is ResponseWrapper.Loading -> ResponseWrapper.Loading()
            }
        }
    }
}
