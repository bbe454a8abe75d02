/*
 * Builds the grouped work permit checklist from a summary record cached in the local module
 * database, and sends checklist patches and PDF file-id lookups to the server. The checklist path
 * reads the cached JSON on Dispatchers.IO, filters entries by the permit's status and by the
 * button's validation type, and hands parsing of headers and items to the supplied
 * WPCheckListType. Both network methods take a FcNetworkRequests connection from the shared
 * FcNetworkManager and read their answer from a JSON response body; when no connection is returned
 * they report a generic error or null.
 */
package com.cyvalix.mobile.cyvalixPortal.workpermit.data

import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.util.UrlBuilder
import com.cyvalix.mobile.cyvalixPortal.workpermit.data.model.WPCheckListHeaderModel
import com.cyvalix.mobile.cyvalixPortal.workpermit.data.model.WorkPermitList
import com.cyvalix.mobile.cyvalixPortal.workpermit.util.WorkPermitUrlBuilder
import com.cyvalix.mobile.cyvalixPortal.workpermit.widget.wpchecklistwidget.WPCheckListType
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.getInt
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.isNotEmptyOrNull
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.cyvalix.mobile.fc_module_android.db.ModuleDataBase
import com.google.gson.JsonParser
import com.mobile.cyvalix.fc_network_android.fcNetwork.FcNetworkManager
import com.mobile.cyvalix.fc_network_android.fcNetwork.FcNetworkRequests
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.Error
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.ResultWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import org.json.JSONObject
import java.util.LinkedList

object WorkPermitDataSource {

    /**
     * Held as nullable, so both network methods go through a safe call and treat a null manager
     * like a missing connection.
     */
    private val fcNetworkManager = FcNetworkManager.getInstance()

    private val moduleDataBase = ModuleDataBase.getInstance(CyvalixUtil.getInstance().appContext)

    suspend fun getWPCheckListFromSummary(navigator: Navigator,buttonType:Int,listType: WPCheckListType): ResultWrapper<List<WorkPermitList>, Error> {

        // button types 1 and 2 use validation type 1, every other button type uses 2
        val validationType = if (buttonType == 1 || buttonType == 2) 1 else 2

        val moduleResponse = withContext(Dispatchers.IO) {
            moduleDataBase.moduleResponseDao().getSummary("workpermit", navigator.id)
        }
        val jsonString = moduleResponse?.response

        // A missing or empty cached summary yields an empty success, not an error, so callers
        // simply show no checklist.
        if (jsonString.isNullOrEmpty()) {
            ResultWrapper.Error(kotlin.Error("Empty or null response"))
            return ResultWrapper.Success(listOf())
        }

        val jsonObject = JsonParser.parseString(moduleResponse?.response)
        // mutableMapOf keeps insertion order, so groups come out in the order their headers are
        // first met in the array.
        val map: MutableMap<WPCheckListHeaderModel, LinkedList<WorkPermitList>> = mutableMapOf()

        // A missing or empty "permitStatus" counts as 1; otherwise the stored value is shifted up
        // by one, so a stored 0 matches button type 1 and a stored 1 matches button type 2.
        val permitStatus: Int = if (jsonObject.isNotEmptyOrNull("permitStatus").not()) {
            1
        } else {
            jsonObject.getInt("permitStatus") + 1
        }

        if (jsonObject.isNotEmptyOrNull("checklist") && jsonObject["checklist"].isJsonArray) {
            jsonObject["checklist"].asJsonArray.forEach {
                val id = it.getLong("id")
                val type = it["checklist"].getInt("validationType")
                val required = it.getInt("required")
                // An entry survives only if both match: with button type 2 and stored status 1,
                // permitStatus is 2 and only validationType 1 entries are kept.
                if (permitStatus == buttonType && type == validationType) {
                    val wpHeader = listType.parseHeaderItem(it.toString())
                    // Entries whose parsed headers are equal as map keys share one group; the
                    // header is added even when none of its items pass the required check below.
                    if (!map.containsKey(wpHeader)) {
                        map[wpHeader] = LinkedList()
                    }
                    // Only required values -1 and 1 add an item; any other value, such as 0,
                    // leaves the header without that item.
                    if (required == -1 || required == 1){
                        map[wpHeader]?.add(listType.parseItem(it.toString(),permitStatus,id))
                    }
                }
            }
        }else{
            // A missing or non-array "checklist" also gives an empty success.
            return ResultWrapper.Success(listOf())
        }

        // The flattened list puts each header first and its items right after it, so header and
        // item rows are mixed in one list.
        val groupWPList: LinkedList<WorkPermitList> = LinkedList()
        for (header in  map.keys) {
            groupWPList.add(header)
            map[header]?.let { groupWPList.addAll(it) }
        }

        return ResultWrapper.Success(groupWPList)
    }

    suspend fun checkListPatch(moduleName: String, id: Long, payload: JSONObject): ResultWrapper<Int, Error> {
        val networkCall: ResultWrapper<*, *>?
        val contentType = "application/json; charset=utf-8".toMediaType()
        // Every pair of adjacent single quotes is removed from the serialized payload before it is
        // sent as a UTF-8 JSON body.
        val requestBody = payload.toString().replace("''","").toRequestBody(contentType)
        when (val fcConnect = fcNetworkManager?.connect(FcNetworkRequests::class.java)) {
            null -> {
                networkCall = null
            }
            else -> {
                val url = UrlBuilder.patchUrl(moduleName, id)
                networkCall = fcConnect.patch(url, requestBody)
            }
        }

        return when (networkCall) {
            is ResultWrapper.Success<*> -> {
                // On success the result is the integer "code" field of the response JSON, not the
                // HTTP status.
                val json = JsonParser.parseString((networkCall.body as ResponseBody).string())
                val code = json.getInt("code")
                ResultWrapper.Success(code)
            }
            is ResultWrapper.Error<*> -> {
                ResultWrapper.Error(networkCall.error as Error)
            }
            else -> {
                // A null connection has no error object of its own, so a plain "network error" is
                // returned in its place.
                ResultWrapper.Error(Error(message = "network error"))
            }
        }
    }

    suspend fun getPdfFileId(moduleName: String, id: Long): ResultWrapper<Long, Error>? {
        val networkCall: ResultWrapper<*, *>? =
            when (val fcConnect = fcNetworkManager?.connect(FcNetworkRequests::class.java)) {
                null -> {
                    null
                }

                else -> {
                    val fileIdUrl = WorkPermitUrlBuilder.getFileIdUrl(moduleName, id)
                    fcConnect.get(fileIdUrl)
                }
            }

        return when (networkCall) {
            is ResultWrapper.Success<*> -> {
                val json = JsonParser.parseString((networkCall.body as ResponseBody).string())
                if (json.isNotEmptyOrNull("data") && json["data"].isNotEmptyOrNull("fileID")) {
                    // A missing "data" object or "fileID" field gives success with -1, so callers
                    // must treat -1 as no file.
                    ResultWrapper.Success(json["data"].getLong("fileID"))
                } else ResultWrapper.Success(-1L)
            }

            is ResultWrapper.Error<*> -> {
                ResultWrapper.Error(networkCall.error as Error)
            }

            else -> {
                // Unlike checkListPatch, a missing connection here returns null rather than an
                // Error.
                null
            }
        }
    }
}
