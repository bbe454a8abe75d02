/*
 * Describes one floor-plan marker with its desk type, booking state, employee name and department,
 * space category and capacity, in a form that can pass through an Android Parcel. writeToParcel
 * emits the fields in declaration order, and the Parcel constructor, called by CREATOR, reads them
 * back in exactly that order, so adding or reordering a field means changing both sides together.
 * Nullable lists carry a presence flag before their size, while reservationMap is always written
 * as a count followed by key and list pairs.
 */
package com.cyvalix.mobile.cyvalixPortal.floorplan.model

import android.os.Parcel
import android.os.Parcelable
import com.cyvalix.mobile.cyvalixCore.model.FacilityTimeSlot

data class CustomMarkerDetails(
    val id: Long,
    var name: String? = null,
    var deskTypeVal: String = DESKTYPE.NONE.name,
    var isDesk: Boolean = true,
    var roomname: String? = null,
    var timeSlots: List<FacilityTimeSlot>? = emptyList(),
    var bookedTimeSlots: List<Long>? = emptyList(),
    var reservationMap: HashMap<String, List<FacilityTimeSlot>> = hashMapOf(),
    var allowBooking: Boolean = true,
    var isReservable: Boolean = false,
    var empName: String? = null,
    var empDept: String? = null,
    var spaceCategory: String? = null,
    var capacity: Int = 0
) : Parcelable {
    /**
     * Positional arguments must line up with the primary constructor; booleans are read as Ints,
     * where any non-zero value becomes true, matching the 1 or 0 that writeToParcel stores.
     */
    constructor(source: Parcel) : this(
        source.readLong(),
        source.readString(),
        source.readString(),
        source.readInt() != 0,
        source.readString(),
        // A leading 0 marks a null list
        if (source.readInt() != 0) {
            mutableListOf<FacilityTimeSlot>().apply {
                // The size follows the presence flag, so an empty but non-null list is written as
                // 1 then 0 and comes back as an empty list, not as null.
                val timeSlotSize = source.readInt()
                for (i in 0 until timeSlotSize) {
                    add(source.readParcelable(CustomMarkerDetails::class.java.classLoader))
                }
            }
        } else null,
        if (source.readInt() != 0) {
            mutableListOf<Long>().apply {
                val bookedTimeSlotsSize = source.readInt()
                for (i in 0 until bookedTimeSlotsSize) {
                    add(source.readLong())
                }
            }
        } else null,
        HashMap<String, List<FacilityTimeSlot>>().apply {
            val size = source.readInt()
            for (i in 0 until size) {
                val key = source.readString()
                val value = ArrayList<FacilityTimeSlot>().apply {
                    val listSize = source.readInt()
                    for (j in 0 until listSize) {
                        add(source.readParcelable(CustomMarkerDetails::class.java.classLoader))
                    }
                }
                put(key, value)
            }
        },
        source.readInt() != 0,
        source.readInt() != 0,
        source.readString(),
        source.readString(),
        source.readString(),
        source.readInt()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeLong(id)
        writeString(name)
        writeString(deskTypeVal)
        writeInt((if (isDesk) 1 else 0))
        writeString(roomname)
        // For example, two time slots write 1, then 2, then two parcelables, while null writes a
        // single 0 and nothing else.
        if (timeSlots == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(timeSlots!!.size)
            timeSlots!!.forEach { writeParcelable(it, flags) }
        }
        if (bookedTimeSlots == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(bookedTimeSlots!!.size)
            bookedTimeSlots!!.forEach { writeLong(it) }
        }
        writeInt(reservationMap.size)
        reservationMap.forEach { entry ->
            writeString(entry.key)
            writeInt(entry.value.size)
            entry.value.forEach { timeSlot ->
                writeParcelable(timeSlot, flags)
            }
        }
        // Booleans go out as 1 or 0 so that the reader's non-zero test restores them.
        writeInt((if (allowBooking) 1 else 0))
        writeInt((if (isReservable) 1 else 0))
        writeString(empName)
        writeString(empDept)
        writeString(spaceCategory)
        writeInt(capacity)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomMarkerDetails> = object : Parcelable.Creator<CustomMarkerDetails> {
            override fun createFromParcel(source: Parcel): CustomMarkerDetails = CustomMarkerDetails(source)
            override fun newArray(size: Int): Array<CustomMarkerDetails?> = arrayOfNulls(size)
        }
    }
}
