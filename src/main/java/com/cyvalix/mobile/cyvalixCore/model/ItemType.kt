/*
 * Writes an ItemType into a Parcel in a fixed order: id, name, isRotating, lastPurchasedPrice,
 * description. id, isRotating and lastPurchasedPrice are each preceded by an int presence flag.
 * The two strings are written bare, since Parcel round-trips null strings itself. Item embeds this
 * layout inline, so reordering or adding fields here also changes Item's stream.
 */
package com.cyvalix.mobile.cyvalixCore.model

import android.os.Parcel
import android.os.Parcelable

data class ItemType(
    var id: Long? = -1L,
    var name: String? = "",
    var isRotating: Boolean? = null,
    var lastPurchasedPrice: Double? = 0.0,
    var description: String? = ""
): Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id!!)
        }

        parcel.writeString(name)

        if (isRotating == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Parcel has no Boolean slot here, so the value is encoded as an int that the
            // constructor compares against 0.
            parcel.writeInt(if (isRotating!!) 1 else 0)
        }

        if (lastPurchasedPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(lastPurchasedPrice!!)
        }

        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ItemType> {
        override fun createFromParcel(parcel: Parcel): ItemType {
            return ItemType(parcel)
        }

        override fun newArray(size: Int): Array<ItemType?> {
            return arrayOfNulls(size)
        }
    }
}
