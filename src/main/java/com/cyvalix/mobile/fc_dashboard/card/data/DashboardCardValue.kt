/*
 * Holds one dashboard card's fields and flattens them into a Parcel so a card can be passed
 * between Android components. writeToParcel and CREATOR.createFromParcel must handle the fields in
 * the same order: four strings, the untyped value, the unit, then the optional criteria block.
 */
package com.cyvalix.mobile.fc_dashboard.card.data

import android.os.Parcel
import android.os.Parcelable

data class DashboardCardValue(
    val actualValue: String?,
    val title: String?,
    val dataType: String?,
    val period: String?,
    val value: Any?,
    val unit: String?,
    val criteria: CriteriaDashboard? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DashboardCardValue> = object : Parcelable.Creator<DashboardCardValue> {
            // Each read must match writeToParcel exactly, because moving one line here without the
            // matching write shifts every later field.
            override fun createFromParcel(parcel: Parcel) = DashboardCardValue(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(DashboardCardValue::class.java.classLoader),
                parcel.readString(),
                if (parcel.readInt() == 0) null else CriteriaDashboard.CREATOR.createFromParcel(parcel)
            )
            override fun newArray(size: Int) = arrayOfNulls<DashboardCardValue?>(size)
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.actualValue)
        dest.writeString(this.title)
        dest.writeString(this.dataType)
        dest.writeString(this.period)
        // writeValue only accepts types Parcel knows how to write, and it throws at runtime for
        // any other object stored in value.
        dest.writeValue(this.value)
        dest.writeString(this.unit)
        // A leading int flag marks whether criteria follows
        if (this.criteria == null) dest.writeInt(0) else {
            dest.writeInt(1)
            this.criteria?.writeToParcel(dest, flags)
        }
    }
}
