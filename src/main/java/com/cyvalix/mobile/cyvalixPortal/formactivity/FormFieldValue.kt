/*
 * Represents one selectable option of a form field, with its id, owning field id, display text,
 * visibility and ordering numbers. Instances come from JSON through fromJSONObject, from a Parcel,
 * or from the short constructor, and CustomFormFields keeps them in its enumValues list.
 */
package com.cyvalix.mobile.cyvalixPortal.formactivity

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONObject

class FormFieldValue() : Parcelable {
    var value: String? = null
    var id: Long = 0
    var fieldId: Long = 0
    var isVisible: Boolean = true
    var sequence: Int = 0
    var index: Int = 0

    /**
     * Reads in the same order writeToParcel writes: value, id, fieldId, visibility byte, sequence,
     * index.
     */
    constructor(parcel: Parcel) : this() {
        value = parcel.readString()
        id = parcel.readLong()
        fieldId = parcel.readLong()
        isVisible = parcel.readByte() != 0.toByte()
        sequence = parcel.readInt()
        index = parcel.readInt()
    }

    /**
     * Leaves fieldId, sequence and index at 0.
     */
    constructor(id: Long, value: String?, isVisible: Boolean) : this() {
        this.id = id
        this.value = value
        this.isVisible = isVisible
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
        parcel.writeLong(id)
        parcel.writeLong(fieldId)
        parcel.writeByte((if (isVisible) 1 else 0).toByte())
        parcel.writeInt(sequence)
        parcel.writeInt(index)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Overwrites all six fields and returns this; a missing "visible" key yields false here,
     * unlike the default of true.
     */
    fun fromJSONObject(fldObject: JSONObject): FormFieldValue {
        id = fldObject.optLong("id")
        fieldId = fldObject.optLong("fieldId")
        sequence = fldObject.optInt("sequence")
        index= fldObject.optInt("index")
        value = fldObject.optString("value")
        isVisible = fldObject.optBoolean("visible")
        return this
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<FormFieldValue> = object : Parcelable.Creator<FormFieldValue> {
            override fun createFromParcel(parcel: Parcel): FormFieldValue {
                return FormFieldValue(parcel)
            }

            override fun newArray(size: Int): Array<FormFieldValue?> {
                return arrayOfNulls(size)
            }
        }
    }


}
