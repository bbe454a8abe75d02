/*
 * Fetches the work orders of a named view from the server, either as a parsed list or as just a
 * count, and wraps every outcome in ResponseWrapper. Both functions take the same steps: stop with
 * a NO_NETWORK error when offline, build the list URL from the view name plus optional params and
 * filter, send one GET through a fresh API source, then read the JSON body. A nonzero responseCode
 * is reported as an empty success (an empty list or 0), not as an Error. Transport errors and
 * Loading are passed on as new wrappers.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.asset.data

import android.util.Log
import com.cyvalix.mobile.cyvalixCore.api.API
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.model.Error
import com.cyvalix.mobile.cyvalixCore.model.Type
import com.cyvalix.mobile.cyvalixCore.util.UrlBuilder
import com.cyvalix.mobile.cyvalixPortal.summary.asset.model.Workorder
import com.cyvalix.mobile.facilioutil.utilities.contains
import com.cyvalix.mobile.facilioutil.utilities.get
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import java.net.URLEncoder

object DataSourceRemote {

    /**
     * Returns the work orders of viewName; the filter is URL-encoded here unless isEncodedFilter
     * says the caller has already encoded it.
     */
    suspend fun getWOList(
        viewName: String,
        filter: String = "",
        appendParams: String = "",
        isEncodedFilter: Boolean = false,
        includeParentFilter: Boolean = true,
        isVerbose: Boolean = true,
        consolidated: Boolean = false,
    ): ResponseWrapper<List<Workorder>, Error> {

        // Checked before any URL work, so no request is attempted while offline.
        if (!CyvalixUtil.getInstance().isOnline()) {
            return ResponseWrapper.Error(
                com.cyvalix.mobile.cyvalixCore.model.Error(
                    Type.NO_NETWORK,
                    "Network Unavailable"
                )
            )
        }
        var listUrl = UrlBuilder.getWOListUrl(viewName)
        Log.d("DSR", "**** Get  list url before encoding = $listUrl&filters=$filter")

        val encodedFilter = if (isEncodedFilter) {
            filter
        } else {
            URLEncoder.encode(filter)
        }

        // appendParams opens the query string, so it must not start with '?' itself.
        if (appendParams.isNotEmpty()) {
            listUrl += "?$appendParams"
        }

        // includeParentFilter is only sent along with a filter. Example: base U, appendParams
        // "page=1" and filter "{a}" give U?page=1&filters=%7Ba%7D&includeParentFilter=true, and
        // the verbose step then appends &isVerbose=true&consolidated=false.
        if (filter.isNotEmpty()) {
            listUrl =
                if (appendParams.isNotEmpty()) "$listUrl&filters=$encodedFilter" else "$listUrl?filters=$encodedFilter"
            listUrl += "&includeParentFilter=$includeParentFilter"
        }

        // The separator depends on whether a query string already exists, so with no params and no
        // filter the result is U?isVerbose=true&consolidated=false.
        listUrl += (if (listUrl.contains("?")) "&" else "?") + "isVerbose=$isVerbose&consolidated=$consolidated"
        Log.d("DSR", "Get WO list url $listUrl")

        val apiSource = API.newApiSource()
        return when (val response = apiSource.get(listUrl)) {
            is ResponseWrapper.Success -> {
                val element = JsonParser.parseString(response.body.string())

                val responseCode = element["responseCode"].asInt

                // Early return: a server-side failure code gives an empty successful list, which
                // looks the same to callers as a view with no work orders.
                if (responseCode != 0) {
                    return ResponseWrapper.Success(listOf<Workorder>())
                }
                val workorders = element["result"]["workorders"] as JsonArray
                val size = workorders.size()

                // Gson maps each array element to a Workorder; both branches return a mutable
                // list.
                if (size > 0) {
                    val listOfWo =
                        Gson().fromJson(workorders, Array<Workorder>::class.java)
                    ResponseWrapper.Success(listOfWo.toMutableList())
                } else {
                    ResponseWrapper.Success(mutableListOf())
                }
            }
            is ResponseWrapper.Error -> ResponseWrapper.Error(response.error)

            is ResponseWrapper.Loading -> ResponseWrapper.Loading()
        }
    }

    /**
     * Builds the URL the same way as getWOList but reads result.workorderscount.
     */
    suspend fun getWOListCount(
        viewName: String,
        filter: String = "",
        appendParams: String = "",
        isEncodedFilter: Boolean = false,
        includeParentFilter: Boolean = true,
        isVerbose: Boolean = true,
        consolidated: Boolean = false,
    ): ResponseWrapper<Int, Error> {

        if (!CyvalixUtil.getInstance().isOnline()) {
            return ResponseWrapper.Error(
                com.cyvalix.mobile.cyvalixCore.model.Error(
                    Type.NO_NETWORK,
                    "Network Unavailable"
                )
            )
        }
        var listUrl = UrlBuilder.getWOListUrl(viewName)
        Log.d("DSR", "**** Get  list url before encoding = $listUrl&filters=$filter")
        Log.i("DSR", "getWOListCount: $filter")
        val encodedFilter = if (isEncodedFilter) {
            filter
        } else {
            URLEncoder.encode(filter)
        }

        if (appendParams.isNotEmpty()) {
            listUrl += "?$appendParams"
        }

        if (filter.isNotEmpty()) {
            listUrl =
                if (appendParams.isNotEmpty()) "$listUrl&filters=$encodedFilter" else "$listUrl?filters=$encodedFilter"
            listUrl += "&includeParentFilter=$includeParentFilter"
        }

        Log.i("DSR", "getWOListCount: encoded $encodedFilter")
        listUrl += (if (listUrl.contains("?")) "&" else "?") + "isVerbose=$isVerbose&consolidated=$consolidated"
        Log.d("DSR", "Get WO list url $listUrl")

        val apiSource = API.newApiSource()
        return when (val response = apiSource.get(listUrl)) {
            is ResponseWrapper.Success -> {
                val element = JsonParser.parseString(response.body.string())

                val responseCode = element["responseCode"].asInt

                // A nonzero responseCode yields a count of 0, the same result as a missing
                // workorderscount field.
                if (responseCode != 0) {
                    return ResponseWrapper.Success(0)
                }

                // The contains check keeps a result without workorderscount from reaching asInt;
                // that case also reports 0.
                return if (element["result"].contains("workorderscount")) {
                    val listOfWo = element["result"]["workorderscount"].asInt
                    ResponseWrapper.Success(listOfWo)
                } else {
                    ResponseWrapper.Success(0)
                }
            }
            is ResponseWrapper.Error -> ResponseWrapper.Error(response.error)

            is ResponseWrapper.Loading -> ResponseWrapper.Loading()
        }
    }
}
