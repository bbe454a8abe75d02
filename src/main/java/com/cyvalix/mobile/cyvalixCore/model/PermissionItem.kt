/*
 * Describes one permission entry that Gson fills from its SerializedName keys, with the JSON key
 * enabled mapping to permissionEnabled. Each entry may hold nested child entries, forming a tree.
 * writeToParcel and the parcel constructor walk that tree depth-first and write a child count
 * before the children.
 */
package com.cyvalix.mobile.cyvalixCore.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PermissionItem(
    @SerializedName("featureLicense")
    val featureLicense: Long = 0,
    @SerializedName("displayName")
    val displayName: String = "",
    @SerializedName("value")
    val value: Long = 0,
    @SerializedName("actionName")
    val actionName: String? = null,
    @SerializedName("enabled")
    val permissionEnabled: Boolean = false,
    @SerializedName("permissions")
    val permissions: List<PermissionItem> = emptyList()
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString(),
        parcel.readInt() != 0,
        mutableListOf<PermissionItem>().apply {
            // The count comes first, then that many children. Each child call consumes its whole
            // subtree: with a size of 2, child one and all its descendants are read before child
            // two.
            val size = parcel.readInt()
            repeat(size) { add(PermissionItem(parcel)) }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeLong(featureLicense)
            writeString(displayName)
            writeLong(value)
            writeString(actionName)
            writeInt(if (permissionEnabled) 1 else 0)
            writeInt(permissions.size)
            permissions.forEach { it.writeToParcel(this, flags) }
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PermissionItem> {
        override fun createFromParcel(parcel: Parcel): PermissionItem {
            return PermissionItem(parcel)
        }

        override fun newArray(size: Int): Array<PermissionItem?> {
            return arrayOfNulls(size)
        }
    }
}
