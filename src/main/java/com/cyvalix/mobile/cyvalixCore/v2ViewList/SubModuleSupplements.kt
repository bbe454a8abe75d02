/*
 * Stores each entry under meta.supplements of a JSON element by turning it back into text,
 * converting it with SubModuleData.toSubModuleList and inserting the result through the core
 * database's subModuleDao.
 */
package com.cyvalix.mobile.cyvalixCore.v2ViewList

import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.db.model.SubModuleData
import com.cyvalix.mobile.facilioutil.utilities.get
import com.google.gson.JsonElement

internal suspend fun insertSubModuleSupplements(json: JsonElement, moduleName : String){
    val supplements = json["meta"]["supplements"]
    // Supplements must be a JSON object, or asJsonObject throws.
    supplements.asJsonObject.keySet().forEach {
        val jsonElement = supplements.asJsonObject[it]
        // Makes one insert call per supplement key, tagged with moduleName, so an empty
        // supplements object inserts nothing.
        CyvalixUtil.getInstance().coreDb.subModuleDao().insertAllData(
            SubModuleData.toSubModuleList(jsonElement.toString(),moduleName))
    }

}
