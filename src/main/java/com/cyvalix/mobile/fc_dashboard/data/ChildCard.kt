/*
 * Describes a child card by its layout string, id and optional drilldown. For parcelling, the
 * drilldown is written inline in the same parcel after a presence flag.
 */
package com.cyvalix.mobile.fc_dashboard.data

import android.os.Parcel
import android.os.Parcelable

data class ChildCard(
    val cardLayout: String? = null,
    val id: Long,
    val cardDrilldown: CardDrilldown?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(cardLayout)
        out.writeLong(id)
        // The 0 or 1 flag tells the reader whether drilldown strings follow; without it a null
        // drilldown could not be told apart from the data that comes after it.
        if (cardDrilldown == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            cardDrilldown.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ChildCard> {
        /**
         * Reads the layout, id and flag in write order, then parses the drilldown only when the
         * flag is nonzero.
         */
        override fun createFromParcel(parcel: Parcel): ChildCard = ChildCard(
            parcel.readString(),
            parcel.readLong(),
            if (parcel.readInt() == 0) null else CardDrilldown.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<ChildCard?> = arrayOfNulls(size)
    }
}
