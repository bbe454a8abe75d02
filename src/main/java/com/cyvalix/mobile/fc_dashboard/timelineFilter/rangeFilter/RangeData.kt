/*
 * Holds the settings of one range slider filter and lets them travel in an Intent as a Parcelable.
 * writeToParcel and createFromParcel must use the same field order and types, because the parcel
 * holds no field names. The nullable initialRange is written as a presence flag, and when present
 * it is followed by a count and then the floats.
 */
package com.cyvalix.mobile.fc_dashboard.timelineFilter.rangeFilter

import android.os.Parcel
import android.os.Parcelable

import com.cyvalix.mobile.fc_base.fcWidget.BaseWidgetData

/**
 * Defaults are a step of 1, no preset thumbs and the switch off.
 */
data class RangeData(
    override var id : Long,
    val rangeSliderType : RangeSliderType,
    val title :String,
    val startRange : Float,
    val endRange : Float,
    val stepSize : Float = 1f,
    val initialRange : List<Float>? = null,
    val defaultSwitchState : Boolean = false,
) : BaseWidgetData(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        // The enum is stored by name and read back with valueOf, which throws
        // IllegalArgumentException for a name that matches no constant.
        parcel.writeString(rangeSliderType.name)
        parcel.writeString(title)
        parcel.writeFloat(startRange)
        parcel.writeFloat(endRange)
        parcel.writeFloat(stepSize)
        // For example, listOf(10f, 40f) writes 1, 2, 10f, 40f, while null writes only 0.
        if (initialRange == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(initialRange.size)
            initialRange.forEach { parcel.writeFloat(it) }
        }
        // The boolean is stored as an int, 1 for on and 0 for off.
        parcel.writeInt(if (defaultSwitchState) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that the Parcelable
     * framework looks up.
     */
    companion object CREATOR : Parcelable.Creator<RangeData> {
        override fun createFromParcel(parcel: Parcel): RangeData {
            return RangeData(
                id = parcel.readLong(),
                rangeSliderType = RangeSliderType.valueOf(parcel.readString()!!),
                title = parcel.readString()!!,
                startRange = parcel.readFloat(),
                endRange = parcel.readFloat(),
                stepSize = parcel.readFloat(),
                initialRange = if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    ArrayList<Float>(size).apply {
                        for (i in 0 until size) {
                            add(parcel.readFloat())
                        }
                    }
                },
                defaultSwitchState = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<RangeData?> {
            return arrayOfNulls(size)
        }
    }
}
