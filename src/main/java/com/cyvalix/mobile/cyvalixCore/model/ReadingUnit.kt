/*
 * Parcels a reading unit: the three nullable strings are written directly, then the optional
 * metric and unit id each follow a 0/1 presence int. createFromParcel reads the values as
 * constructor arguments in write order.
 */
package com.cyvalix.mobile.cyvalixCore.model

import android.os.Parcel
import android.os.Parcelable

data class ReadingUnit(val displayName :String? =null, val name : String? = null, val symbol :String? =null, val metric : Metric? = null, val unitId : Long? =null) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(displayName)
        parcel.writeString(name)
        parcel.writeString(symbol)
        // writeString accepts null on its own, but the metric and the Long need an explicit flag
        // written in front of them.
        if(metric!= null) {
            parcel.writeInt(1)
            metric.writeToParcel(parcel, i)
        }
        else
            parcel.writeInt(0)
        if(unitId!= null) {
            parcel.writeInt(1)
            unitId.let { parcel.writeLong(it) }
        }
        else
            parcel.writeInt(0)
    }

    class Creator : Parcelable.Creator<ReadingUnit> {
        override fun createFromParcel(parcel: Parcel): ReadingUnit {

                // Kotlin evaluates these arguments left to right, so the metric flag and metric
                // body are consumed before the unit-id flag.
                return ReadingUnit(parcel.readString(), parcel.readString(), parcel.readString(),
                      if( parcel.readInt() == 0 )   null else Metric.CREATOR.createFromParcel(parcel), if(parcel.readInt() == 0) null else parcel.readLong())


        }

        override fun newArray(i: Int): Array<ReadingUnit?> {
            return arrayOfNulls(i)
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReadingUnit> = Creator()
    }
}
