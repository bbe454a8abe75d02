/*
 * Builds a path-only URL that asks for the list of "serviceOrderCost" module records narrowed by
 * two equality filters. The filters are the service order id and the inventory source type,
 * serialized together into one "filters" query parameter. The first path segment is the app type
 * from the shared FcNetworkManager instance.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.serviceOrder.data.url

import android.net.Uri
import com.cyvalix.mobile.cyvalixCore.model.MetaFields
import com.cyvalix.mobile.cyvalixCore.util.FilterFieldUtil
import com.mobile.cyvalix.fc_network_android.fcNetwork.FcNetworkManager

object ServiceOrderUrlBuilder {

    /**
     * Fetched once when the object is first used and shared by every call; the safe call below
     * allows the instance to be null.
     */
    private val fcNetworkManager = FcNetworkManager.getInstance()

    fun getCostData(id: Long, sourceType: Int): String {
        val queryFields = mutableListOf<MetaFields>()

        // Matches records whose serviceOrder equals the id, passed as text in both list arguments,
        // e.g. id 42 gives "42".
        val serviceOrderFilter: MetaFields = FilterFieldUtil.constructFilter(
            "serviceOrder",
            "serviceOrder",
            9,
            "equal",
            mutableListOf(
                id.toString()
            ),
            mutableListOf(
                id.toString()
            )
        )
        queryFields.add(serviceOrderFilter)

        // Matches inventorySource equal to sourceType, e.g. 2 gives "2"; unlike the first filter,
        // its first argument is empty.
        val sourceTypeFilter: MetaFields = FilterFieldUtil.constructFilter(
            "",
            "inventorySource",
            9,
            "equal",
            mutableListOf(
                sourceType.toString()
            ),
            mutableListOf(
                sourceType.toString()
            )
        )

        queryFields.add(sourceTypeFilter)

        // Both filters go into a single string; Uri.Builder percent-encodes it when it is added as
        // a query value.
        val filterParamsFull = FilterFieldUtil.constructFilterParams(queryFields)

        val builder = Uri.Builder()
        builder
            .appendPath(fcNetworkManager?.getAppType())
            .appendPath("api")
            .appendPath("v3")
            .appendPath("modules")
            .appendPath("data")
            .appendPath("list")
            .appendQueryParameter("moduleName", "serviceOrderCost")
            .appendQueryParameter("filters", filterParamsFull)

        // No scheme or host is set, so the caller receives only a path and query.
        return builder.build().toString()
    }
}
