/*
 * Immutable dashboard record whose fields are all optional, passed between Android components as a
 * Parcelable. Strings are written directly. Each nullable Boolean or Int is written as a presence
 * int, 0 for absent and 1 for present, followed by the value only when present. createFromParcel
 * reads them back in the same order.
 */
package com.cyvalix.mobile.cyvalixCore.model

import android.os.Parcel
import android.os.Parcelable

@Deprecated(message="Use V2 Dashboard")
data class Dashboard(

        val dashboardName: String? = null,

        val linkName: String? = null,

        val mobileEnabled: Boolean? = null,

        val displayOrder: Int? = null,

        val tabEnabled: Boolean? = null

) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(dashboardName)
                parcel.writeString(linkName)
                // For example, mobileEnabled = true writes the ints 1, 1, while null writes a
                // single 0.
                if (mobileEnabled == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(if (mobileEnabled) 1 else 0)
                }
                if (displayOrder == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(displayOrder)
                }
                if (tabEnabled == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(if (tabEnabled) 1 else 0)
                }
        }

        override fun describeContents(): Int {
                return 0
        }

        /**
         * Naming the companion CREATOR puts the static CREATOR field where Android's Parcelable
         * machinery looks for it.
         */
        companion object CREATOR : Parcelable.Creator<Dashboard> {
                /**
                 * Each value int is read only after a nonzero flag, so an absent field consumes
                 * just one int and the stream stays aligned.
                 */
                override fun createFromParcel(parcel: Parcel): Dashboard {
                        // Each nullable value is preceded by a presence flag
                        return Dashboard(
                                parcel.readString(),
                                parcel.readString(),
                                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                                if (parcel.readInt() == 0) null else parcel.readInt(),
                                if (parcel.readInt() != 0) parcel.readInt() != 0 else null)
                }

                override fun newArray(size: Int): Array<Dashboard?> {
                        return arrayOfNulls(size)
                }
        }
}
