/*
 * Parses a module-list HTTP response into record strings keyed by id, plus the total count for
 * pagination. The body is read once and parsed with Gson. Each supplement under meta is saved
 * through the sub-module DAO on the IO dispatcher and merged into one map. That map is then passed
 * to ModuleListUtil when each record under data is converted. Because the database writes suspend,
 * callers must run this from a coroutine.
 */
package com.cyvalix.mobile.fc_module_list.data

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.db.model.SubModuleData
import com.cyvalix.mobile.cyvalixCore.util.ModuleListUtil
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.getInt
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.isNotEmptyOrNull
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody

class FcModuleListRemoteParser {

    suspend fun getParsedList(response: ResponseWrapper.Success<ResponseBody?>, moduleName: String): Pair<LinkedHashMap<Long, String>, Int> {

        val list = LinkedHashMap<Long, String>()
        var subModuleMap: LinkedHashMap<String, LinkedHashMap<String, SubModuleData>> = LinkedHashMap()
        var totalCount = 0

        // A null body becomes an empty string, and reading the body consumes it, so one response
        // can be parsed only once.
        val response: String = response.body?.string() ?: ""
        val jsonObject: JsonElement = JsonParser.parseString(response)
        if (jsonObject.isNotEmptyOrNull("meta")){
            if (jsonObject["meta"].isNotEmptyOrNull("supplements")) {
                val supplementObj = jsonObject["meta"]["supplements"].asJsonObject
                // Each supplement is stored in the local sub-module table before being mapped
                supplementObj.keySet().forEach { keyStr ->
                    run {
                        val it = supplementObj.get(keyStr)
                        withContext(Dispatchers.IO) {
                            CyvalixUtil.getInstance().coreDb.subModuleDao()
                                .insertAllData(SubModuleData.toSubModuleList(it.toString(), moduleName))
                        }
                        // With putAll, a key that appears in more than one supplement keeps the
                        // value from the later supplement.
                        subModuleMap.putAll(SubModuleData.toSubModuleMap(it.toString()))
                    }
                }
            }

            if (jsonObject["meta"].isNotEmptyOrNull("pagination")) {
                if (jsonObject["meta"]["pagination"].isNotEmptyOrNull("totalCount")) {
                    // totalCount stays 0 when meta, pagination or totalCount is absent.
                    totalCount = jsonObject["meta"]["pagination"].getInt("totalCount", 0)
                }
            }
        }

        val updatedResponse = jsonObject["data"][moduleName]
        // When the value under the module name is not an array, an empty map is returned.
        if (updatedResponse.isJsonArray){
            updatedResponse.asJsonArray.forEach { jsonElement ->
                val id = jsonElement.getLong("id")
                // Ids of zero or below are skipped. A repeated id overwrites its string but keeps
                // its first position in response order.
                if (id > 0) {
                    val strVal = ModuleListUtil.updateResponseWithSubModules(jsonElement, moduleName, subModuleMap)
                    list[id] = strVal
                }
            }
        }
        return Pair(list, totalCount)
    }
}
