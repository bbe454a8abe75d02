/*
 * Loads a record's summary over the v3 API, either parsed into a BaseModule or as the raw response
 * body. getData builds the summary URL and returns a DB_ERROR error when offline. On success it
 * reads the JSON under data.<moduleName> and hands its text to BaseModuleUtil for conversion.
 * getChildData picks a child-summary URL when a parent id is given and passes the body through
 * unparsed. Both re-wrap Loading and Error results without change.
 */
package com.cyvalix.mobile.cyvalixCore.summary

import com.cyvalix.mobile.cyvalixCore.R
import com.cyvalix.mobile.cyvalixCore.api.API
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.auth.util.Logger
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.db.util.BaseModuleUtil
import com.cyvalix.mobile.cyvalixCore.model.Error
import com.cyvalix.mobile.cyvalixCore.model.Type
import com.cyvalix.mobile.cyvalixCore.util.UrlBuilder
import com.cyvalix.mobile.facilioutil.utilities.get
import com.google.gson.JsonParser
import okhttp3.ResponseBody

object SummarySourceRemote {
    suspend fun getData(moduleName: String, id: Long): ResponseWrapper<BaseModule, Error> {

        val url = UrlBuilder.getV3Summary(moduleName, id)

        // Unlike getChildData, this offline error carries a fixed English string instead of the
        // localized resource.
        if (!CyvalixUtil.getInstance().isOnline()) {
            return ResponseWrapper.Error(
                Error(
                    Type.DB_ERROR,
                    "Network Unavailable"
                )
            )
        }
        val apiSource = API.newApiSource()
        when (val result = apiSource.get(url)) {
            is ResponseWrapper.Success -> {

                val jsonElement = JsonParser.parseString(result.body.string())

                // The module name doubles as the key inside data, so moduleName "asset" reads
                // data.asset. The same lookup is repeated below for conversion.
                Logger.d(jsonElement["data"][moduleName].toString())

                // The object is turned back into JSON text because getModuleData takes a string,
                // and the returned value is cast to BaseModule.
                val baseModule = BaseModuleUtil.getModuleData(jsonElement["data"][moduleName].toString(), moduleName) as BaseModule
                return ResponseWrapper.Success(baseModule)

            }

            is ResponseWrapper.Error -> {
                return ResponseWrapper.Error(result.error)
            }
            is ResponseWrapper.Loading -> {
                return ResponseWrapper.Loading()
            }
        }
    }

    suspend fun getChildData(moduleName: String, id: Long, parentId: Long ): ResponseWrapper<ResponseBody, Error> {

        // Only a parentId above zero selects the child-summary URL. For example, parentId 12 calls
        // getChildSummary(moduleName, id, 12), while 0 or any negative value falls back to the
        // plain summary of id.
        val summaryUrl = if (parentId > 0) {
            UrlBuilder.getChildSummary(moduleName, id, parentId)
        } else {
            UrlBuilder.getV3Summary(moduleName, id)
        }

        if (!CyvalixUtil.getInstance().isOnline()) {
            return ResponseWrapper.Error(
                Error(
                    Type.DB_ERROR,
                    CyvalixUtil.getInstance().getAppContext().getString(R.string.no_network)
                )
            )
        }
        val apiSource = API.newApiSource()
        when (val result = apiSource.get(summaryUrl)) {
            is ResponseWrapper.Loading -> {
                return ResponseWrapper.Loading()
            }
            is ResponseWrapper.Error -> {
                return ResponseWrapper.Error(result.error)
            }
            is ResponseWrapper.Success -> {
                // The body is returned unread, leaving parsing to the caller.
                return ResponseWrapper.Success(result.body)
            }
        }

    }
}
