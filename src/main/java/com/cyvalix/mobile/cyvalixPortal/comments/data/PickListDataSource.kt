/*
 * Fetches pick-list options from the backend and turns the JSON replies into lists of
 * PickListItem, wrapped in ResponseWrapper. getPickList sends a GET whose URL is built from the
 * module name, search query and filters. getRecordPeople POSTs a JSON body naming a record and its
 * module. Both read arrays under the reply's "data" object and add one item per array element.
 * Error and Loading results pass through unchanged, and nothing is kept between calls.
 */
package com.cyvalix.mobile.cyvalixPortal.comments.data

import com.cyvalix.mobile.cyvalixCore.api.API
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.model.Error
import com.cyvalix.mobile.cyvalixCore.model.MetaFields
import com.cyvalix.mobile.cyvalixCore.util.UrlBuilder
import com.cyvalix.mobile.cyvalixCore.v3.model.V3SupportData
import com.cyvalix.mobile.cyvalixPortal.comments.model.PickListItem
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.getInt
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.facilioutil.utilities.isNotEmptyOrNull
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Stateless singleton, so each call gets its own API source from API.newApiSource().
 */
object PickListDataSource {

    /**
     * The query and filters reach the server only through V3SupportData inside the pick-list URL.
     */
    suspend fun getPickList(
        query: String,
        viewName: String = "hidden-all",
        moduleName: String,
        filters: List<MetaFields> = mutableListOf()
    ): ResponseWrapper<List<PickListItem>, Error> {
        val searchMap = mutableMapOf<String, Any?>()
        searchMap["search"] = query
        when (val response = API.newApiSource().get(
            UrlBuilder.getPickListUrl(
                moduleName,
                V3SupportData(searchQuery = query, filterFields = filters)
            )
        )) {
            is ResponseWrapper.Success -> {
                // Items are appended in the order the server's array lists them.
                val itemList = mutableListOf<PickListItem>()
                // People and client contacts are marked as requesters
                val requesters =
                    moduleName == "people" || moduleName == "clientContact"
                // The body is asserted non-null on success. If data.pickList is not an array, the
                // list stays empty and Success is still returned. For example,
                // [{"label":"A","value":3}] with moduleName "people" gives one PickListItem("A",
                // 3, true).
                JsonParser.parseString(response.body!!.string())
                    .get("data").get("pickList").let { jsonElement ->
                        if (jsonElement.isJsonArray) {
                            jsonElement.asJsonArray.forEach {
                                itemList.add(
                                    PickListItem(
                                        it.getString("label"),
                                        it.getInt("value"),
                                        requesters
                                    )
                                )
                            }
                        }
                    }
                // An empty list is a normal Success, not an error.
                return ResponseWrapper.Success(itemList)
            }
            is ResponseWrapper.Error -> return ResponseWrapper.Error(response.error)
            is ResponseWrapper.Loading -> return ResponseWrapper.Loading()
        }
    }

    /**
     * The record id and module name go both into the URL builder and into the POST body.
     */
    suspend fun getRecordPeople(
        id: String,
        moduleName: String,
        isRevive: Boolean
    ): ResponseWrapper<List<PickListItem>, Error> {
        val jsonRequest = JSONObject()
        jsonRequest.put("recordId", id)
        jsonRequest.put("moduleName", moduleName)
        // The JSON object is serialised and sent with a UTF-8 JSON media type.
        val body = jsonRequest.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
        when (val response = API.newApiSource()
            .post(UrlBuilder.getRecordPeopleUrl(id, moduleName, isRevive), body)) {
            is ResponseWrapper.Success -> {
                val people = mutableListOf<PickListItem>()
                // peopleFromRecordFields is read only after the isNotEmptyOrNull check passes, so
                // a reply without it yields an empty list. An entry {"name":"B","id":7} becomes
                // PickListItem("B", 7), leaving the remaining constructor arguments at their
                // defaults.
                JsonParser.parseString(response.body!!.string()).get("data").let {
                    if (it.isNotEmptyOrNull("peopleFromRecordFields")) {
                        it.get("peopleFromRecordFields").let { jsonElement ->
                            if (jsonElement.isJsonArray) {
                                jsonElement.asJsonArray.forEach { jsonItem ->
                                    people.add(
                                        PickListItem(
                                            jsonItem.getString("name"),
                                            jsonItem.getInt("id")
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
                return ResponseWrapper.Success(people)
            }
            is ResponseWrapper.Error -> return ResponseWrapper.Error(response.error)
            is ResponseWrapper.Loading -> return ResponseWrapper.Loading()
        }
    }
}
