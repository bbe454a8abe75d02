/*
 * Carries the query for a module list view (module, view, offline flag, filter fields, query
 * params, ordering and optional headers) and writes it into a Parcel by hand. writeToParcel and
 * the Parcel constructor must handle fields in the same order. Kotlin evaluates the constructor
 * arguments left to right, so the reads line up with the writes.
 */
package com.cyvalix.mobile.fc_module_list.model

import android.os.Parcel
import android.os.Parcelable
import com.cyvalix.mobile.cyvalixCore.model.MetaFields

open class ModuleListQueryParams(
        var moduleName: String,
        var viewName: String,
        var offlineView: Boolean = false,
        var filterFields: List<MetaFields> = emptyList(),
        var queryParams: HashMap<String, String> = hashMapOf(),
        var orderBy: String = "",
        var orderType: String = "",
        private val headerMap: HashMap<String, String>? = null
) : Parcelable {
    /**
     * headerMap is private, so this getter is its only outside access. It returns null when no
     * headers were given.
     */
    fun getHeaderMap() = headerMap

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ModuleListQueryParams> =
                object : Parcelable.Creator<ModuleListQueryParams> {
                    override fun createFromParcel(source: Parcel): ModuleListQueryParams = ModuleListQueryParams(source)
                    override fun newArray(size: Int): Array<ModuleListQueryParams?> = arrayOfNulls(size)
                }
    }

    /**
     * Each map is rebuilt from a count followed by key and value pairs. For headers, a leading 0
     * means null, and a leading 1 means a count and pairs follow.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            (0 until parcel.readInt()).map { parcel.readParcelable<MetaFields>(ModuleListQueryParams::class.java.classLoader) } as List<MetaFields>,
            (0 until parcel.readInt()).map { parcel.readString() to parcel.readString() }.toMap().toMutableMap() as HashMap<String, String>,
            parcel.readString()!!,
            parcel.readString()!!,
            (if (parcel.readInt() == 0) { null } else { (0 until parcel.readInt()).map { parcel.readString() to parcel.readString() }.toMap().toMutableMap() as HashMap<String, String> })
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(moduleName)
        writeString(viewName)
        writeInt((if (offlineView) { 1 } else { 0 }))
        writeInt(filterFields.size)
        filterFields.forEach { field -> writeParcelable(field, flags) }
        writeInt(queryParams.size)
        queryParams.forEach { p -> writeString(p.key); writeString(p.value) }
        writeString(orderBy)
        writeString(orderType)
        // Example: null headers write just 0, while two headers write 1, 2, then key, value, key,
        // value.
        if (headerMap == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(headerMap.size)
            headerMap.forEach { (key, value) ->
                writeString(key)
                writeString(value)
            }
        }
    }
}
