/*
 * Links a web tab to a module as a Room row keyed by the pair of their ids, so one tab can map to
 * many modules and each pair appears only once. It is Parcelable with matching write and read
 * orders, and fromJSON builds the link from a Module plus a tab id, route and type that the caller
 * supplies.
 */
package com.cyvalix.mobile.cyvalixCore.db.model.application

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity

import com.cyvalix.mobile.cyvalixCore.model.Module

@Entity(primaryKeys = ["webTabId", "moduleId"])
data class WebTabModuleMapper(
    var webTabId: Long = -1,
    var moduleId: Long = -1,
    var moduleName: String = "",
    var moduleDisplayName: String = "",
    var route: String = "",
    var type: Int = -1
) : Parcelable {

    /**
     * Reads back the six fields in the order writeToParcel writes them; null strings throw at !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(webTabId)
        parcel.writeLong(moduleId)
        parcel.writeString(moduleName)
        parcel.writeString(moduleDisplayName)
        parcel.writeString(route)
        parcel.writeInt(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WebTabModuleMapper> {
        override fun createFromParcel(parcel: Parcel): WebTabModuleMapper {
            return WebTabModuleMapper(parcel)
        }

        override fun newArray(size: Int): Array<WebTabModuleMapper?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Overwrites every field of this instance and returns it. route and type come from the
     * arguments, not from the Module.
     */
    fun fromJSON(webtabId: Long, response: Module, route: String, type: Int): WebTabModuleMapper = apply {
        this.webTabId = webtabId
        this.moduleId = response.moduleId
        this.moduleName = response.name
        this.moduleDisplayName = response.displayName
        this.route = route
        this.type = type
    }

}
