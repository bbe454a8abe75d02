/*
 * Carries the optional module, view, web URL and display-name strings for a card's drilldown,
 * written to and read from a parcel field by field.
 */
package com.cyvalix.mobile.fc_dashboard.data

import android.os.Parcel
import android.os.Parcelable

data class CardDrilldown(val moduleName: String?, val viewName: String?, val web_url: String?, val viewDisplayName: String?) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The fields are written in constructor order, and createFromParcel reads them back in that
     * same order; null strings come back as null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(moduleName)
        out.writeString(viewName)
        out.writeString(web_url)
        out.writeString(viewDisplayName)
    }

    companion object CREATOR : Parcelable.Creator<CardDrilldown> {
        override fun createFromParcel(parcel: Parcel): CardDrilldown = CardDrilldown(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<CardDrilldown?> = arrayOfNulls(size)
    }
}
