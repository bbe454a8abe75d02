/*
 * Module holds one module's metadata as an immutable data class and makes it Parcelable so it can
 * be passed through Android Parcels. writeToParcel writes the fields in a fixed order, and
 * CREATOR.createFromParcel reads them back in that same order. A Parcel stores no field names, so
 * any field added, removed or reordered must change both sides together. Booleans travel as 1 or 0
 * ints, and the id list travels as a count followed by that many ints.
 */
package com.cyvalix.mobile.cyvalixCore.model

import android.os.Parcel
import android.os.Parcelable

data class Module(
    val createdTime: Long = -1,
    val criteriaId: Int = -1,
    val custom: Boolean = false,
    val dataInterval: Int = -1,
    val description: String? = "",
    val displayName: String = "",
    val extendedModuleIds: List<Int> = emptyList(),
    val hideFromParents: Boolean = false,
    val moduleId: Long = -1,
    val name: String = "",
    val orgId: Int = -1,
    val showAsView: Boolean = false,
    val stateFlowEnabled: Boolean = false,
    val tableName: String = "",
    val trashEnabled: Boolean = false,
    val type: Int = -1,
    val typeEnum: String? = "",
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Module> {
            override fun createFromParcel(parcel: Parcel): Module {
                // displayName, name and tableName are read with !!, so a null string in those
                // slots throws NullPointerException, while description and typeEnum may come back
                // null.
                return Module(
                    createdTime = parcel.readLong(),
                    criteriaId = parcel.readInt(),
                    custom = parcel.readInt() != 0,
                    dataInterval = parcel.readInt(),
                    description = parcel.readString(),
                    displayName = parcel.readString()!!,
                    // size prefix followed by that many ints
                    extendedModuleIds = IntArray(parcel.readInt()).map { parcel.readInt() },
                    hideFromParents = parcel.readInt() != 0,
                    moduleId = parcel.readLong(),
                    name = parcel.readString()!!,
                    orgId = parcel.readInt(),
                    showAsView = parcel.readInt() != 0,
                    stateFlowEnabled = parcel.readInt() != 0,
                    tableName = parcel.readString()!!,
                    trashEnabled = parcel.readInt() != 0,
                    type = parcel.readInt(),
                    typeEnum = parcel.readString(),
                )
            }

            // Gives an array of null slots of the requested size for the framework to fill.
            override fun newArray(size: Int): Array<Module?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * 0 means the parcelled form holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeLong(createdTime)
            writeInt(criteriaId)
            // Read back as readInt() != 0, so any nonzero value becomes true.
            writeInt(if (custom) 1 else 0)
            writeInt(dataInterval)
            writeString(description)
            writeString(displayName)
            // For ids [4, 9] this writes 2, 4, 9; the reader builds IntArray(2) and maps each slot
            // to the next readInt, giving [4, 9].
            writeInt(extendedModuleIds.size)
            extendedModuleIds.forEach { writeInt(it) }
            writeInt(if (hideFromParents) 1 else 0)
            writeLong(moduleId)
            writeString(name)
            writeInt(orgId)
            writeInt(if (showAsView) 1 else 0)
            writeInt(if (stateFlowEnabled) 1 else 0)
            writeString(tableName)
            writeInt(if (trashEnabled) 1 else 0)
            writeInt(type)
            writeString(typeEnum)
        }
    }
}
