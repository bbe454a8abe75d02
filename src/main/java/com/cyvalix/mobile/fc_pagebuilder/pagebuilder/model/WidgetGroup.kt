/*
 * Parcels an ordered list of sections as a count followed by each section's own parcel data. The
 * Parcel constructor reads that count and then calls Section.CREATOR that many times, so each
 * section must read back exactly what it wrote.
 */
package com.cyvalix.mobile.fc_pagebuilder.pagebuilder.model

import android.os.Parcel
import android.os.Parcelable

data class WidgetGroup(
    val sections: List<Section> = emptyList()
) : Parcelable {

    constructor(parcel: Parcel) : this(
        mutableListOf<Section>().apply {
            // An empty group writes 0 here, and the loop then reads no sections.
            val count = parcel.readInt()
            for (i in 0 until count) {
                add(Section.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(sections.size)
        sections.forEach { section ->
            section.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<WidgetGroup> {
        override fun createFromParcel(parcel: Parcel): WidgetGroup {
            return WidgetGroup(parcel)
        }

        override fun newArray(size: Int): Array<WidgetGroup?> {
            return arrayOfNulls(size)
        }
    }

}
