/*
 * Holds one enumerated option (field id, option id, index, display text, visibility) and lets
 * Android pass it between components through a Parcel. writeToParcel writes the fields in a fixed
 * order, and CREATOR reads them back in that same order. A change to one side must be matched on
 * the other. The copy constructor copies each property into a new instance, but index is assigned
 * by reference.
 */
package com.cyvalix.mobile.cyvalixCore.model

import android.os.Parcel
import android.os.Parcelable

data class EnumValue(
    var fieldId: Long? = -1,
    var id: Long? = -1,
    var index: Any? = null,
    var value: String? = null,
    var visible: Boolean? = null
) : Parcelable {


    constructor(enum: EnumValue) : this() {
        fieldId = enum.fieldId
        id = enum.id
        index = enum.index
        this.value = enum.value
        visible = enum.visible
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A nullable number is written as a presence flag, 0 for null or 1 followed by the value,
        // so a null survives the round trip instead of becoming -1.
        if (fieldId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(fieldId!!)
        }
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id!!)
        }
        // writeValue records the runtime type alongside index, which is why the reader must call
        // readValue with a class loader.
        parcel.writeValue(index)
        parcel.writeString(value)
        if (visible == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A Boolean becomes two ints: null gives 0, false gives 1,0 and true gives 1,1. On
            // reading, a flag of 1 means the next int is tested against 0.
            parcel.writeInt(if (visible!!) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EnumValue> = object : Parcelable.Creator<EnumValue> {
            override fun createFromParcel(parcel: Parcel): EnumValue {
                return EnumValue(if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readValue(EnumValue::class.java.classLoader),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<EnumValue?> {
                return arrayOfNulls(size)
            }
        }
    }

}
