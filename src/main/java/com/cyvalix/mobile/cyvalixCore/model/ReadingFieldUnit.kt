/*
 * Carries an optional list of metrics and an optional map from integer keys to lists of reading
 * units across an Android Parcel. writeToParcel writes each field as a presence int (0 or 1),
 * then, when present, a count and the elements. Creator.createFromParcel reads that same sequence
 * in the same order, so the two methods must change together. Single elements are written and read
 * by the Metric and ReadingUnit parcel code.
 */
package com.cyvalix.mobile.cyvalixCore.model

import android.os.Parcel
import android.os.Parcelable

data class ReadingFieldUnit(val allMetrics : List<Metric>? =null, val MetricsWithUnits : HashMap<Int, List<ReadingUnit>>? = null) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        // A 0 flag stands for null, while an empty list writes 1 and then size 0, so null and
        // empty stay distinct after a round trip.
        if(allMetrics == null)
            parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            parcel.writeInt(allMetrics.size)
            for (m in allMetrics)
                m.writeToParcel(parcel, i)
        }
        if(MetricsWithUnits == null)
            parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            parcel.writeInt(MetricsWithUnits.size)
            // Each entry is written as its key, its list length, then that many units; HashMap
            // order is not fixed, but the reader rebuilds by key, so order does not matter.
            for ((key, value) in MetricsWithUnits) {
                parcel.writeInt(key)
                parcel.writeInt(value.size)
                for (u in value){
                    u.writeToParcel(parcel, i)
                }
            }
        }
    }

    class Creator : Parcelable.Creator<ReadingFieldUnit> {

        override fun createFromParcel(parcel: Parcel): ReadingFieldUnit {
            var allMetrics: List<Metric> ?= null
            var MetricsWithUnits: HashMap<Int, List<ReadingUnit>> ?= null
            // Every read must mirror writeToParcel exactly, because one misread int shifts all
            // later values in the stream.
            if(parcel.readInt() != 0) {
                val size = parcel.readInt()
                allMetrics = ArrayList<Metric>(size)
                for(count in 0 until size)
                    allMetrics.add(Metric.CREATOR.createFromParcel(parcel))
            }
            if(parcel.readInt() != 0){
                val size = parcel.readInt()
               // Example: a map holding key 3 with two units arrives as the ints 1, 1, 3, 2,
               // followed by the two units.
               MetricsWithUnits = HashMap<Int, List<ReadingUnit>> (size)
                for(count in 0 until size) {
                    val key = parcel.readInt()
                    val nestedSize = parcel.readInt()
                    val list = ArrayList<ReadingUnit>(nestedSize)
                    for(nestedCount in 0 until nestedSize){
                        list.add(ReadingUnit.CREATOR.createFromParcel(parcel))
                    }
                    MetricsWithUnits[key] = list
                }
            }
            return ReadingFieldUnit(allMetrics, MetricsWithUnits)
        }

        override fun newArray(i: Int): Array<ReadingFieldUnit?> {
            return arrayOfNulls(i)
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReadingFieldUnit> = Creator()
    }
}
