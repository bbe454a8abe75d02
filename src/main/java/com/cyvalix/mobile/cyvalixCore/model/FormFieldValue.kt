/*
 * Holds one mutable value of a form field with its record id, field id, visibility, sequence and
 * index. An instance starts empty and can then be filled from a Parcel, from an id, value and
 * visibility, by copying another instance, or in place from a JSON object. writeToParcel and the
 * Parcel constructor share one field order, and CREATOR routes rebuilding through that
 * constructor.
 */
package com.cyvalix.mobile.cyvalixCore.model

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

    constructor(parcel: Parcel) : this() {
        value = parcel.readString()
        id = parcel.readLong()
        fieldId = parcel.readLong()
        // Visibility travels as a single byte, and any nonzero byte reads back as true.
        isVisible = parcel.readByte() != 0.toByte()
        sequence = parcel.readInt();
        index = parcel.readInt();
    }

    /**
     * fieldId, sequence and index keep their default of 0 here.
     */
    constructor(id: Long, value: String?, isVisible: Boolean) : this() {
        this.id = id
        this.value = value
        this.isVisible = isVisible
    }

    /**
     * Copies all six fields, so the two instances can then be changed independently.
     */
    constructor(formFieldValue: FormFieldValue) : this() {

        value = formFieldValue.value
        id = formFieldValue.id
        fieldId = formFieldValue.fieldId
        isVisible = formFieldValue.isVisible
        sequence = formFieldValue.sequence;
        index = formFieldValue.index;
    }

    /**
     * Overwrites this instance in place and returns it, so the result is never null. A missing key
     * gives 0 for the numbers and an empty string for value. A missing "visible" gives false,
     * unlike the field's default of true.
     */
    fun fromJSONObject(fldObject: JSONObject): FormFieldValue? {
        id = fldObject.optLong("id")
        fieldId = fldObject.optLong("fieldId")
        sequence = fldObject.optInt("sequence");
        index = fldObject.optInt("index");
        value = fldObject.optString("value")
        isVisible = fldObject.optBoolean("visible")
        return this

    }

    /**
     * The order here must match the Parcel constructor: value, id, fieldId, visibility byte,
     * sequence, index.
     */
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
