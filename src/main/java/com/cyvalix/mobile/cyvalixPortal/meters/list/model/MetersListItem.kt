/*
 * Turns one meter record in JSON form into a parcelable list row, taking the name, id, type enum
 * and two nested display values.
 */
package com.cyvalix.mobile.cyvalixPortal.meters.list.model

import android.os.Bundle
import android.os.Parcelable
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.facilioutil.utilities.getSubModuleValue
import com.cyvalix.mobile.fc_module_android.data.model.SystemButton
import com.cyvalix.mobile.fc_module_list.helper.FcModuleListItem
import com.google.gson.JsonParser
import kotlinx.parcelize.Parcelize

/**
 * The defaults (id -1 and empty strings) describe an empty row. parse fills real values into a new
 * instance.
 */
@Parcelize
data class MetersListItem(
    override val id: Long = -1,
    val name: String = "",
    val site: String = "",
    val meterType: String = "",
    var meterTypeEnum: String = "",
    val moduleName: String = ""
) : FcModuleListItem<MetersListItem>(id), Parcelable{
    /**
     * Does not change this object and does not read bundle, meta or systemButtons.
     */
    override suspend fun parse(
        baseModule: String,
        bundle: Bundle?,
        meta: List<MetaModel>?,
        systemButtons: List<SystemButton>?
    ): MetersListItem {
        // Gson throws a JsonSyntaxException if baseModule is not valid JSON.
        val obj = JsonParser.parseString(baseModule)
        val name = obj.getString("name")
        val id = obj.getLong("id")
        val meterTypeEnum = obj.getString("meterTypeEnum")

        // Fields
        val meterType = obj.getSubModuleValue("utilityType", "displayName")
        // Both fields come from nested objects, utilityType.displayName and meterLocation.name.
        val site = obj.getSubModuleValue("meterLocation", "name")

        // moduleName is always set to "meter", whatever the input holds.
        return MetersListItem(id = id, name = name, site = site, meterType = meterType, meterTypeEnum = meterTypeEnum, moduleName = "meter")
    }
}
