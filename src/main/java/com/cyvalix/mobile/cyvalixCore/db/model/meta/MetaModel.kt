/*
 * Holds one form field's metadata for a module, stored by Room and passed between Android
 * components as a Parcelable. A caller fills an instance by giving fromJson the field's JSON text
 * and the owning module name. The method copies scalar properties out by key, keeps the raw
 * response, and then reads the same JSON through Gson into MetaEnum to set the display and
 * data-type enums.
 */
package com.cyvalix.mobile.cyvalixCore.db.model.meta

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.facilioutil.utilities.contains
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.getBoolean
import com.cyvalix.mobile.facilioutil.utilities.getInt
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import kotlinx.parcelize.Parcelize

/**
 * Module and id together form the key, so the same field id can be stored once per module; the -1
 * and empty defaults stay until fromJson runs.
 */
@Parcelize
@Entity(primaryKeys = ["module", "id"])
data class MetaModel(
    var id: Int = -1,
    var name: String = "",
    var displayName: String = "",
    var displayType: Constants.FORM_DISPLAYTYPE? = null,
    var dataTypeString: String = "",
    var lookupModule: String = "",
    var dataType: Int = -1,
    var intDisplayType: Int = -1,
    @ColumnInfo(name = "isCustomField") var customField: Boolean = false,
    @ColumnInfo(name = "mainField") var primaryField: Boolean = false,
    var module: String = "",
    var response: String = "",
    var enumMap: String? = null,
    var values: String? = null,
    var dataTypeEnum: Constants.DataTypeEnum? = null,
    var unit: String? = null,
    var type: Int? = null,
    var moduleId: Long? = null,
    var isSubModule: Boolean = false
) : Parcelable {


    /**
     * Overwrites this instance in place and returns it for chaining; values is set only when that
     * key exists, so a reused instance otherwise keeps its earlier values.
     */
    fun fromJson(response: String, moduleName: String): MetaModel {
        val json = JsonParser.parseString(response)
        this.id = json.getInt("id")
        this.name = json.getString("name")
        this.intDisplayType = json.getInt("displayTypeInt")
        this.displayName = json.getString("displayName")
        // Fields not flagged as default are custom fields
        this.customField = !json.getBoolean("default")
        this.primaryField = json.getBoolean("mainField")
        this.lookupModule = json.get("lookupModule").getString("name", "none")
        this.type = json.get("lookupModule").getInt("type")
        this.moduleId = json.get("lookupModule").getLong("moduleId")
        this.module = moduleName
        this.response = response
        this.enumMap = json.get("enumMap").toString()

        if (json.contains("values")) {
            this.values = json.get("values").toString()
        }

        // When MetaEnum has no dataTypeEnum, dataType falls back to -1 and dataTypeString to an
        // empty string.
        val metaEnum: MetaEnum =
            Gson().fromJson(json, object : TypeToken<MetaEnum>() {}.type)
        this.displayType = metaEnum.displayType?._name
        this.dataTypeEnum = metaEnum.dataTypeEnum?._name
        this.dataType = metaEnum.dataTypeEnum?.typeAsInt ?: -1
        this.dataTypeString = metaEnum.dataTypeEnum?.typeAsString ?: ""
        this.unit = json.getString("unit")
        return this
    }
}
