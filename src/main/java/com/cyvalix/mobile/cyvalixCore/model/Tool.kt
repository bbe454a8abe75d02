/*
 * Holds a tool's id, issuing unit, rate, type, and current and ordered quantities with a cost, as
 * mutable fields, and makes it a Parcelable. Every field, including the nested ToolType, is
 * written as a 0/1 presence flag followed by the value when present. createFromParcel reads the
 * flags and values back in the same sequence. The nested ToolType is delegated to that type's own
 * writeToParcel and CREATOR, which must agree with each other for later fields to line up.
 */
package com.cyvalix.mobile.cyvalixCore.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The numeric defaults are zeros, not null, so a Tool built with defaults writes flag 1 and a zero
 * value for each numeric field.
 */
data class Tool(

    var id : Long? = 0,

    var issuingUnit: Int? = 0,

    var rate: Double? = 0.0,

    var toolType: ToolType? = null,

    var currentQuantity: Double? = 0.0,

    var quantity: Double? = 0.0,

    var cost: Double? = 0.0

 ) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int): kotlin.Unit = with(dest) {

        // The properties are var, so the null check does not smart-cast them. The !! asserts the
        // value after the when has ruled null out.
        when(id) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeLong(id!!)
            }
        }

        when(issuingUnit) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeInt(issuingUnit!!)
            }
        }

        when(rate) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeDouble(rate!!)
            }
        }

        when(toolType) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                // After flag 1, ToolType writes its own fields inline into the same parcel rather
                // than as a separate Parcelable record.
                toolType?.writeToParcel(dest, flags)
            }
        }

        when(currentQuantity) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeDouble(currentQuantity!!)
            }
        }

        when(quantity) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeDouble(quantity!!)
            }
        }

        when(cost) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeDouble(cost!!)
            }
        }


    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Tool> = object : Parcelable.Creator<Tool> {
            override fun createFromParcel(source: Parcel): Tool = Tool(

                source.run {
                    // Only a flag of 0 yields null. Any other flag value means that a value of the
                    // expected type follows.
                    when (readInt()) {
                        0 -> null
                        else -> readLong()
                    }
                },
                source.run {
                    when (readInt()) {
                        0 -> null
                        else -> readInt()
                    }
                },
                source.run {
                    when (readInt()) {
                        0 -> null
                        else -> readDouble()
                    }
                },
                source.run {
                    // Reading resumes right after ToolType's fields, so its reader must consume
                    // exactly what its writer produced.
                    when (readInt()) {
                        0 -> null
                        else -> ToolType.CREATOR.createFromParcel(source)
                    }
                },
                source.run {
                    when (readInt()) {
                        0 -> null
                        else -> readDouble()
                    }
                },
                source.run {
                    when (readInt()) {
                        0 -> null
                        else -> readDouble()
                    }
                },
                source.run {
                    when (readInt()) {
                        0 -> null
                        else -> readDouble()
                    }
                }
            )
            override fun newArray(size: Int): Array<Tool?> = arrayOfNulls(size)
        }
    }
}
