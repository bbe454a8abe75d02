/*
 * Parcels a card's optional resize flag together with its CardStyles. The flag is written first,
 * then the styles through CardStyles' own writeToParcel, and the Parcel constructor reads them
 * back in that same order.
 */
package com.cyvalix.mobile.fc_dashboard.card.data

import android.os.Parcel
import android.os.Parcelable

data class DashboardCardStyles(
    val canResize: Boolean?,
    val styles: CardStyles
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt().let {
            // A leading 0 means null; otherwise the next int holds the flag. For example, null is
            // written as [0], false as [1, 0] and true as [1, 1].
            if (it == 0) null else parcel.readInt() != 0
        },
        CardStyles.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (canResize == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (canResize) 1 else 0)
        }
        styles.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DashboardCardStyles> {
        override fun createFromParcel(parcel: Parcel): DashboardCardStyles {
            return DashboardCardStyles(parcel)
        }

        override fun newArray(size: Int): Array<DashboardCardStyles?> {
            return arrayOfNulls(size)
        }
    }
}
