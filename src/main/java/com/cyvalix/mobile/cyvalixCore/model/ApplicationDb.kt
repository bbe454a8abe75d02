/*
 * Holds one application record that Gson fills from the JSON keys named in @SerializedName and
 * that Android passes between components as a Parcelable. The parcel constructor and writeToParcel
 * must handle the fields in the same order (isDefault, scopingId, domainType, name, layoutType,
 * id, linkName, orgId), because a parcel holds values by position, not by name. CREATOR rebuilds
 * instances through that constructor.
 */
package com.cyvalix.mobile.cyvalixCore.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ApplicationDb(
    @SerializedName("isDefault")
    val isDefault: Boolean = false,

    @SerializedName("scopingId")
    val scopingId: Int = 0,

    @SerializedName("domainType")
    val domainType: Int = 0,

    @SerializedName("name")
    val name: String = "",

    @SerializedName("layoutType")
    val layoutType: Int = 0,

    @SerializedName("id")
    val id: Int = 0,

    @SerializedName("linkName")
    val linkName: String = "",

    @SerializedName("orgId")
    val orgId: Int = 0,
) : Parcelable {
    /**
     * Reads values in exactly the order writeToParcel writes them, so any shift would hand each
     * later field its neighbour's value. The !! makes a null string in the parcel throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Boolean is stored as 1 or 0, and the constructor decodes it as readInt() != 0.
        parcel.writeInt(if (isDefault) 1 else 0)
        parcel.writeInt(scopingId)
        parcel.writeInt(domainType)
        parcel.writeString(name)
        parcel.writeInt(layoutType)
        parcel.writeInt(id)
        parcel.writeString(linkName)
        parcel.writeInt(orgId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ApplicationDb> {
        override fun createFromParcel(parcel: Parcel): ApplicationDb {
            return ApplicationDb(parcel)
        }

        override fun newArray(size: Int): Array<ApplicationDb?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Ignores response and returns this same instance unchanged.
     */
    fun fromJSON(response: String): ApplicationDb {
        return this
    }
}
