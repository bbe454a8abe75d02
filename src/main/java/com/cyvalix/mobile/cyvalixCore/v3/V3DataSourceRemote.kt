/*
 * Turns v3 list, summary and bulk requests into HTTP calls on a fresh API source, checking
 * connectivity first and returning a ResponseWrapper. The four list fetchers differ only in which
 * UrlBuilder method builds the URL. Each passes its URL and the header map from V3SupportData to
 * getData, which chooses between customGet and get. bulkCreate and bulkPatch serialize a
 * JSONObject into a JSON body and hand it to postData or patchData. getSummaryFields is the only
 * method that parses the response; the others return the raw ResponseBody.
 */
package com.cyvalix.mobile.cyvalixCore.v3

import com.cyvalix.mobile.cyvalixCore.R
import com.cyvalix.mobile.cyvalixCore.api.API
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.auth.model.HeaderDetails
import com.cyvalix.mobile.cyvalixCore.model.Error
import com.cyvalix.mobile.cyvalixCore.model.FormField
import com.cyvalix.mobile.cyvalixCore.model.Type
import com.cyvalix.mobile.cyvalixCore.util.UrlBuilder
import com.cyvalix.mobile.cyvalixCore.v3.model.DefaultListAndSummary
import com.cyvalix.mobile.cyvalixCore.v3.model.V3RelatedList
import com.cyvalix.mobile.cyvalixCore.v3.model.V3RelationshipList
import com.cyvalix.mobile.cyvalixCore.v3.model.V3SupportData
import com.cyvalix.mobile.cyvalixCore.v3.model.V3UnrelatedList
import com.cyvalix.mobile.cyvalixCore.v3.model.V3UnrelatedSummary
import com.cyvalix.mobile.facilioutil.utilities.get
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken

import org.json.JSONObject

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

/**
 * Has no fields, so connectivity, resources and the portal app type are all read from the
 * CyvalixUtil singleton at call time.
 */
class V3DataSourceRemote {
    /**
     * Fetches the form fields for one record's summary and decodes them, unlike the other
     * fetchers, which leave the body raw. It does its own online check and get call instead of
     * going through getData, so no custom headers are sent.
     */
    suspend fun getSummaryFields(moduleName: String, id: Long, formId: Long): ResponseWrapper<List<FormField>, Error> {
        val trailUrl = UrlBuilder.summaryFieldsUrl(moduleName, id, formId)
        // Being offline short-circuits before any request is made, giving an error with
        // Type.NO_NETWORK and the localized no_network string from the app context.
        return if (!CyvalixUtil.getInstance().isOnline) {
            val error = Error(Type.NO_NETWORK, CyvalixUtil.getInstance().appContext.resources.getString(R.string.no_network))
            ResponseWrapper.Error(error)
        } else {
            // This is a plain get on a new API source, with no header map involved.
            val apiResponse = API.newApiSource().get(
                    url = trailUrl
            )
            when (apiResponse) {
                is ResponseWrapper.Success -> {
                    val body = apiResponse.body
                    // string() reads the whole body into memory, and an OkHttp body can be read
                    // only once, so nothing else may consume this body afterward.
                    val responseBody = body.string()
                    val rootObject = JsonParser.parseString(responseBody)
                    // Walks to data.fields through the imported get extension; for example, a body
                    // of {"data":{"fields":[...]}} yields that array.
                    val data: JsonElement? = rootObject["data"]["fields"]
                    // An anonymous TypeToken subclass keeps the generic List<FormField> type at
                    // runtime despite erasure, so Gson builds FormField elements rather than maps.
                    val fieldType = object : TypeToken<List<FormField>>() {}.type
                    val fields = Gson().fromJson<List<FormField>>(data, fieldType)
                    ResponseWrapper.Success(fields)
                }
                is ResponseWrapper.Error -> ResponseWrapper.Error(apiResponse.error)
                is ResponseWrapper.Loading -> ResponseWrapper.Loading()
            }
        }
    }

    /**
     * Only moduleName comes from defaultListAndSummary; the rest of the URL comes from the stored
     * portal app type and from the paging, sorting, tab, filter and query settings in
     * V3SupportData. The arguments are positional, so their order must match getV3TrailingUrl's
     * parameters.
     */
    suspend fun getDefaultList(defaultListAndSummary: DefaultListAndSummary, v3SupportData: V3SupportData): ResponseWrapper<ResponseBody, Error> {
        val url = UrlBuilder.getV3TrailingUrl(
                CyvalixUtil.getInstance().preference.portalAppType,
                v3SupportData.viewName,
                defaultListAndSummary.moduleName,
                v3SupportData.page,
                v3SupportData.perPage,
                v3SupportData.withCount,
                v3SupportData.orderBy,
                v3SupportData.orderType,
                v3SupportData.tabType,
                v3SupportData.filterFields,
                v3SupportData.queryParams
        )
        // The support data's header map decides inside getData whether custom headers are sent.
        return getData(url, v3SupportData.headerMap)
    }

    /**
     * This fetcher and the next three share one shape: the UrlBuilder method that matches the
     * request model builds the whole URL from both objects, and getData performs the call.
     */
    suspend fun getUnRelatedSummary(v3UnrelatedSummary: V3UnrelatedSummary, v3SupportData: V3SupportData): ResponseWrapper<ResponseBody, Error> {
        val url = UrlBuilder.getV3UnRelatedSummaryUrl(v3UnrelatedSummary, v3SupportData)
        return getData(url, v3SupportData.headerMap)
    }

