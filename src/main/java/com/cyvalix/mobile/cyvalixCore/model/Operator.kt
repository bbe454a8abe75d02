/*
 * Describes one selectable operator (display name, id, default-selection flag and whether a value
 * is needed) and makes it Parcelable. Every field except displayName is written as a 0/1 presence
 * flag followed by its value. Creator reads them back in exactly the write order.
 */
package com.cyvalix.mobile.cyvalixCore.model

import android.os.Parcel
import android.os.Parcelable

data class Operator(
    var defaultSelection: Boolean? = null,
    var displayName: String? = "",
    var operatorId: Int? = null,
    var valueNeeded: Boolean? = false

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (defaultSelection == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Booleans are stored as ints, 1 for true and 0 for false. For example,
            // defaultSelection = false writes 1 then 0.
            parcel.writeInt(if (defaultSelection!!) 1 else 0)
        }
        parcel.writeString(displayName)

        if (operatorId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(operatorId!!)
        }

        if (valueNeeded == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (valueNeeded!!) 1 else 0)
        }

    }

    class Creator : Parcelable.Creator<Operator> {
        override fun createFromParcel(source: Parcel): Operator {
            // The arguments follow the write order: defaultSelection's flag and value, then
            // displayName, operatorId and valueNeeded.
            return Operator(
                if (source.readInt() == 0) null else source.readInt() != 0,
                source.readString(),
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else source.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Operator?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Operator> = Creator()
    }

}
