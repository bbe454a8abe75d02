/*
 * Fetches page-builder layouts and widget data from the server for one module record, and returns
 * each result in a ResponseWrapper. Each of the three suspend methods first checks connectivity.
 * When offline it returns a NO_NETWORK error with the localized no_network message and makes no
 * request. Otherwise it reads the app id from preferences, builds a URL with UrlBuilder and sends
 * a GET through API.newApiSource(). The two layout methods parse a nested JSON object and filter
 * it with PageBuilderResponseUtil against the supported list widgets, while the widget method
 * returns the body text. Error and Loading results from the request are re-wrapped and passed
 * through.
 */
package com.cyvalix.mobile.cyvalixPortal.pagebuilder.data.repo

import com.cyvalix.mobile.cyvalixCore.R
import com.cyvalix.mobile.cyvalixCore.api.API
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.model.Error
import com.cyvalix.mobile.cyvalixCore.model.Type
import com.cyvalix.mobile.cyvalixCore.util.UrlBuilder
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.model.MobileTabLayout
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.model.PageBuilderModel
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.util.PageBuilderResponseUtil
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken

class PageLayoutRepository {

    /**
     * Loads the custom page layout for the record summaryId in moduleName.
     */
    suspend fun getPageLayout(
        moduleName: String,
        summaryId: Long,
        supportedListWidget: List<String>?
    ): ResponseWrapper<PageBuilderModel, Error> {
        if (!CyvalixUtil.instance.isOnline) {
            val error =
                Error(
                    Type.NO_NETWORK,
                    CyvalixUtil.instance.appContext.resources.getString(R.string.no_network)
                )
            return ResponseWrapper.Error(error)
        }

        val appId = CyvalixUtil.instance.preference.appId

        val apiSource = API.newApiSource()
        // The arguments go in the order app id, module name, record id, which differs from the
        // order UrlBuilder.getTabLayout takes.
        val pageLayout = UrlBuilder.getPageLayout(appId.toString(),moduleName, summaryId.toString())
        return when (val response = apiSource.get(pageLayout)) {
            is ResponseWrapper.Success -> {
                // The body is read into a string once, and the layout is taken from its "result"
                // then "customPage" members.
                val json = JsonParser.parseString(response.body.string())
                // A TypeToken gives Gson the target type for the nested JSON element.
                val pageDetail: PageBuilderModel = Gson().fromJson(
                    json["result"]["customPage"],
                    object : TypeToken<PageBuilderModel>() {}.type
                )
                // A null supportedListWidget becomes an empty list before the layout is filtered
                // to that widget list.
                return ResponseWrapper.Success(PageBuilderResponseUtil.getDataWithListWidgetType(pageDetail,supportedListWidget.orEmpty()))
            }

            is ResponseWrapper.Error -> {
                ResponseWrapper.Error(response.error)
            }

            is ResponseWrapper.Loading -> {
                ResponseWrapper.Loading()
            }
        }
    }

    /**
     * Loads the tab layout for pageId in moduleName, in the same sequence of steps as
     * getPageLayout.
     */
    suspend fun getTabLayout(
        moduleName: String,
        pageId: Long,
        supportedListWidget: List<String>?
    ): ResponseWrapper<MobileTabLayout, Error> {
        if (!CyvalixUtil.instance.isOnline) {
            val error =
                Error(
                    Type.NO_NETWORK,
                    CyvalixUtil.instance.appContext.resources.getString(R.string.no_network)
                )
            return ResponseWrapper.Error(error)
        }

        val appId = CyvalixUtil.instance.preference.appId

        val apiSource = API.newApiSource()
        // Here the order is module name, page id, then app id.
        val pageLayout = UrlBuilder.getTabLayout(moduleName, pageId.toString(), appId.toString())
        return when (val response = apiSource.get(pageLayout)) {
            is ResponseWrapper.Success -> {
                val json = JsonParser.parseString(response.body.string())
                // The tab is read from "result" then "tab" and deserialized straight to
                // MobileTabLayout by class.
                val pageDetail: MobileTabLayout = Gson().fromJson(
                    json["result"]["tab"],
                    MobileTabLayout::class.java
                )
                return ResponseWrapper.Success(PageBuilderResponseUtil.getDataWithListWidgetType(pageDetail,supportedListWidget.orEmpty()))
            }

            is ResponseWrapper.Error -> {
                ResponseWrapper.Error(response.error)
            }

            is ResponseWrapper.Loading -> {
                ResponseWrapper.Loading()
            }

            else -> {
                // Any wrapper subtype other than Success, Error or Loading is reported as an
                // UNKNOWN error.
                ResponseWrapper.Error(
                    Error(Type.UNKNOWN, "unknown error")
                )
            }
        }
    }

    /**
     * Fetches one widget's data for the record that navigator points to, using its id and module
     * name, and returns the body as text for the caller to parse.
     */
    suspend fun getWidgetDetails(
        navigator: Navigator,
        widgetType: String,
        widgetId: Long,
        widgetWrapperType:String
    ): ResponseWrapper<String, Error> {
        if (!CyvalixUtil.instance.isOnline) {
            val error =
                Error(
                    Type.NO_NETWORK,
                    CyvalixUtil.instance.appContext.resources.getString(R.string.no_network)
                )
            return ResponseWrapper.Error(error)
        }

        val appId =
            CyvalixUtil.instance.preference.appId

        val apiSource = API.newApiSource()
        val widgetUrl = UrlBuilder.getWidgetDetails(
            navigator.id,
            navigator.moduleName,
            appId,
            widgetType,
            widgetWrapperType,
            widgetId
        )
        return when (val response = apiSource.get(widgetUrl)) {
            is ResponseWrapper.Success -> {
                // Unlike the layout methods, the body is returned unparsed and no supported-widget
                // filtering is applied.
                ResponseWrapper.Success(response.body.string())
            }

            is ResponseWrapper.Error -> {
                ResponseWrapper.Error(response.error)
            }

            is ResponseWrapper.Loading -> {
                ResponseWrapper.Loading()
            }

            else -> {
                ResponseWrapper.Error(
                    Error(Type.UNKNOWN, "unknown error")
                )
            }
        }
    }
}
