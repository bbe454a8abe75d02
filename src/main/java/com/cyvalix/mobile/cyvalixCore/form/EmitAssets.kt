/*
 * Loads one page of assets, optionally narrowed by site, by name search and by client criteria,
 * and emits the result as a JsonArray into the calling flow. The URL gets a URL-encoded filters
 * parameter and a clientCriteria parameter when needed. Each meta supplement in a successful
 * response is cached as "asset" sub-module rows before the asset array is emitted. Error and
 * loading responses emit an empty array.
 */
package com.cyvalix.mobile.cyvalixCore.form

import com.cyvalix.mobile.cyvalixCore.api.API
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.db.model.SubModuleData
import com.cyvalix.mobile.cyvalixCore.util.UrlBuilder
import com.cyvalix.mobile.facilioutil.utilities.get
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import java.net.URLEncoder
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<JsonArray>.emitAssets(
    pageNo: Int,
    siteId: Long,
    search: String,
    params: String,
) {

    var url = UrlBuilder.assetsList(pageNo)

    // When pageNo > 0, later parameters are joined with '&'. Otherwise the first one uses '?'.
    val hasPageNo = pageNo > 0;
    // A siteId of 0 or less means no site filter.
    val hasSiteId = siteId > 0;

    var encodedString = ""

    // JSON string literal of the search text, quotes and backslashes escaped
    val quotedSearch = JsonPrimitive(search).toString()

    if (hasSiteId || search.isNotEmpty()) {
        // Example: siteId 5 with search "pump" encodes {"siteId":{"operatorId":36,"value":["5"]},
        // "name":{"operatorId":5,"value":["pump"]} }. With no search, only the siteId part is
        // sent.
        encodedString = if (search.isNotEmpty() && hasSiteId) {
            URLEncoder.encode("{\"siteId\":{\"operatorId\":36,\"value\":[\"$siteId\"]}, \"name\":{\"operatorId\":5,\"value\":[$quotedSearch]} }")
        } else if (search.isNotEmpty()) {
            URLEncoder.encode("{\"name\":{\"operatorId\":5,\"value\":[$quotedSearch]} }")
        } else {
            URLEncoder.encode("{\"siteId\":{\"operatorId\":36,\"value\":[\"$siteId\"]} }")
        }
        url += if (hasPageNo) "&filters=$encodedString" else "?filters=$encodedString"
    }

    if (params.isNotEmpty()) {
        val encodedParams = URLEncoder.encode(params)

        // clientCriteria takes '?' only when neither filters nor a page number has started the
        // query string.
        url = if (encodedString.isEmpty() && !hasPageNo) {
            "$url?clientCriteria=${encodedParams}"
        } else {
            "$url&clientCriteria=${encodedParams}"
        }
    }

    val response = API.newApiSource().get(url)

    when (response) {

        is ResponseWrapper.Success -> {

            val jsonObject = JsonParser
                .parseString(response.body.string())

            val supplements = jsonObject["meta"]["supplements"].asJsonObject

            // insertAllData is called once per supplement key, each with rows tagged "asset".
            for (key in supplements.keySet()) {
                val supplement = supplements.get(key)
                CyvalixUtil.instance.coreDb.subModuleDao()
                    .insertAllData(SubModuleData.toSubModuleList(supplement.toString(), "asset"))
            }

            // An empty object under data.asset emits an empty array. Any other value is cast to
            // JsonArray, which throws if it is not an array.
            if (jsonObject["data"]["asset"].toString() != "{}")
                this.emit(jsonObject["data"]["asset"] as JsonArray)
            else
                this.emit(JsonArray())
        }

        is ResponseWrapper.Error -> {
            // The collector still receives a value on failure, just an empty one.
            this.emit(JsonArray())
        }

        is ResponseWrapper.Loading -> {
            this.emit(JsonArray())
        }

        else -> {}
    }
}
