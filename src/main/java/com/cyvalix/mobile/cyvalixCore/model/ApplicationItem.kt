/*
 * Holds an application entry with the same fields as ApplicationDb, plus a separate default flag
 * and an optional list of LayoutItem. Gson fills it from JSON, and it is parcelled by position.
 * The layouts are stored as a presence flag, then a count, then each item inline, and the parcel
 * constructor reads them back in that same order.
 */
package com.cyvalix.mobile.cyvalixCore.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class ApplicationItem(
    @SerializedName("default")
    val default: Boolean = false,

    @SerializedName("isDefault")
    val isDefault: Boolean = false,

    @SerializedName("layouts")
    val layouts: List<LayoutItem>?,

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
     * Follows the exact order of writeToParcel. The !! on the strings throws if the parcel holds
     * null for name or linkName.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) {
            null;
        }else {
            // A non-zero flag means the list is present. Two layouts, for example, arrive as 1, 2,
            // item, item.
            val layouts = ArrayList<LayoutItem>();
            val size = parcel.readInt();
            for (i in 0 until size) {
                // parcelableCreator looks up LayoutItem's CREATOR, and each item is read from the
                // current parcel position.
                layouts.add(parcelableCreator<LayoutItem>().createFromParcel(parcel))
            }
            layouts
        },
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // default and isDefault are separate JSON keys, each stored as its own 1-or-0 int.
        parcel.writeInt(if (default) 1 else 0)
        parcel.writeInt(if (isDefault) 1 else 0)
        // A null list is a single 0, while an empty list is written as 1, 0, so null and empty
        // stay distinct after a round trip.
        if (layouts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1);
            parcel.writeInt(layouts.size)
            layouts.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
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

    companion object CREATOR : Parcelable.Creator<ApplicationItem> {
        override fun createFromParcel(parcel: Parcel): ApplicationItem {
            return ApplicationItem(parcel)
        }

        override fun newArray(size: Int): Array<ApplicationItem?> {
            return arrayOfNulls(size)
        }
    }
}
