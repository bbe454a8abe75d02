/*
 * Represents a bookable facility time slot with an id, start and end times and a price, and can be
 * sent through a Parcel. A slot comes either from the four-value constructor or from an empty
 * instance filled by fromJson, which reads the id and times from JSON but takes the price as an
 * argument. The Parcel constructor reads the fields in the same order writeToParcel writes them.
 * equals and hashCode use all four fields, so slots that are equal also hash alike.
 */
package com.cyvalix.mobile.cyvalixCore.model

import android.os.Parcel
import android.os.Parcelable
import com.cyvalix.mobile.cyvalixCore.auth.model.BaseModel
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.google.gson.JsonObject

class FacilityTimeSlot() : BaseModel(), Parcelable {
    /**
     * The default of -1 means the value has not been set yet by fromJson or a constructor.
     */
    var id: Long = -1L
    var slotStartTime: Long = -1L
    var slotEndTime: Long = -1L
    var pricePerSlot: Double = 0.0

    protected constructor(parcel: Parcel) : this() {
        id = parcel.readLong()
        slotStartTime = parcel.readLong()
        slotEndTime = parcel.readLong()
        pricePerSlot = parcel.readDouble()
    }

    constructor(id: Long, slotStartTime: Long, slotEndTime: Long, pricePerSlot: Double) : this() {
        this.id = id
        this.slotStartTime = slotStartTime
        this.slotEndTime = slotEndTime
        this.pricePerSlot = pricePerSlot
    }

    /**
     * The order of writes here must match the reads in the protected Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(slotStartTime)
        parcel.writeLong(slotEndTime)
        parcel.writeDouble(pricePerSlot)
    }

    /**
     * Changes this instance and returns it, so a call like FacilityTimeSlot().fromJson(obj, price)
     * creates and fills a slot in one expression.
     */
    fun fromJson(jsonObject: JsonObject, price: Double): FacilityTimeSlot {
        id = jsonObject.getLong("id")
        slotStartTime = jsonObject.getLong("slotStartTime")
        slotEndTime = jsonObject.getLong("slotEndTime")
        pricePerSlot = price
        return this
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FacilityTimeSlot

        if (id != other.id) return false
        if (slotStartTime != other.slotStartTime) return false
        if (slotEndTime != other.slotEndTime) return false
        if (pricePerSlot != other.pricePerSlot) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + slotStartTime.hashCode()
        result = 31 * result + slotEndTime.hashCode()
        result = 31 * result + pricePerSlot.hashCode()
        return result
    }

    /**
     * A companion object named CREATOR compiles to the static CREATOR field that Android looks up
     * to rebuild parcelled instances.
     */
    companion object CREATOR : Parcelable.Creator<FacilityTimeSlot> {
        override fun createFromParcel(parcel: Parcel): FacilityTimeSlot {
            return FacilityTimeSlot(parcel)
        }

        override fun newArray(size: Int): Array<FacilityTimeSlot?> {
            return arrayOfNulls(size)
        }
    }
}
