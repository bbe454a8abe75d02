/*
 * Flattens an Item's five nullable fields into a Parcel and rebuilds them in the same order. Each
 * field is preceded by an int flag, 0 for null and 1 for present, and the value follows only when
 * the flag is 1. The nested ItemType is written inline through its own writeToParcel rather than
 * as a tagged Parcelable. The reading side therefore calls ItemType.CREATOR directly at that
 * position.
 */
package com.cyvalix.mobile.cyvalixCore.model

import android.os.Parcel
import android.os.Parcelable

data class Item(
    var id: Long? = 0,
    var issuingUnit : Int? = 0,
    var itemType: ItemType? = null,
    var quantity: Double? = 0.0,
    var cost: Double? = 0.0
    ):Parcelable{
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else ItemType.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id!!)
        }

        if (issuingUnit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(issuingUnit!!)
        }

        if (itemType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Must stay paired with the inline ItemType.CREATOR read in the Parcel constructor.
            itemType?.writeToParcel(parcel, flags)
        }

        if (quantity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(quantity!!)
        }

        if (cost == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(cost!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Item> {
        override fun createFromParcel(parcel: Parcel): Item {
            return Item(parcel)
        }

        override fun newArray(size: Int): Array<Item?> {
            return arrayOfNulls(size)
        }
    }
}
