/*
 * Holds a lookup field's data type, names and module ids, all nullable, and flattens them to an
 * Android Parcel by hand. writeToParcel puts a presence int before each nullable non-string
 * property: 0 for null, or 1 followed by the value otherwise. createFromParcel mirrors that
 * sequence through positional constructor arguments. String properties rely on Parcel's own null
 * handling, and the enum travels by its constant name.
 */
package com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixSummaryWidget.data.model

import android.os.Parcel
import android.os.Parcelable
import com.cyvalix.mobile.cyvalixCore.Constants.DataTypeEnum

data class ParentLookupField(
    val dataType: Int? = -1,
    val dataTypeEnum: DataTypeEnum? = null,
    val displayName: String? = "",
    val displayTypeInt: Int? = -1,
    val lookupModuleId: Long? = -1,
    val moduleId: Long? = -1,
    val name: String? = "",
    val id: Long? = -1
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // For example, a null dataType writes just 0, while 5 writes 1 then 5; the tag tells
            // the reader whether a value follows.
            if (dataType == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(dataType)
            }
            if (dataTypeEnum == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The constant is stored by name, so on reading, valueOf must find a DataTypeEnum
                // constant with this name.
                writeString(dataTypeEnum.name)
            }
            writeString(displayName)
            if (displayTypeInt == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(displayTypeInt)
            }
            if (lookupModuleId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(lookupModuleId)
            }
            if (moduleId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(moduleId)
            }
            writeString(name)
            if (id == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(id)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<ParentLookupField> {
        override fun createFromParcel(parcel: Parcel): ParentLookupField {
            return parcel.run {
                // Kotlin evaluates the arguments left to right in constructor order, so each tag
                // is read before its value. This sequence must stay aligned with writeToParcel.
                ParentLookupField(
                    if (readInt() == 0) null else readInt(),
                    if (readInt() == 0) null else DataTypeEnum.valueOf(readString()!!),
                    readString(),
                    if (readInt() == 0) null else readInt(),
                    if (readInt() == 0) null else readLong(),
                    if (readInt() == 0) null else readLong(),
                    readString(),
                    if (readInt() == 0) null else readLong()
                )
            }
        }

        override fun newArray(size: Int): Array<ParentLookupField?> {
            return arrayOfNulls(size)
        }
    }
}
