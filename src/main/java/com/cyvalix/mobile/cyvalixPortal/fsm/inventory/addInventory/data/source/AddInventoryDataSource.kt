/*
 * Fetches one service-order record over the shared network manager and unwraps it into an org.json
 * JSONObject: an item by reservation, an issued item, or an issued tool. Each method builds its
 * URL with AddInventoryUrlBuilder, issues a GET, parses the body with Gson and takes the object at
 * data.serviceOrderItems or data.serviceOrderTools. When that payload is missing or is not an
 * object, a successful response still yields Success with an empty JSONObject. A network Error is
 * passed through unchanged. Any other outcome, including a null manager, becomes an UNKNOWN Error.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.inventory.addInventory.data.source

import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.addInventory.data.url.AddInventoryUrlBuilder
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.getObject
import com.cyvalix.mobile.facilioutil.utilities.isNotEmptyOrNull
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.mobile.cyvalix.fc_network_android.fcNetwork.FcNetworkManager
import com.mobile.cyvalix.fc_network_android.fcNetwork.FcNetworkRequests
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.Error
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.ResultWrapper
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.Type
import org.json.JSONObject

object AddInventoryDataSource {

    /**
     * Held as nullable; each call chains with ?., so a null manager gives a null response and
     * falls to the UNKNOWN branch.
     */
    private val fcNetworkManager = FcNetworkManager.getInstance()

    suspend fun getServiceOrderItem(reservationId: Long): ResultWrapper<JSONObject, Error> {
        val url = AddInventoryUrlBuilder.getServiceOrderItem(reservationId)
        val response = fcNetworkManager?.connect(FcNetworkRequests::class.java)?.get(url)
        return if (response is ResultWrapper.Success) {
            // Gson parses the body, and the chosen sub-object is later converted to org.json
            // through toString, because callers receive a JSONObject.
            val jsonElement: JsonElement = JsonParser.parseString(response.body?.string())
            var jsonObject = JSONObject()
            // Both checks matter. In {"data":{"serviceOrderItems":[...]}}, the array fails
            // isJsonObject and the result stays an empty object.
            if (jsonElement.isNotEmptyOrNull("data") && jsonElement.get("data").isJsonObject) {
                val jsonObject1 = jsonElement.getObject("data")
                if (jsonObject1.isNotEmptyOrNull("serviceOrderItems") && jsonObject1.get("serviceOrderItems").isJsonObject) {
                    jsonObject = JSONObject(jsonObject1.getObject("serviceOrderItems").toString())
                }
            }
            ResultWrapper.Success(jsonObject)
        } else if(response is ResultWrapper.Error){
            // Returned as is, so callers see the network layer's own error type.
            response
        }else{
            ResultWrapper.Error(Error(Type.UNKNOWN))
        }
    }

    /**
     * Unwraps the response the same way as getServiceOrderItem, but the URL is keyed by both the
     * issued-item id and the service order id. The payload key is still serviceOrderItems.
     */
    suspend fun getServiceOrderIssuedItem(issuedItemId: Long,serviceOrderId: Long): ResultWrapper<JSONObject, Error> {
        val url = AddInventoryUrlBuilder.getServiceOrderIssuedItem(issuedItemId,serviceOrderId)
        val response = fcNetworkManager?.connect(FcNetworkRequests::class.java)?.get(url)
        return if (response is ResultWrapper.Success) {
            val jsonElement: JsonElement = JsonParser.parseString(response.body?.string())
            var jsonObject = JSONObject()
            if (jsonElement.isNotEmptyOrNull("data") && jsonElement.get("data").isJsonObject) {
                val jsonObject1 = jsonElement.getObject("data")
                if (jsonObject1.isNotEmptyOrNull("serviceOrderItems") && jsonObject1.get("serviceOrderItems").isJsonObject) {
                    jsonObject = JSONObject(jsonObject1.getObject("serviceOrderItems").toString())
                }
            }
            ResultWrapper.Success(jsonObject)
        } else if(response is ResultWrapper.Error){
            response
        }else{
            ResultWrapper.Error(Error(Type.UNKNOWN))
        }
    }

    /**
     * Same flow as the item lookups, except the payload is read from data.serviceOrderTools.
     */
    suspend fun getServiceOrderIssuedTool(issuedToolId: Long, serviceOrderId: Long): ResultWrapper<JSONObject, Error> {
        val url = AddInventoryUrlBuilder.getServiceOrderIssuedTools(issuedToolId,serviceOrderId)
        val response = fcNetworkManager?.connect(FcNetworkRequests::class.java)?.get(url)
        return if (response is ResultWrapper.Success) {
            val jsonElement: JsonElement = JsonParser.parseString(response.body?.string())
            var jsonObject = JSONObject()
            if (jsonElement.isNotEmptyOrNull("data") && jsonElement.get("data").isJsonObject) {
                val jsonObject1 = jsonElement.getObject("data")
                if (jsonObject1.isNotEmptyOrNull("serviceOrderTools") && jsonObject1.get("serviceOrderTools").isJsonObject) {
                    jsonObject = JSONObject(jsonObject1.getObject("serviceOrderTools").toString())
                }
            }
            ResultWrapper.Success(jsonObject)
        } else if(response is ResultWrapper.Error){
            response
        }else{
            // Reached only when the response is neither Success nor Error, for example null.
            ResultWrapper.Error(Error(Type.UNKNOWN))
        }
    }

}
