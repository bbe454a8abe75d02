/*
 * Fetches a site pick list from a v3 endpoint and turns the JSON reply into PickList objects. The
 * URL is built from the search text, filters and extra params, then requested through a new API
 * source. Loading and Error results are re-wrapped with the same error. On success the array under
 * data.pickList is mapped by Gson, and a missing or non-array value gives a Success with an empty
 * list rather than an error.
 */
package com.cyvalix.mobile.cyvalixCore.sites

import com.cyvalix.mobile.cyvalixCore.api.API
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.model.Error
import com.cyvalix.mobile.cyvalixCore.model.MetaFields
import com.cyvalix.mobile.cyvalixCore.model.PickList
import com.cyvalix.mobile.cyvalixCore.util.UrlBuilder
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.isNotEmptyOrNull
import com.google.gson.Gson
import com.google.gson.JsonParser

object V3SiteDataSource {

    /**
     * All three arguments default to empty, so a bare call asks for the unfiltered list.
     */
    suspend fun getSitePicklist(searchQuery: String = "", filters:List<MetaFields> = emptyList(), params: String = ""): ResponseWrapper<MutableList<PickList>, Error> {

        val url = UrlBuilder.v3SiteListUrl(searchQuery, filters, params)
        val apiSource = API.newApiSource()
        val result = apiSource.get(url)
        return when (result) {
            is ResponseWrapper.Loading -> {
                ResponseWrapper.Loading()
            }
            is ResponseWrapper.Error -> {
                ResponseWrapper.Error(result.error)
            }
            is ResponseWrapper.Success -> {
                // string() reads the whole body, which OkHttp allows only once, so the parsed
                // element is the only copy kept.
                val jsonElement = JsonParser.parseString(result.body.string())
                val siteList :MutableList<PickList> = mutableListOf()
                val gson = Gson()
                if (jsonElement.isNotEmptyOrNull("data")) {
                    if(jsonElement["data"].isNotEmptyOrNull("pickList")) {
                        val element = jsonElement["data"]["pickList"]
                        if (!element.isJsonNull && element.isJsonArray) {
                            val sites = gson.fromJson(element.asJsonArray, Array<PickList>::class.java)
                            siteList.addAll(sites.toMutableList())
                        }
                    }
                }
                // A reply without a usable pickList array reaches here with siteList still empty.
                ResponseWrapper.Success(siteList)
            }
        }
    }
}
