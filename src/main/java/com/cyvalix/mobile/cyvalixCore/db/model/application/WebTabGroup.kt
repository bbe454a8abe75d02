/*
 * Stores a group of web tabs as a Room row keyed by id, and passes it between components as a
 * Parcelable whose write and read orders must match field for field. fromJSON fills this instance
 * from a WebTabGroupItem.
 */
package com.cyvalix.mobile.cyvalixCore.db.model.application

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.cyvalix.mobile.cyvalixCore.model.WebTabGroupItem

@Entity
data class WebTabGroup(
    @PrimaryKey var id: Long = -1,
    var appId: Long = -1,
    var featureLicense: Long = -1,
    var iconType: Int = -1,
    var name: String = "",
    var order: Int = -1,
    var route: String = ""
) : Parcelable {

    /**
     * The read order must mirror writeToParcel; any null string read here throws through !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(appId)
        parcel.writeLong(featureLicense)
        parcel.writeInt(iconType)
        parcel.writeString(name)
        parcel.writeInt(order)
        parcel.writeString(route)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WebTabGroup> {
        override fun createFromParcel(parcel: Parcel): WebTabGroup {
            return WebTabGroup(parcel)
        }

        override fun newArray(size: Int): Array<WebTabGroup?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Updates this instance in place and returns it. appId is not set here, so it keeps its
     * earlier value, which is -1 by default.
     */
    fun fromJSON(response: WebTabGroupItem): WebTabGroup = apply {
        id = response.id
        featureLicense = response.featureLicense
        iconType = response.iconType
        name = response.name
        order = response.order
        route = response.route
    }

}
