/*
 * Carries one id, name and value entry, with an optional integer field type and optional unit,
 * across Android Parcels. writeToParcel and CREATOR.createFromParcel must handle the fields in the
 * same order: id, field type, name, value, unit. Each nullable field that is not a string is
 * preceded by an int flag, 0 for null or 1 for present.
 */
package com.cyvalix.mobile.cyvalixCore.model

import android.os.Parcel
import android.os.Parcelable

data class Attribute(
    val id: Long = -1,
    val fieldType: Int? = -1,
    val name: String? = null,
    var value: String = "",
    var unit: Unit? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        fieldType?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        }?: parcel.writeInt(0)
        parcel.writeString(name)
        parcel.writeString(value)
        // Copied into a local so the compiler can smart-cast the mutable property after the null
        // check.
        val unit = this.unit
        if(unit == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            unit.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Attribute> {
        override fun createFromParcel(parcel: Parcel): Attribute {
            // The value is read with !! because writeToParcel writes the non-null value property
            // in that slot.
            return Attribute(
                    parcel.readLong(),
                    parcel.run { if(readInt() == 0) null else readInt() },
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.run { if(readInt() == 0) null else Unit.CREATOR.createFromParcel(this) }
            )
        }

        override fun newArray(size: Int): Array<Attribute?> {
            return arrayOfNulls(size)
        }
    }
}
