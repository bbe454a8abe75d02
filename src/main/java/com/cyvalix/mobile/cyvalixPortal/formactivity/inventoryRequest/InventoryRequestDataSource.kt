/*
 * Performs the inventory request network calls through the shared FcNetworkManager and unwraps
 * each typed response into the model the view model needs. Each call connects a request interface,
 * issues a GET or POST, and treats anything other than ResultWrapper.Success as no data. The line
 * item and setting calls return null when offline or on failure. The available quantity call
 * instead falls back to an empty ListData.
 */
package com.cyvalix.mobile.cyvalixPortal.formactivity.inventoryRequest

import android.annotation.SuppressLint
import android.net.Uri

import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.util.UrlBuilder
import com.cyvalix.mobile.cyvalixCore.v3.model.V3SupportData
import com.cyvalix.mobile.cyvalixCore.v3.model.V3UnrelatedList
import com.cyvalix.mobile.cyvalixPortal.formactivity.inventoryRequest.data.AvailableQuantityRequest
import com.cyvalix.mobile.cyvalixPortal.formactivity.inventoryRequest.data.AvailableQuantityResponse
import com.cyvalix.mobile.cyvalixPortal.formactivity.inventoryRequest.data.InvReqLineItems
import com.cyvalix.mobile.cyvalixPortal.formactivity.inventoryRequest.data.InventoryReqLineItemsRequest
import com.cyvalix.mobile.cyvalixPortal.formactivity.inventoryRequest.data.InventoryReqModuleSettingResponse
import com.cyvalix.mobile.cyvalixPortal.formactivity.inventoryRequest.data.InventoryRequestLineItemsResult
import com.cyvalix.mobile.cyvalixPortal.formactivity.inventoryRequest.data.InventoryRequestModuleSettingRequest
import com.cyvalix.mobile.cyvalixPortal.formactivity.inventoryRequest.data.InventoryRequestSetting
import com.cyvalix.mobile.cyvalixPortal.formactivity.inventoryRequest.data.ListData
import com.mobile.cyvalix.fc_network_android.fcNetwork.FcNetworkManager
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.ResultWrapper

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

@SuppressLint("StaticFieldLeak")
object InventoryRequestDataSource {

    /**
     * If getInstance yields null, connect is skipped, the response is null, and every request
     * below takes its failure branch instead of throwing.
     */
    private val fcNetworkManager = FcNetworkManager.getInstance()
    private val cyvalixUtil = CyvalixUtil.getInstance()

    suspend fun getInvReqLineItemsData(jsonObject: JSONObject, sourceModule: String): ArrayList<InvReqLineItems>? {
        // Sends the caller's JSON as a UTF-8 JSON body. The URL changes only with sourceModule.
        val mediaType = "application/json; charset=utf-8".toMediaType()
        val requestBody = jsonObject.toString().toRequestBody(mediaType)

        // When offline, this returns null before any request is built.
        return if (CyvalixUtil.getInstance().isOnline()) {
            val networkRequest: InventoryReqLineItemsRequest? = fcNetworkManager?.connect(InventoryReqLineItemsRequest::class.java)
            val response = networkRequest?.post(UrlBuilder.getInvReqLineItems(sourceModule), requestBody)

            if (response is ResultWrapper.Success) {
                // A Success body is cast directly to InventoryRequestLineItemsResult, and the list
                // is read from data.inventoryrequest.inventoryrequestlineitems.
                val lineItemsResult = response.body as InventoryRequestLineItemsResult
                lineItemsResult.data.inventoryrequest.inventoryrequestlineitems
            } else {
                null
            }
        } else {
            null
        }
    }

    suspend fun getStoreRoomFilterStatus(): InventoryRequestSetting? {
        // Same offline rule as the line item call: no request is made and the result is null.
        return if (CyvalixUtil.getInstance().isOnline()) {
            val networkRequest: InventoryRequestModuleSettingRequest? = fcNetworkManager?.connect(InventoryRequestModuleSettingRequest::class.java)
            val response = networkRequest?.get(getStoreroomFilterUrl())
            if (response is ResultWrapper.Success) {
                // Only the inventoryRequestSetting part of the module setting result is passed
                // back to the caller.
                val moduleSettingResponse = response.body as InventoryReqModuleSettingResponse
                moduleSettingResponse.result.inventoryRequestSetting
            } else {
                null
            }
        } else {
            null
        }
    }

    /**
     * Unlike the calls above, this one does no online check. A failed or missing response, or a
     * Success whose data is null, all produce a new empty ListData, so the result is never null.
     */
    suspend fun getAvailableQuantity(v3UnrelatedList: V3UnrelatedList, supportData: V3SupportData): ListData {
        val networkRequest: AvailableQuantityRequest? = fcNetworkManager?.connect(AvailableQuantityRequest::class.java)
        val response = networkRequest?.get(UrlBuilder.getV3UnRelatedListUrl(v3UnrelatedList, supportData))
        return if (response is ResultWrapper.Success) {
            val availableQuantityResponse = response.body as AvailableQuantityResponse
            availableQuantityResponse.data ?: ListData()
        } else {
            ListData()
        }
    }

    /**
     * Builds a path-only URI with no scheme or host from percent-encoded segments. The first
     * segment is portalAppType from preferences, followed by api, v2, inventoryrequest and
     * moduleSetting.
     */
    private fun getStoreroomFilterUrl(): String {
        val uri = Uri.Builder()
        uri.appendPath(cyvalixUtil.preference.portalAppType).appendPath("api")
                .appendPath("v2").appendPath("inventoryrequest").appendPath("moduleSetting")
        return uri.build().toString()
    }
}
