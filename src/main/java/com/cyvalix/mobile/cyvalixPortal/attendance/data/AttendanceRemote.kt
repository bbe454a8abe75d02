/*
 * Fetches and posts attendance data for one person over HTTP and returns each outcome as a
 * ResponseWrapper of Success, Error or Loading. Each fetch method first checks CyvalixUtil's
 * isOnline flag. It then builds a URL with UrlBuilder, issues a GET through a new API source and
 * reads the body once as a string. That JSON is checked for an expected key before Gson turns it
 * into a model. Offline calls return a NO_NETWORK error without sending a request. A successful
 * HTTP reply that fails the key check becomes an UNKNOWN error with a localized
 * internal-server-error message. Posting goes through FormList and passes its result on.
 */
package com.cyvalix.mobile.cyvalixPortal.attendance.data

import com.cyvalix.mobile.cyvalixCore.api.API
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.form.FormList
import com.cyvalix.mobile.cyvalixCore.model.Error
import com.cyvalix.mobile.cyvalixCore.model.MetaFields
import com.cyvalix.mobile.cyvalixCore.model.PickList
import com.cyvalix.mobile.cyvalixCore.model.Type
import com.cyvalix.mobile.cyvalixCore.util.UrlBuilder
import com.cyvalix.mobile.cyvalixPortal.attendance.model.AttendanceFields
import com.cyvalix.mobile.cyvalixPortal.attendance.model.AttendanceTransaction
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.isNotEmptyOrNull
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import okhttp3.ResponseBody
import org.json.JSONObject

/**
 * Holds no state between calls, because each method creates its own API source and Gson instance.
 */
object AttendanceRemote {

    /**
     * Loads the status buttons for a person. Success needs the response to pass isNotEmptyOrNull
     * for "code", and then the whole response text, not only its "data" part, is deserialized into
     * AttendanceFields.
     */
    suspend fun getAttendanceTransitionFields(peopleId: Long): ResponseWrapper<AttendanceFields, Error> {
        if (CyvalixUtil.getInstance().isOnline) {
            val apiSource = API.newApiSource()
            return when (val result = apiSource.get(UrlBuilder.getAttendanceStatusButtons(peopleId))) {
                is ResponseWrapper.Success -> {
                    // The string is read once and kept, because it is needed both for the key
                    // check and for the Gson parse below.
                    val responseString = result.body.string()
                    val jsonElement = JsonParser.parseString(responseString)
                    return if (isNotEmptyOrNull(jsonElement, "code")) {
                        // This call resolves to the private String overload further down, not to
                        // this suspend function, because the argument is a String rather than a
                        // Long.
                        ResponseWrapper.Success(getAttendanceTransitionFields(responseString))
                    } else ResponseWrapper.Error(
                        Error(
                            Type.UNKNOWN,
                            CyvalixUtil.getInstance().appContext.resources.getString(
                                com.cyvalix.mobile.cyvalixCore.R.string.internal_server_error
                            )
                        )
                    )
                }

                is ResponseWrapper.Error -> {
                    // Passes the API source's error through unchanged, so callers see its Type and
                    // message rather than this object's.
                    ResponseWrapper.Error(result.error)
                }

                is ResponseWrapper.Loading -> {
                    // A Loading result is re-created without payload, so it fits this method's
                    // AttendanceFields result type.
                    ResponseWrapper.Loading()
                }
            }
        } else {
            // Returns here without any request, using the portal module's no_network string.
            return ResponseWrapper.Error(
                Error(
                    Type.NO_NETWORK,
                    CyvalixUtil.getInstance().appContext.resources.getString(
                        com.cyvalix.mobile.cyvalixPortal.R.string.no_network
                    )
                )
            )
        }
    }

    /**
     * Returns the raw "data" element for the rangeFrom to rangeTo window without mapping it to a
     * model, so callers must read its structure themselves.
     */
    suspend fun getUserAttendanceStatus(
        peopleId: Long,
        rangeFrom: Long,
        rangeTo: Long
    ): ResponseWrapper<JsonElement, Error> {
        if (CyvalixUtil.getInstance().isOnline) {
            val apiSource = API.newApiSource()
            return when (val result =
                apiSource.get(UrlBuilder.getAttendanceStatus(peopleId, rangeFrom, rangeTo))) {
                is ResponseWrapper.Success -> {
                    val responseString = result.body.string()
                    val jsonElement = JsonParser.parseString(responseString)
                    return if (isNotEmptyOrNull(jsonElement, "code")) {
                        // Only "data" is returned, and it is read through the imported get
                        // extension on JsonElement.
                        ResponseWrapper.Success(jsonElement.get("data"))
                    } else ResponseWrapper.Error(
                        Error(
                            Type.UNKNOWN,
                            CyvalixUtil.getInstance().appContext.resources.getString(
                                com.cyvalix.mobile.cyvalixCore.R.string.internal_server_error
                            )
                        )
                    )
                }

                is ResponseWrapper.Error -> {
                    ResponseWrapper.Error(result.error)
                }

                is ResponseWrapper.Loading -> {
                    ResponseWrapper.Loading()
                }
            }
        } else {
            return ResponseWrapper.Error(
                Error(
                    Type.NO_NETWORK,
                    CyvalixUtil.getInstance().appContext.resources.getString(
                        com.cyvalix.mobile.cyvalixPortal.R.string.no_network
                    )
                )
            )
        }
    }

