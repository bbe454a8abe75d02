/*
 * Describes one module field (display and data types, boolean labels, options, enum values, unit
 * and precision) as a Parcelable. writeToParcel and the Parcel constructor form a pair that writes
 * and reads each value in one fixed order, so any property change must be made in both. Nullable
 * numbers, booleans and the lookup module carry a presence flag, while strings use the Parcel's
 * own null handling.
 */
package com.cyvalix.mobile.cyvalixCore.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Defaults describe an unset field: id -1, an empty name, true for default and a decimal precision
 * of 2.
 */
data class Field(
    var id: Int = -1,
    var name: String = "",
    var displayName: String? = "",
    var displayType: String? = "",
    var displayTypeInt: Int? = -1,
    var dataType: Int? = -1,
    var dataTypeEnum: String? = "",
    var lookupModule: Module? = null,
    var default: Boolean? = true,
    var mainField: Boolean? = null,
    var trueVal: String? = "true",
    var falseVal: String? = "false",
    var visibleOptions: List<String> = listOf(),
    var values: List<EnumValue> = listOf(),
    var specialType: String? = null,
    var unit: String? = "",
    var unitId: Int? = 0,
    var metricEnum: String? = "",
    var decimalPrecision: Int? = 2
) : Parcelable {
    // Nullable values are stored as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else Module.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList()!!,
        ArrayList<EnumValue>().apply { (0..<parcel.readInt()).map { add(it,EnumValue.CREATOR.createFromParcel(parcel)) } },
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
    )

    /**
     * Copies every property, but values gets a new list built through EnumValue's copy
     * constructor, while lookupModule and visibleOptions still point at the same objects as the
     * source field.
     */
    constructor(field: Field) : this() {
        id = field.id
        name = field.name
        displayName =field.displayName
        displayType = field.displayType
        displayTypeInt = field.displayTypeInt
        dataType =field.dataType
        dataTypeEnum = field.dataTypeEnum
        lookupModule = field.lookupModule
        default = field.default
        mainField = field.mainField
        trueVal = field.trueVal
        falseVal = field.falseVal
        visibleOptions = field.visibleOptions
        values =  field.values.map { EnumValue(it) }
        specialType = field.specialType
        unit = field.unit
        unitId =field.unitId
        metricEnum = field.metricEnum
        decimalPrecision = field.decimalPrecision
    }

    /**
     * The Parcel holds no names, only positions, so this order must match the Parcel constructor
     * argument by argument or every later value is read into the wrong property.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(displayName)
        parcel.writeString(displayType)
        // For example, displayTypeInt 5 writes 1 then 5, while null writes a single 0 and the
        // reader then skips the second readInt.
        displayTypeInt?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        dataType?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        parcel.writeString(dataTypeEnum)
        lookupModule?.let { parcel.writeInt(1); it.writeToParcel(parcel, flags) } ?: parcel.writeInt(0)
        // Booleans become two ints: true writes 1,1, false writes 1,0 and null writes only 0; the
        // reader turns the second int back with != 0.
        default?.let { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } ?: parcel.writeInt(0)
        mainField?.let { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } ?: parcel.writeInt(0)
        parcel.writeString(trueVal)
        parcel.writeString(falseVal)
        parcel.writeStringList(visibleOptions)
        // The count goes first so the reader knows how many EnumValue entries follow; two values
        // write 2 and then each entry in list order.
        values.let { parcel.writeInt(it.size); it.forEach { v -> v.writeToParcel(parcel, flags) } }
        parcel.writeString(specialType)
        parcel.writeString(unit)
        unitId?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        parcel.writeString(metricEnum)
        decimalPrecision?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int = 0

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks up a
         * Parcelable's creator.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<Field> {
            override fun createFromParcel(parcel: Parcel): Field = Field(parcel)
            override fun newArray(size: Int): Array<Field?> = arrayOfNulls(size)
        }
    }
}
