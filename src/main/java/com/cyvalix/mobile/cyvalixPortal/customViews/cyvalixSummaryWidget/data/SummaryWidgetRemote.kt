/*
 * Loads the summary field widget for one record as a Flow that runs on the IO dispatcher. When
 * offline it emits a single network Error. Otherwise it emits any cached JSON for the summary id,
 * then asks the server, stores a changed payload and emits that too. A collector may therefore see
 * a cached Success followed by a fresher Success or an Error.
 */
package com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixSummaryWidget.data

import com.cyvalix.mobile.cyvalixCore.api.API
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.db.model.summaryFieldDetails.SummaryFieldDetails
import com.cyvalix.mobile.cyvalixCore.model.Error
import com.cyvalix.mobile.cyvalixCore.model.Type
import com.cyvalix.mobile.cyvalixCore.util.UrlBuilder
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixSummaryWidget.data.model.SummaryFields
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.isNotEmptyOrNull
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import okhttp3.ResponseBody

class SummaryWidgetRemote {

    suspend fun getSummaryFields(
        moduleName: String,
        summaryId: Long,
        fieldName: String,
    ): Flow<ResponseWrapper<SummaryFields, Error>> {
        return flow {
            if (!CyvalixUtil.getInstance().isOnline) {
                emit(
                    ResponseWrapper.Error(
                        Error(
                            Type.NO_NETWORK,
                            CyvalixUtil.getInstance().appContext.resources.getString(R.string.no_network),
                        ),
                    ),
                )
                // Returning here keeps the flow from reading the cache or calling the server while
                // offline, so collectors get only the error.
                return@flow
            }
            // Holds the cached JSON so the server payload can be compared against it later.
            var sumarryField: String? = null

            val summaryFieldsDao = CyvalixUtil.getInstance().coreDb.summaryFieldDetailsDao()

           // Emit the cached copy first, then refresh from the server
           summaryFieldsDao.getSummaryField(summaryId).let {
               sumarryField = it
                // A missing or empty cache row emits nothing, so on a first visit the collector
                // waits for the server result.
                if (!sumarryField.isNullOrEmpty()) {
                    val summaryFields = getSummaryFields(sumarryField!!)
                    emit(ResponseWrapper.Success(summaryFields))
                }
               }

            val portalId = CyvalixUtil.getInstance().preference.appId
            val url = UrlBuilder.getSummaryWidgetUrl(moduleName, portalId, summaryId, fieldName)

            API.newApiSource().get(url).let {
                when (it) {
                    is ResponseWrapper.Success -> {
                        // The body is read as one string and parsed into a JSON tree before any
                        // field is checked.
                        val response = JsonParser.parseString((it.body as ResponseBody).string())
                        // Only a present responseCode equal to 0 counts as success; any other
                        // value emits an internal server error Error, even if a cached Success was
                        // already sent.
                        if (response.isNotEmptyOrNull("responseCode") && response["responseCode"].asInt == 0) {
                            if (response.isNotEmptyOrNull("result") && response["result"].isNotEmptyOrNull("summaryFieldWidget")) {
                                val summaryFields = response["result"]["summaryFieldWidget"].toString()
                                // toString re-serializes the widget JSON, so this is a plain text
                                // comparison; an identical payload emits nothing more and leaves
                                // the cached value as the result.
                                if (sumarryField != summaryFields) {
                                    // Trim the oldest cached rows once the cache reaches 500 entries
                                    val size = summaryFieldsDao.getCount()
                                    // A null count skips trimming, and the new row is inserted
                                    // either way.
                                    if (size != null && size == 500) {
                                        summaryFieldsDao.deleteOldRows(200)
                                    }
                                    summaryFieldsDao.insertSummaryField(SummaryFieldDetails(recordId = summaryId, moduleName = moduleName, summaryFieldDetails = summaryFields))
                                    val summaryField = getSummaryFields(summaryFields)
                                    emit(ResponseWrapper.Success(summaryField))
                                }
                            }else{
                                // A response without result or summaryFieldWidget emits an empty
                                // SummaryFields and writes nothing to the cache.
                                emit(ResponseWrapper.Success(SummaryFields()))
                            }
                        } else {
                                emit(
                                    ResponseWrapper.Error(
                                        Error(
                                            Type.UNKNOWN,
                                            CyvalixUtil.getInstance().appContext.resources.getString(com.cyvalix.mobile.cyvalixCore.R.string.internal_server_error),
                                        ),
                                    ),
                                )
                        }
                    }
                    is ResponseWrapper.Error -> emit(ResponseWrapper.Error(it.error))
                    is ResponseWrapper.Loading -> emit(ResponseWrapper.Loading())
                    else -> {}
                }
            }
        }.flowOn(Dispatchers.IO)
    }



    /**
     * Parses a raw widget JSON string into SummaryFields with Gson, using a TypeToken for the
     * type; malformed JSON throws from Gson inside the calling flow.
     */
    fun getSummaryFields(data: String): SummaryFields {
        val type = object : TypeToken<SummaryFields>() {}.type
        return Gson().fromJson(data, type)
    }
}
