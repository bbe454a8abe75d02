/*
 * Fetches one page of scoped labour for a work order and returns the raw JSON body to the caller.
 * On success the body is read into a string once and returned right away. The same string is also
 * parsed on an IO coroutine that copies each entry under meta.supplements into the local
 * sub-module table. That coroutine is not tied to any caller scope and is not awaited, so the
 * result can reach the caller before the database write finishes. Error and Loading responses are
 * rewrapped with the String success type.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixInventory

import com.cyvalix.mobile.cyvalixCore.api.API
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.model.Error
import com.cyvalix.mobile.cyvalixCore.util.UrlBuilder
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.db.model.SubModuleData
import com.cyvalix.mobile.facilioutil.utilities.contains
import com.cyvalix.mobile.facilioutil.utilities.get

import com.google.gson.JsonParser

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object ScopedLabourDataSource {
    suspend fun getScopedLabourList(
        woId: Long,
        filters: String,
        pageNo: Int,
    ): ResponseWrapper<String, Error> {
        val source = API.newApiSource()
        val url = UrlBuilder.getScopedLabour(woId, filters, pageNo)

        return when (val response = source.get(url)) {
            is ResponseWrapper.Success -> {
                // Read once into a String, since the same text is both returned and parsed.
                val responseBody = response.body.string()
                // Stores the supplement records of the response in the local database in the background
                CoroutineScope(Dispatchers.IO).launch {
                    var supplements: Map<String, Map<String, SubModuleData>> = mutableMapOf()
                    val jsonObject = JsonParser.parseString(responseBody)
                    // Both keys must be present; without either, nothing is stored.
                    if (jsonObject.contains("meta") && jsonObject["meta"].contains("supplements")) {
                        jsonObject["meta"]["supplements"].asJsonObject.let {
                            // Each key under supplements is stored as its own batch of rows tagged
                            // scopedLabour, so two keys mean two insertAllData calls.
                            it.keySet().forEach { jsonString ->
                                val list = it[jsonString]
                                CyvalixUtil.getInstance().coreDb.subModuleDao().insertAllData(
                                    SubModuleData.toSubModuleList(list.toString(), "scopedLabour")
                                )
                                supplements =
                                    SubModuleData.toSubModuleMap(list.toString())
                            }
                        }
                    }
                }
                ResponseWrapper.Success(responseBody)
            }

            is ResponseWrapper.Error -> {
                // The error is passed on unchanged inside a new wrapper typed for String bodies.
                ResponseWrapper.Error(response.error)
            }

            is ResponseWrapper.Loading -> {
                ResponseWrapper.Loading()
            }
        }
    }
}
