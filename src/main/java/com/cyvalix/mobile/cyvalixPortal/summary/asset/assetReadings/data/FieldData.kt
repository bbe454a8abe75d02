/*
 * Describes the metric behind an asset reading, with its name, unit, data type, boolean labels and
 * enum options, and flattens it into a Parcel for passing between Android components.
 * writeToParcel and createFromParcel must list the ten values in the same order.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.asset.assetReadings.data

import android.os.Parcel
import android.os.Parcelable

data class FieldData(

    val displayName: String ="",
    val unit: String ="",
    val fieldId: Long =-1L,
    val metricEnum: String ="",
    val name: String ="",
    val dataTypeEnum: String ="",
    val trueVal: String ="",
    val falseVal: String ="",
    val unitEnum: String ="",
    val visibleOptions: ArrayList<String> = arrayListOf()

): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
       with(parcel){
            writeString(displayName)
            writeString(unit)
            writeLong(fieldId)
            writeString(metricEnum)
            writeString(name)
            writeString(dataTypeEnum)
            writeString(trueVal)
            writeString(falseVal)
            writeString(unitEnum)
            // Writing the list last pairs with createStringArrayList on read; an empty list
            // round-trips as empty.
            writeStringList(visibleOptions)
        }
    }

    companion object CREATOR : Parcelable.Creator<FieldData> {

        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            FieldData(
                displayName = readString()!!,
                unit = readString()!!,
                fieldId = readLong(),
                metricEnum = readString()!!,
                name = readString()!!,
                dataTypeEnum = readString()!!,
                trueVal = readString()!!,
                falseVal = readString()!!,
                unitEnum = readString()!!,
                visibleOptions = createStringArrayList()!!
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<FieldData>(size)
    }

}
