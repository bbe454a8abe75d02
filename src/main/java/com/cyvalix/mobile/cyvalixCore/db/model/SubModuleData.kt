/*
 * Stores one submodule's form values as a Room row keyed by module name plus id, and passes it
 * between Android components as a Parcelable. The companion's two parsers split a JSON response
 * into these rows, keeping each nested object's text as the data column. writeToParcel and CREATOR
 * must keep the same field order for a parcel to round-trip.
 */
package com.cyvalix.mobile.cyvalixCore.db.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import org.json.JSONObject

/**
 * The composite key lets the same id exist under different module names, while two rows sharing
 * both module_name and id collide on the key.
 */
@Entity(tableName = "SUBMODULE_V2", primaryKeys = ["module_name", "id"])
data class SubModuleData (
    var id: String = "",
    @ColumnInfo(name = "module_name") var moduleName: String = "",
    @ColumnInfo(name = "store_form_values") var data: String = "",
    @ColumnInfo(name = "last_updated_time") var lastUpdatedTime: Long = System.currentTimeMillis()
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SubModuleData> = object : Parcelable.Creator<SubModuleData> {

            // Reads id, moduleName, data and lastUpdatedTime in the order writeToParcel writes them. The !! holds
            // because the three String fields are non-null when written.
            override fun createFromParcel(source: Parcel): SubModuleData = SubModuleData(source.readString()!!, source.readString()!!, source.readString()!!, source.readLong())

            override fun newArray(size: Int): Array<SubModuleData?> = arrayOfNulls(size)
        }

        // Reads a JSON object of the form { moduleName: { id: { ... } } }; only nested JSON objects become submodules
        fun toSubModuleList(response: String, moduleName : String): List<SubModuleData>{
            val subModules : MutableList<SubModuleData> = mutableListOf()
            // JSONObject throws JSONException when response is not a JSON object, and nothing here
            // catches it.
            val json = JSONObject(response)
            // Each top-level key becomes the moduleName, and values that are not JSON objects are
            // skipped. For example, {"a":{"x":{"v":1},"y":2}} yields one row with moduleName a, id
            // x and data {"v":1}.
            json.keys().forEach { key ->
                val item = with(json[key]) { key to this }
                if(item.second is JSONObject) {
                    (item.second as JSONObject).keys().forEach { item1Key ->
                        val item1 = with((item.second as JSONObject)[item1Key]) { item1Key to this }
                        if(item1.second is JSONObject) {
                            // lastUpdatedTime is left at its default, which is the time of
                            // parsing.
                            subModules.add(SubModuleData(id = item1.first, moduleName = item.first,data = item1.second.toString()))
                        }
                    }
                }
            }

            return subModules
        }

        // Same structure as toSubModuleList, grouped by module name and then by submodule id
        fun toSubModuleMap(response: String): LinkedHashMap<String, LinkedHashMap<String, SubModuleData>> {
            // LinkedHashMap keeps both levels in the order keys() yields them.
            val subModuleMap = LinkedHashMap<String, LinkedHashMap<String, SubModuleData>>()
            val json = JSONObject(response)
            json.keys().forEach { key ->
                val item = with(json[key]) { key to this }
                // A new inner map is made for every top-level key. A module whose value is not an
                // object, or has no object children, therefore still appears with an empty map.
                val subModuleItemMap = LinkedHashMap<String, SubModuleData>()
                if(item.second is JSONObject) {
                    (item.second as JSONObject).keys().forEach { item1Key ->
                        val item1 = with((item.second as JSONObject)[item1Key]) { item1Key to this }
                        if(item1.second is JSONObject) {
                            val subModule = SubModuleData(id = item1.first, moduleName = item.first,data = item1.second.toString())
                            subModuleItemMap[item1.first] = subModule
                        }
                    }
                }
                subModuleMap[item.first] = subModuleItemMap
            }

            return subModuleMap
        }
    }

    /**
     * Returns 0 because only strings and a long are written, with no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(moduleName)
        dest.writeString(data)
        dest.writeLong(lastUpdatedTime)
    }
}
