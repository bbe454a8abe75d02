/*
 * Fetches a module view's definition from the server and reduces it to a ViewDetail: whether the
 * view is a calendar view, plus the names of its start and end date fields. Connectivity is
 * checked before any request is made, and Error or Loading results from the request are passed
 * through as the same kind of result.
 */
package com.cyvalix.mobile.cyvalixPortal.calendar.data

import com.cyvalix.mobile.cyvalixCore.api.API
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.model.Error
import com.cyvalix.mobile.cyvalixCore.model.Type
import com.cyvalix.mobile.cyvalixCore.util.UrlBuilder
import com.cyvalix.mobile.cyvalix_ui.calendar.model.ViewDetail
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.getBoolean
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.facilioutil.utilities.isNotEmptyOrNull
import com.google.gson.JsonParser
import okhttp3.ResponseBody

class ViewsDataSource {
    suspend fun getViewDetail(moduleName: String, viewName: String): ResponseWrapper<ViewDetail, Error> {
        // When offline, no request is made; the returned error is typed DB_ERROR with a fixed
        // message.
        if (!CyvalixUtil.getInstance().isOnline) {
            return ResponseWrapper.Error(Error(Type.DB_ERROR, "Network Unavailable"))
        } else {
            val source = API.newApiSource()
            val apiUrl = UrlBuilder.getViewDetailUrl(moduleName,viewName)
            return when (val response = source.get(apiUrl)) {
                is ResponseWrapper.Success -> {
                    // The raw body is consumed by string(), so it can be read only once here.
                    val jsonObject = JsonParser.parseString((response.body as ResponseBody).string())
                    // These defaults reach the ViewDetail when the response lacks result or
                    // result.viewDetail, giving a non-calendar view with empty labels.
                    var endDateLabel = ""
                    var startDateLabel = ""
                    var isCalendarView = false
                    if(jsonObject.isNotEmptyOrNull("result") && jsonObject["result"].isNotEmptyOrNull("viewDetail")) {
                        // Both labels come from the name of the end or start date field inside
                        // calendarViewContext.
                        endDateLabel = jsonObject["result"]["viewDetail"]["calendarViewContext"]["endDateField"].getString("name")
                        startDateLabel = jsonObject["result"]["viewDetail"]["calendarViewContext"]["startDateField"].getString("name")
                        isCalendarView = if(jsonObject["result"].isNotEmptyOrNull("viewDetail"))
                            jsonObject["result"]["viewDetail"].getBoolean("calendarView") else false
                    }
                    ResponseWrapper.Success(ViewDetail(isCalendarView, startDateLabel, endDateLabel))
                }
                is ResponseWrapper.Error -> ResponseWrapper.Error(response.error)
                is ResponseWrapper.Loading -> ResponseWrapper.Loading()
            }
        }
    }
}
