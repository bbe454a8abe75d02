package com.cyvalix.mobile.cyvalixCore.util

import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.db.model.SubModuleData
import com.google.gson.JsonElement

object DaoUtil {

    /**
     * Every key's sub-modules are inserted into the database and merged into the returned map.
     * An empty object returns an empty map.
     */
    fun setSubModuleDao(
        jsonElement: JsonElement,
        moduleName: String,
    ): LinkedHashMap<String, LinkedHashMap<String, SubModuleData>> {
        var submoduleMap = linkedMapOf<String, LinkedHashMap<String, SubModuleData>>()
        val jsonObject = jsonElement.asJsonObject
        val keys = jsonObject.keySet()

        for (key in keys) {
            val subModuleElement = jsonObject.get(key)
            CyvalixUtil.instance.coreDb.subModuleDao()
                .insertAllData(SubModuleData.toSubModuleList(subModuleElement.toString(), moduleName))


            submoduleMap.putAll(SubModuleData.toSubModuleMap(subModuleElement.toString()))
        }
        return submoduleMap
    }

}
