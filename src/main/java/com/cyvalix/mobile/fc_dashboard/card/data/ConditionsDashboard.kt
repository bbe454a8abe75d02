/*
 * Carries one condition, made of a field name, a value and an operator id, and converts it to and
 * from a Parcel in the fixed order name, value, id.
 */
package com.cyvalix.mobile.fc_dashboard.card.data

import android.os.Parcel
import android.os.Parcelable

data class ConditionsDashboard(
    val fieldName: String,
    val value: String,
    val operatorId: Int
) : Parcelable {
    /**
     * Both strings are non-null properties, so a null read from the parcel fails at the !! with a
     * NullPointerException instead of producing a partial object.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(fieldName)
        dest.writeString(value)
        dest.writeInt(operatorId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ConditionsDashboard> {
            override fun createFromParcel(parcel: Parcel): ConditionsDashboard {
                return ConditionsDashboard(parcel)
            }

            override fun newArray(size: Int): Array<ConditionsDashboard?> {
                return arrayOfNulls(size)
            }
        }
    }
}
