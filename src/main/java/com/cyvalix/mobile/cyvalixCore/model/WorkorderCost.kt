/*
 * Carries one work order cost with mutable, nullable fields and makes it Parcelable so it can pass
 * between Android components. writeToParcel and Creator.createFromParcel must stay in step:
 * strings go in directly, while each nullable number is written as an int flag, 0 for null or 1
 * followed by the value. Reading consumes flags and values in that same order. A new instance has
 * id -1, not null.
 */
package com.cyvalix.mobile.cyvalixCore.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Model class for a work order cost.
 *
 */
data class WorkorderCost(
    var id: Long? = -1,
    var name: String? = null,
    var costName: String? = null,
    var costTypeEnum: String? = null,
    var costType: Int? = null,
    var cost: Double? = null,
    var quantity: Int? = null,
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Flag 0 means no long follows, so a null id costs one int.
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(id!!)
        }
        // Parcel strings carry null themselves, so these need no flag.
        out.writeString(name)
        out.writeString(costName)
        out.writeString(costTypeEnum)
        if (costType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(costType!!)
        }
        if (cost == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(cost!!)
        }
        if (quantity == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(quantity!!)
        }
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<WorkorderCost> {
        override fun createFromParcel(parcel: Parcel): WorkorderCost {
            // Arguments evaluate left to right, matching the write order; cost=null and quantity=3
            // write 0,1,3 and read back as null, 3.
            return WorkorderCost(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<WorkorderCost?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WorkorderCost> = Creator()
    }
}
