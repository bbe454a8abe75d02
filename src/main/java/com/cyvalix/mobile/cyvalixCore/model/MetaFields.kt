/*
 * Holds metadata for one field (its type, operators, options, lookup module and applied filter)
 * and passes it between Android components as a Parcel. writeToParcel writes the properties in
 * constructor order, and createFromParcel reads them back by position in that same order, so any
 * change to one must be mirrored in the other. Each nullable non-string value is preceded by an
 * int flag, 0 for null and 1 for present, and the value itself is written only when present.
 */
package com.cyvalix.mobile.cyvalixCore.model

import android.os.Parcel
import android.os.Parcelable

import com.cyvalix.mobile.cyvalixCore.Constants
import kotlinx.parcelize.parcelableCreator

data class MetaFields(
    var dataTypeEnum: DatatypeEnum? = null,
    var disabled: Boolean? = null,
    var fieldId: Long? = null,
    var name: String? = "",
    var displayName: String? = "",
    var dataType: Constants.DataTypeEnum? = null,
    var operators: List<Operator>? = listOf(),
    var options: List<EnumOption>? = null,
    var lookupModule: LookupModule? = null,
    var appliedFilter: ModuleFilter? = null,
    var orderType: String? = null,
    var isSpecialType: Boolean? = null
) : Parcelable {

    /**
     * Mutates this instance instead of copying it, so every holder of the reference sees the new
     * values. Because these are constructor properties, the data-class equals and hashCode change
     * as well.
     */
    fun getMetaFields(displayName: String?, name: String?, appliedFilter: ModuleFilter?): MetaFields {
        this.displayName = displayName
        this.name = name
        this.appliedFilter = appliedFilter
        return this
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (dataTypeEnum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            dataTypeEnum?.writeToParcel(parcel, flags)
        }

        if (disabled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Booleans travel as ints, so disabled = false writes 1 then 0, while a null disabled
            // writes only 0.
            parcel.writeInt(if (disabled as Boolean) 1 else 0)
        }

        if (fieldId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(fieldId as Long)
        }

        // Strings carry no presence flag because writeString and readString handle null
        // themselves.
        parcel.writeString(name)
        parcel.writeString(displayName)

        if (dataType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Stored by constant name; reading uses valueOf, which throws if the name is not a
            // constant of Constants.DataTypeEnum.
            parcel.writeString(dataType?.name)
        }

        if (operators == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size precedes the elements so the reader can build a list of that length. An
            // empty list writes 1 then 0 and reads back as empty, not null.
            parcel.writeInt(operators!!.size)
            operators?.forEach { it.writeToParcel(parcel, flags) }
        }

        if (options == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(options!!.size)
            options?.forEach { it.writeToParcel(parcel, flags) }
        }

        if (lookupModule == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            lookupModule?.writeToParcel(parcel, flags)
        }

        if (appliedFilter == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            appliedFilter?.writeToParcel(parcel, flags)
        }

        parcel.writeString(orderType)

        if (isSpecialType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isSpecialType as Boolean) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MetaFields> {
        override fun createFromParcel(parcel: Parcel): MetaFields {
            return MetaFields(
                if (parcel.readInt() == 0) null else DatatypeEnum.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Constants.DataTypeEnum.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) {
                    // Each element is read from the current parcel position while the list fills,
                    // so the count must match what was written.
                    Operator.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) {
                    EnumOption.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) null else parcelableCreator<LookupModule>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ModuleFilter.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<MetaFields?> {
            return arrayOfNulls(size)
        }
    }
}
