/*
 * Builds relative request paths for three service-order endpoints. Each path starts with the app
 * type from the network manager, followed by api/v3 and a fixed endpoint path, and the ids go in
 * as query parameters. Uri.Builder encodes every segment and parameter. Because no scheme or host
 * is set, toString returns only the path and query.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.inventory.addInventory.data.url

import android.net.Uri

import com.mobile.cyvalix.fc_network_android.fcNetwork.FcNetworkManager

object AddInventoryUrlBuilder {

    /**
     * Looked up once, when the object is first used, and then reused by every builder method.
     */
    private val fcNetworkManager = FcNetworkManager.getInstance()

    fun getServiceOrderItem(reservationId: Long) : String = with(Uri.Builder()) {
        appendPath(fcNetworkManager?.appType).appendPath("api")
            .appendPath("v3")
            .appendPath("serviceOrderItem")
            .appendPath("serviceOrderItemFromReservation")
            .appendQueryParameter("reservationId","$reservationId")
            .build()
            .toString()
    }

    fun getServiceOrderIssuedItem(id : Long, serviceOrderId : Long) : String = with(Uri.Builder()) {
        appendPath(fcNetworkManager?.appType).appendPath("api")
            .appendPath("v3")
            .appendPath("serviceOrderItem")
            .appendPath("serviceOrder")
            .appendPath("serviceOrderItemFromIssuedItem")
            .appendQueryParameter("itemTransactionId","$id")
            .appendQueryParameter("serviceOrderId","$serviceOrderId")
            .build()
            .toString()
    }

    fun getServiceOrderIssuedTools(id : Long, serviceOrderId : Long) : String = with(Uri.Builder()) {
        appendPath(fcNetworkManager?.appType).appendPath("api")
            .appendPath("v3")
            .appendPath("serviceOrderTool")
            .appendPath("serviceOrder")
            .appendPath("serviceOrderToolFromIssuedTool")
            .appendQueryParameter("toolTransactionId","$id")
            .appendQueryParameter("serviceOrderId","$serviceOrderId")
            .build()
            .toString()
    }

}
