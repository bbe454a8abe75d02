/*
 * Describes one reading field and makes it Parcelable. The Parcel constructor reads fields in
 * exactly the order writeToParcel writes them, so a change to one side must be matched on the
 * other. The metric and enumMap values are each preceded by an int flag, 0 for null and 1 for
 * present.
 */
package com.cyvalix.mobile.fc_workorder_android.data.model

import android.os.Parcel
import android.os.Parcelable

data class ReadingField(
        val unit: String? = null,
        val id: Long = -1L,
        val metric: Int? = null,
        val dataTypeEnum: String? = null,
        val trueVal: String? = null,
        val falseVal: String? = null,
        var enumMap: LinkedHashMap<String, String>? = null
) : Parcelable {

    /**
     * No-argument form; every property takes its default, so id is -1 and all other values are
     * null.
     */
    constructor() : this(null)

    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readLong(),
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().takeIf { it != 0 }?.let {
                val size = parcel.readInt()
                // The size prefix sets the map's capacity, and entries keep their written order
                // because LinkedHashMap preserves insertion order.
                val temp = LinkedHashMap<String?, String?>(size)
                for (i in 0 until size) {
                    val key = parcel.readString()
                    temp[key] = parcel.readString()
                }
                @Suppress("UNCHECKED_CAST")
                temp as LinkedHashMap<String, String>
            }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(unit)
        parcel.writeLong(id)
        if (metric == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(metric!!)
        }
        parcel.writeString(dataTypeEnum)
        parcel.writeString(trueVal)
        parcel.writeString(falseVal)
        if (enumMap == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Safe calls are needed here because enumMap is a var, which Kotlin cannot smart-cast
            // after the null check.
            enumMap?.size?.let { parcel.writeInt(it) }
            enumMap?.forEach {
                parcel.writeString(it.key)
                parcel.writeString(it.value)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReadingField> {
        override fun createFromParcel(parcel: Parcel): ReadingField {
            return ReadingField(parcel)
        }

        override fun newArray(size: Int): Array<ReadingField?> {
            return arrayOfNulls(size)
        }
    }

}
