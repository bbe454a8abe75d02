/*
 * Holds four optional style values for a card and converts them to and from an Android Parcel. The
 * secondary constructor must read fields in exactly the order writeToParcel writes them: two
 * strings, then the Boolean as one or two ints, then the last string.
 */
package com.cyvalix.mobile.fc_dashboard.card.data

import android.os.Parcel
import android.os.Parcelable

data class CardStyles(
    val backgroundColor: String?,
    val backgroundColors: String?,
    val blink: Boolean?,
    val colors: String?,
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(backgroundColor)
        parcel.writeString(backgroundColors)
        // Parcel has no call for a nullable Boolean, so a presence int comes first. Null writes
        // only 0, true writes 1 then 1, and false writes 1 then 0. The constructor reads the
        // second int only when the first is non-zero.
        if (blink == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (blink) 1 else 0)
        }
        parcel.writeString(colors)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CardStyles> {
            override fun createFromParcel(parcel: Parcel): CardStyles {
                return CardStyles(parcel)
            }

            override fun newArray(size: Int): Array<CardStyles?> {
                return arrayOfNulls(size)
            }
        }
    }

}
