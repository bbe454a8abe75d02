/*
 * Hand-written Parcelable for one dashboard widget. writeToParcel writes the fields in a fixed
 * order, and Creator.createFromParcel reads them back in that same order to rebuild the object.
 * Nullable numbers and nested objects are preceded by an int flag: 0 means null, 1 means a value
 * follows. Nullable strings use Parcel's own null handling instead of a flag. Nested FilterData,
 * ChildCard, WidgetSettings and CardDrilldown values delegate to their own write and create
 * methods, so their layouts must stay in step with this one.
 */
package com.cyvalix.mobile.fc_dashboard.data

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable

/**
 * The nullable ids default to -1 and the texts default to empty when omitted, but an explicit null
 * is still accepted and survives a parcel round trip through the 0/1 flags.
 */
data class DashboardWidget(
    val id: Long,
    val link_name: String,
    val sequence: Int,
    val type: String,
    val cardLayout: String? = null,
    val title: String? = "",
    val dashboardFilterId: Long? = -1L,
    val reportId: Long? = -1L,
    val reportType: Int? = -1,
    val helpText: String? = "",
    val web_url: String? = "",
    val filterData: FilterData? = null,
    val childCards: List<ChildCard>? = null,
    val widgetSettings: WidgetSettings? = null,
    val cardDrilldown: CardDrilldown? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order is the wire layout. Any added, removed or reordered field must change identically
     * in Creator.createFromParcel, or every later read shifts and misparses.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeLong(id)
            writeString(link_name)
            writeInt(sequence)
            writeString(type)
            writeString(cardLayout)
            writeString(title)
            // For example, dashboardFilterId = 5 writes int 1 then long 5, while null writes only
            // int 0, so the reader must test the flag before reading the long.
            if (dashboardFilterId == null) writeInt(0) else {
                writeInt(1)
                writeLong(dashboardFilterId)
            }
            if (reportId == null) writeInt(0) else {
                writeInt(1)
                writeLong(reportId)
            }
            if (reportType == null) writeInt(0) else {
                writeInt(1)
                writeInt(reportType)
            }
            writeString(helpText)
            writeString(web_url)
            if (filterData == null) writeInt(0) else {
                writeInt(1)
                filterData.writeToParcel(dest, flags)
            }
            // The list is written as the flag, then the count, then each ChildCard in order. An
            // empty list writes 1 then 0 and reads back as an empty list, not null.
            if (childCards == null) writeInt(0) else {
                writeInt(1)
                writeInt(childCards.size)
                childCards.forEach {
                    it.writeToParcel(dest, flags)
                }
            }
            if (widgetSettings == null) writeInt(0) else {
                writeInt(1)
                widgetSettings.writeToParcel(dest, flags)
            }
            if (cardDrilldown == null) writeInt(0) else {
                writeInt(1)
                cardDrilldown.writeToParcel(dest, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<DashboardWidget> {
        override fun createFromParcel(parcel: Parcel): DashboardWidget {
            // The arguments mirror the write order one for one. link_name and type are non-null
            // fields, so the !! reads fail only on a parcel not produced by writeToParcel.
            return DashboardWidget(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcelableCreator<FilterData>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else mutableListOf<ChildCard>().apply {
                    // Reads the count first, then that many ChildCards, so the count must come
                    // before the items.
                    repeat(parcel.readInt()) { add(ChildCard.CREATOR.createFromParcel(parcel)) }
                },
                if (parcel.readInt() == 0) null else parcelableCreator<WidgetSettings>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else CardDrilldown.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<DashboardWidget?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DashboardWidget> = Creator()
    }
}
