/*
 * ModuleFilter holds one filter's field name, operator and value data, with most fields mutable so
 * they can be changed after construction, and makes it Parcelable. writeToParcel and
 * CREATOR.createFromParcel must use the same field order, because the Parcel carries only
 * positional values. Each nullable Int is written as a presence flag, and the value follows only
 * when the flag is set.
 */
package com.cyvalix.mobile.cyvalixCore.model

import android.os.Parcel
import android.os.Parcelable

data class ModuleFilter(
    val fieldName: String? = null,
    val operatorId: Int? = null,
    val operatorValue: String? = "",
    var values: List<String>? = emptyList(),
    var displayValues: List<String>? = emptyList(),
    var valueString: String? = null,
    var fieldId: Int? = null,
    var relatedOperatorId: Int? = null,
    var relatedFieldName: String? = null,
    var filterFieldName: String? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ModuleFilter> {
            override fun createFromParcel(parcel: Parcel): ModuleFilter {
                return ModuleFilter(
                    fieldName = parcel.readString(),
                    operatorId = if (parcel.readInt() == 0) null else parcel.readInt(),
                    operatorValue = parcel.readString(),
                    values = parcel.createStringArrayList(),
                    displayValues = parcel.createStringArrayList(),
                    valueString = parcel.readString(),
                    fieldId = if (parcel.readInt() == 0) null else parcel.readInt(),
                    relatedOperatorId = if (parcel.readInt() == 0) null else parcel.readInt(),
                    relatedFieldName = parcel.readString(),
                    filterFieldName = parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<ModuleFilter?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(fieldName)
            // nullable ints: 0 marks null, otherwise 1 followed by the value
            if (operatorId == null) writeInt(0) else {
                // operatorId is a val, so it smart-casts to Int here without the local copy used
                // for the var fields below.
                writeInt(1)
                writeInt(operatorId)
            }
            writeString(operatorValue)
            // writeStringList also accepts a null list, and createStringArrayList then returns
            // null, so a null list is kept distinct from an empty one.
            writeStringList(values)
            writeStringList(displayValues)
            writeString(valueString)
            // The local copy is needed because a mutable property cannot be smart-cast to Int
            // after the null check.
            val fieldId = fieldId
            if (fieldId == null) writeInt(0) else {
                writeInt(1)
                writeInt(fieldId)
            }
            val relatedOperatorId = relatedOperatorId
            if (relatedOperatorId == null) writeInt(0) else {
                writeInt(1)
                writeInt(relatedOperatorId)
            }
            writeString(relatedFieldName)
            writeString(filterFieldName)
        }
    }
}