    /**
     * Fetches the activity log for one person on a given date and maps the response's "data"
     * object into an AttendanceTransaction.
     */
    suspend fun getActivityLogDetails(
        peopleId: Long,
        date: Long
    ): ResponseWrapper<AttendanceTransaction, Error> {
        if (CyvalixUtil.getInstance().isOnline) {
            val apiSource = API.newApiSource()
            return when (val result =
                apiSource.get(UrlBuilder.getLogDetails(peopleId, date))) {
                is ResponseWrapper.Success -> {
                    val responseString = result.body.string()
                    val jsonElement = JsonParser.parseString(responseString)
                    return if (isNotEmptyOrNull(jsonElement, "code")) {
                        // The "data" element is turned back into JSON text, because
                        // getAttendanceLogDetails accepts a String rather than a JsonElement.
                        val data = jsonElement.get("data").toString()
                        ResponseWrapper.Success(getAttendanceLogDetails(data))
                    } else ResponseWrapper.Error(
                        Error(
                            Type.UNKNOWN,
                            CyvalixUtil.getInstance().appContext.resources.getString(
                                com.mobile.cyvalix.fc_network_android.R.string.internal_server_error
                            )
                        )
                    )
                }

                is ResponseWrapper.Error -> {
                    ResponseWrapper.Error(result.error)
                }

                is ResponseWrapper.Loading -> {
                    ResponseWrapper.Loading()
                }
            }
        } else {
            return ResponseWrapper.Error(
                Error(
                    Type.NO_NETWORK,
                    CyvalixUtil.getInstance().appContext.resources.getString(
                        com.cyvalix.mobile.cyvalixPortal.R.string.no_network
                    )
                )
            )
        }
    }

    /**
     * Inside with(FormList()), postRecord runs on a new FormList for each call. This method does
     * not check isOnline itself, and it re-wraps each branch so the result is typed as
     * ResponseBody and Error.
     */
    suspend fun postAttendanceTransaction(jsonObject: JSONObject): ResponseWrapper<ResponseBody, Error> =
        with(FormList()) {
            return when (val result =
                postRecord(jsonObject)) {
                is ResponseWrapper.Success -> {
                    // The body is handed over unread, so the caller owns reading and closing it.
                    ResponseWrapper.Success(result.body)
                }

                is ResponseWrapper.Error -> {
                    ResponseWrapper.Error(result.error)
                }

                is ResponseWrapper.Loading -> {
                    ResponseWrapper.Loading()
                }
            }
        }

    /**
     * Loads pick-list entries for breaks. The URL is built before the connectivity check, so
     * UrlBuilder runs even when offline.
     */
    suspend fun getBreakList(
        type: String?,
        filters: List<MetaFields>?,
        params: String?,
    ): ResponseWrapper<List<PickList>, Error> {
        val url = UrlBuilder.getBreakListUrl(type, filters, params)
        if (CyvalixUtil.getInstance().isOnline) {
            val apiSource = API.newApiSource()
            return when (val result = apiSource.get(url)) {
                is ResponseWrapper.Success -> {
                    val jsonElement = JsonParser.parseString(result.body.string())
                    val pickList = mutableListOf<PickList>()
                    val gson = Gson()
                    // Both "data" and "data.pickList" must pass the check, otherwise the reply is
                    // treated as an UNKNOWN error.
                    return if (isNotEmptyOrNull(jsonElement,"data") && isNotEmptyOrNull(jsonElement["data"],"pickList")){
                        val jsonElementReceipt = jsonElement["data"]["pickList"]
                        // If pickList passes the check but is not a JSON array, for example an
                        // object, the code still returns Success with an empty list.
                        if (!jsonElementReceipt.isJsonNull && jsonElementReceipt.isJsonArray) {
                            // Gson fills an Array<PickList> from the JSON array, which is then
                            // copied into the mutable list. For example, an array of three objects
                            // gives three PickList entries in the same order.
                            pickList.addAll(
                                gson.fromJson(
                                    jsonElementReceipt.asJsonArray,
                                    Array<PickList>::class.java
                                ).toMutableList()
                            )
                        }
                        ResponseWrapper.Success(pickList)
                    }else{
                        ResponseWrapper.Error(
                            Error(
                                Type.UNKNOWN,
                                CyvalixUtil.getInstance().appContext.resources.getString(
                                    com.mobile.cyvalix.fc_network_android.R.string.internal_server_error
                                )
                            )
                        )
                    }
                }

                is ResponseWrapper.Error -> {
                    ResponseWrapper.Error(result.error)
                }

                is ResponseWrapper.Loading -> {
                    ResponseWrapper.Loading()
                }
            }
        } else {
            return ResponseWrapper.Error(
                Error(
                    Type.NO_NETWORK,
                    CyvalixUtil.getInstance().appContext.resources.getString(
                        com.cyvalix.mobile.cyvalixPortal.R.string.no_network
                    )
                )
            )
        }
    }


    /**
     * Parses JSON text into AttendanceFields using a TypeToken. It is told apart from the public
     * suspend function of the same name by its String parameter.
     */
    private fun getAttendanceTransitionFields(data: String): AttendanceFields {
        val type = object : TypeToken<AttendanceFields?>() {}.type
        val gson = Gson()
        return gson.fromJson(data, type)
    }

    /**
     * Parses the re-serialized "data" JSON into AttendanceTransaction in the same way as the
     * AttendanceFields parser above.
     */
    private fun getAttendanceLogDetails(data: String): AttendanceTransaction {
        val type = object : TypeToken<AttendanceTransaction?>() {}.type
        val gson = Gson()
        return gson.fromJson(data, type)
    }
}