    suspend fun getUnRelatedList(v3UnrelatedList: V3UnrelatedList, v3SupportData: V3SupportData): ResponseWrapper<ResponseBody, Error> {
        val url = UrlBuilder.getV3UnRelatedListUrl(v3UnrelatedList, v3SupportData)
        return getData(url, v3SupportData.headerMap)
    }

    suspend fun getRelatedList(v3RelatedList: V3RelatedList, v3SupportData: V3SupportData): ResponseWrapper<ResponseBody, Error> {
        val url = UrlBuilder.getV3RelatedListUrl(v3RelatedList, v3SupportData)
        return getData(url, v3SupportData.headerMap)
    }

    suspend fun getRelationshipList(v3RelationshipList: V3RelationshipList, v3SupportData: V3SupportData): ResponseWrapper<ResponseBody, Error> {
        val url = UrlBuilder.getV3RelationshipListUrl(v3RelationshipList, v3SupportData)
        return getData(url, v3SupportData.headerMap)
    }

    /**
     * Posts the JSONObject, exactly as toString() serializes it, to the module's bulk-create URL.
     */
    suspend fun bulkCreate(moduleName: String, jsonObject: JSONObject): ResponseWrapper<ResponseBody, Error> {
        // toRequestBody encodes the string with the charset named in this media type.
        val mediaType = "application/json; charset=utf-8".toMediaType()
        val body = jsonObject.toString().toRequestBody(mediaType)
        val url = UrlBuilder.bulkCreate(moduleName)
        return postData(url, body)
    }

    /**
     * Works like bulkCreate, except that it builds the bulk-patch URL and sends the body with
     * PATCH through patchData.
     */
    suspend fun bulkPatch(moduleName: String, jsonObject: JSONObject): ResponseWrapper<ResponseBody, Error> {
        val mediaType = "application/json; charset=utf-8".toMediaType()
        val body = jsonObject.toString().toRequestBody(mediaType)
        val url = UrlBuilder.bulkPatch(moduleName)
        return patchData(url, body)
    }

    /**
     * Sends a PATCH after the same offline check as the other helpers. Success and error results
     * are rewrapped with the same body or error, and Loading maps to a fresh Loading.
     */
    private suspend fun patchData(url: String, requestBody: RequestBody): ResponseWrapper<ResponseBody, Error> {
        return if (!CyvalixUtil.getInstance().isOnline) {
            val error = Error(Type.NO_NETWORK, CyvalixUtil.getInstance().appContext.resources.getString(R.string.no_network))
            ResponseWrapper.Error(error)
        } else {
            val apiResponse = API.newApiSource().patch(
                    url = url,
                    requestBody = requestBody
            )
            when (apiResponse) {
                is ResponseWrapper.Success -> {
                    val body = apiResponse.body
                    ResponseWrapper.Success(body)
                }
                is ResponseWrapper.Error -> {
                    ResponseWrapper.Error(apiResponse.error)
                }
                is ResponseWrapper.Loading -> ResponseWrapper.Loading()
            }
        }
    }

    /**
     * This is the POST counterpart of patchData: it has the same offline short-circuit and passes
     * the body or error through the same way, with no custom headers.
     */
    private suspend fun postData(url: String, requestBody: RequestBody): ResponseWrapper<ResponseBody, Error> {
        return if (!CyvalixUtil.getInstance().isOnline) {
            val error = Error(Type.NO_NETWORK, CyvalixUtil.getInstance().appContext.resources.getString(R.string.no_network))
            ResponseWrapper.Error(error)
        } else {
            val apiResponse = API.newApiSource().post(
                    url = url,
                    body = requestBody
            )
            when (apiResponse) {
                is ResponseWrapper.Success -> {
                    val body = apiResponse.body
                    ResponseWrapper.Success(body)
                }
                is ResponseWrapper.Error -> {
                    ResponseWrapper.Error(apiResponse.error)
                }
                is ResponseWrapper.Loading -> ResponseWrapper.Loading()
            }
        }
    }

    /**
     * This is the shared GET path for every list and summary fetcher. It returns the raw
     * ResponseBody and leaves reading it to the caller.
     */
    private suspend fun getData(url: String, headerMap: HashMap<String, String>?): ResponseWrapper<ResponseBody, Error> {
        return if (!CyvalixUtil.getInstance().isOnline) {
            val error = Error(Type.NO_NETWORK, CyvalixUtil.getInstance().appContext.resources.getString(R.string.no_network))
            ResponseWrapper.Error(error)
        } else {
            // Only a non-null, non-empty map uses customGet with those headers. A null or empty map
            // falls back to a plain get without the extra headers.
            val apiResponse = if (!headerMap.isNullOrEmpty()) {
                    // The custom-header branch builds its source with a default HeaderDetails,
                    // while the plain branch calls newApiSource with no arguments.
                    API.newApiSource(headerDetails = HeaderDetails())
                            .customGet(
                                    url = url,
                                    headers = headerMap
                            )
                } else {
                    API.newApiSource().get(url = url)
                }
            // Success and error are rewrapped rather than returned directly; for example, a
            // Success carrying body B becomes a new Success with the same B.
            when (apiResponse) {
                is ResponseWrapper.Success -> {
                    val body = apiResponse.body
                    ResponseWrapper.Success(body)
                }
                is ResponseWrapper.Error -> {
                    ResponseWrapper.Error(apiResponse.error)
                }
                is ResponseWrapper.Loading -> ResponseWrapper.Loading()
            }
        }
    }
}
