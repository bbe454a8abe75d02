/*
 * Stores one web tab as a Room row keyed by its group id together with its own id, and passes it
 * between Android components as a Parcelable. writeToParcel and the parcel constructor must keep
 * the same field order, and fromJSON overwrites this instance from a WebTabItem.
 */
package com.cyvalix.mobile.cyvalixCore.db.model.application

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity

import com.cyvalix.mobile.cyvalixCore.model.WebTabItem

@Entity(primaryKeys = ["groupId", "id"])
data class WebTab(
    var id: Long = -1,
    var config: String = "",
    var groupId: Long = -1,
    var name: String = "",
    var order: Int = -1,
    var permissionVal: Long = -1,
    var type: Int = -1,
    var typeEnum: String = ""
) : Parcelable {

    /**
     * Reads fields in the order writeToParcel writes them; a null string in the parcel throws at
     * the !! check.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(config)
        parcel.writeLong(groupId)
        parcel.writeString(name)
        parcel.writeInt(order)
        parcel.writeLong(permissionVal)
        parcel.writeInt(type)
        parcel.writeString(typeEnum)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WebTab> {
        override fun createFromParcel(parcel: Parcel): WebTab {
            return WebTab(parcel)
        }

        override fun newArray(size: Int): Array<WebTab?> {
            return arrayOfNulls(size)
        }

        }

    /**
     * Changes this same instance and returns it. groupId is left as it is, which is -1 on a
     * default instance, so set it before saving because it is part of the key.
     */
    fun fromJSON(response: WebTabItem): WebTab = apply {
        id = response.id
        config = response.config ?: ""
        name = response.name
        order = response.order
        permissionVal = response.permissionVal
        type = response.type
        typeEnum = response.typeEnum
    }
}
