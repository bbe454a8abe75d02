/*
 * Holds the metadata of one form field and lets it be sent between Android components through a
 * Parcel. The Parcel constructor reads values in exactly the order writeToParcel writes them. Each
 * nullable number, boolean, enum or Module is preceded by an int presence flag (0 for null, 1 for
 * present), while strings, the option list and the values list are written without a flag. Nested
 * Module objects use Module's own parcel format inside the same stream, and CREATOR gives the
 * framework access to the Parcel constructor.
 */
package com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixSummaryWidget.data.model

import android.os.Parcel
import android.os.Parcelable
import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.model.EnumValue

/**
 * Defaults such as -1 and "" apply only when Kotlin callers leave an argument out. The Parcel
 * constructor passes every argument, so a null that was written is read back as null.
 */
data class Field(
    val dataType: Int? = -1,
    val dataTypeEnum: String? = "",
    val default: Boolean? = false,
    val disabled: Boolean? = false,
    val displayName: String? = "",
    val displayType: Constants.FORM_DISPLAYTYPE? = null,
    val fieldId: Long? = -1,
    val id: Long? = -1,
    val mainField: Boolean? = false,
    val maxLength: Long? = -1,
    val module: Module? = null,
    val moduleId: Long? = -1,
    val name: String? = "",
    val tableName: String? = "",
    val trueVal: String? = "",
    val falseVal: String? = "",
    var visibleOptions: List<String> = listOf(),
    var values: List<EnumValue> = listOf(),
    val unit: String? = "",
    var lookupModule: Module? = null

) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.run {
            // Kotlin evaluates constructor arguments left to right, so each read here consumes the
            // parcel in the same order that writeToParcel filled it: first the flag, then the
            // payload if the flag is nonzero.
            if (readInt() == 0) null else readInt()
        },
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.run {
            // displayType travels as its enum constant name, and valueOf throws if that name
            // matches no constant of FORM_DISPLAYTYPE.
            if (readInt() == 0) null else Constants.FORM_DISPLAYTYPE.valueOf(readString()!!)
        },
        parcel.run {
            if (readInt() == 0) null else readLong()
        },
        parcel.run {
            if (readInt() == 0) null else readLong()
        },
        parcel.run {
            if (readInt() == 0) null else readInt() != 0
        },
        parcel.run {
            if (readInt() == 0) null else readLong()
        },
        parcel.run {
            // Module reads its own fields from the current parcel position, so its layout must
            // match Module.writeToParcel exactly.
            if (readInt() == 0) null else Module.CREATOR.createFromParcel(parcel)
        },
        parcel.run {
            if (readInt() == 0) null else readLong()
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList()!!,
        parcel.run {
            // The list is stored as a count followed by that many parcelable records. For example,
            // two values give the int 2 and then two records; a null record fails the !! check.
            val size = readInt()
            val list = ArrayList<EnumValue>(size)
            for (i in 0 until size) list.add(readParcelable<EnumValue>(Field::class.java.classLoader)!!)
            list
        },
        parcel.readString(),
        parcel.run {
            if (readInt() == 0) null else Module.CREATOR.createFromParcel(parcel)
        }
    )

    /**
     * Any field added here needs a matching read at the same position in the Parcel constructor,
     * or every later read is shifted.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            if (dataType == null) writeInt(0) else {
                writeInt(1)
                writeInt(dataType)
            }
            writeString(dataTypeEnum)
            if (default == null) writeInt(0) else {
                writeInt(1)
                // A boolean is written as 1 or 0 after its flag, so false becomes the pair (1, 0)
                // and null becomes a single 0.
                writeInt(if (default) 1 else 0)
            }
            if (disabled == null) writeInt(0) else {
                writeInt(1)
                writeInt(if (disabled) 1 else 0)
            }
            writeString(displayName)
            if (displayType == null) writeInt(0) else {
                writeInt(1)
                writeString(displayType.name)
            }
            if (fieldId == null) writeInt(0) else {
                writeInt(1)
                writeLong(fieldId)
            }
            if (id == null) writeInt(0) else {
                writeInt(1)
                writeLong(id)
            }
            if (mainField == null) writeInt(0) else {
                writeInt(1)
                writeInt(if (mainField) 1 else 0)
            }
            if (maxLength == null) writeInt(0) else {
                writeInt(1)
                writeLong(maxLength)
            }
            if (module == null) writeInt(0) else {
                writeInt(1)
                module.writeToParcel(this, flags)
            }
            if (moduleId == null) writeInt(0) else {
                writeInt(1)
                writeLong(moduleId)
            }
            writeString(name)
            writeString(tableName)
            writeString(trueVal)
            writeString(falseVal)
            // This is paired with createStringArrayList in the constructor, which is read with !!.
            writeStringList(visibleOptions)
            writeInt(values.size)
            values.forEach { writeParcelable(it, flags) }
            writeString(unit)
            // Inside parcel.run, this is the Parcel, so the property needs this@Field. Because
            // lookupModule is a var, it is copied to a local so that the null check smart-casts.
            val lookupModule = this@Field.lookupModule
            if (lookupModule == null) writeInt(0) else {
                writeInt(1)
                lookupModule.writeToParcel(this, flags)
            }
        }
    }

    /**
     * Returning 0 declares that the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A companion object named CREATOR becomes the static CREATOR field that Android looks up when
     * it recreates a Parcelable.
     */
    companion object CREATOR : Parcelable.Creator<Field> {
        override fun createFromParcel(parcel: Parcel): Field {
            return Field(parcel)
        }

        /**
         * The slots start as null and are filled by the caller.
         */
        override fun newArray(size: Int): Array<Field?> {
            return arrayOfNulls(size)
        }
    }

}
