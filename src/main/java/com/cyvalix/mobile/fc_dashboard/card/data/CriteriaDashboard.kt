/*
 * Parcels an optional map of named conditions as a presence flag, the entry count, then each key
 * followed by its ConditionsDashboard written inline. Reading rebuilds the map step by step in the
 * same order, so any change to one side must be mirrored on the other.
 */
package com.cyvalix.mobile.fc_dashboard.card.data

import android.os.Parcel
import android.os.Parcelable

data class CriteriaDashboard(
    val conditions: Map<String, ConditionsDashboard>?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        conditions = if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            // A LinkedHashMap keeps entries in the order they were written. The size argument only
            // sets its initial capacity.
            val map = LinkedHashMap<String, ConditionsDashboard>(size)
            for (i in 0 until size) {
                val key = parcel.readString()!!
                val value = ConditionsDashboard.CREATOR.createFromParcel(parcel)
                map[key] = value
            }
            map
        } else {
            null
        }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // An empty map writes 1 then 0 and reads back as an empty map, not as null. A map with two
        // entries writes 1, 2, then key, field name, value and operator id twice.
        if (conditions != null) {
            dest.writeInt(1)
            dest.writeInt(conditions.size)
            conditions.forEach { (key, value) ->
                dest.writeString(key)
                // Values get no null flag of their own because the map's value type is non-null.
                value.writeToParcel(dest, flags)
            }
        } else {
            dest.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CriteriaDashboard> {
            override fun createFromParcel(parcel: Parcel): CriteriaDashboard {
                return CriteriaDashboard(parcel)
            }

            override fun newArray(size: Int): Array<CriteriaDashboard?> {
                return arrayOfNulls(size)
            }
        }
    }
}
