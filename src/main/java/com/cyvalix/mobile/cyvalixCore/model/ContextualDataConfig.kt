/*
 * Describes a contextual data view configuration and moves it between Android components as a
 * Parcel. The secondary constructor reads the fields in exactly the order writeToParcel writes
 * them, so any field that is added or reordered must change on both sides together. The nested
 * query and the filters are handed to ContextualQuery's own parcel code, which reads from the same
 * parcel position.
 */
package com.cyvalix.mobile.cyvalixCore.model

import android.os.Parcel
import android.os.Parcelable

data class ContextualDataConfig(
    val showIcon: Boolean? = false,
    val moduleName: String? = "",
    val type: String? = "",
    val viewName: String? = "",
    val viewDisplayName: String? = "",
    val query: ContextualQuery? = null,
    val filters: List<ContextualQuery> = listOf()
) : Parcelable {
    /**
     * The nullable showIcon and query each start with a presence int: 0 means null, otherwise the
     * value follows, and showIcon is true when that second int is non-zero.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else ContextualQuery.CREATOR.createFromParcel(parcel),
        // Filters are written as a count followed by each query, without per-item markers
        parcel.readInt().let { size ->
            val list = ArrayList<ContextualQuery>(size)
            var index = 0
            // Reads exactly size queries; an empty list was written as a single 0, so the loop
            // body never runs.
            while (index != size) {
                list.add(ContextualQuery.CREATOR.createFromParcel(parcel))
                index++
            }
            list
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (showIcon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (showIcon) 1 else 0)
        }
        parcel.writeString(moduleName)
        parcel.writeString(type)
        parcel.writeString(viewName)
        parcel.writeString(viewDisplayName)
        if (query == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            query.writeToParcel(parcel, flags)
        }
        parcel.writeInt(filters.size)
        for (filter in filters) {
            filter.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContextualDataConfig> {
        override fun createFromParcel(parcel: Parcel): ContextualDataConfig {
            return ContextualDataConfig(parcel)
        }

        override fun newArray(size: Int): Array<ContextualDataConfig?> {
            return arrayOfNulls(size)
        }
    }
}
