/*
 * Carries a module's metadata, defaulting unknown numbers to -1, flags to false and text to empty,
 * and flattens it to an Android Parcel by hand. writeToParcel emits each property in a fixed
 * sequence, and CREATOR.createFromParcel reads them back in exactly that sequence. Any added,
 * removed or reordered property must therefore change both methods together. Booleans travel as
 * ints, and the id list travels as a count followed by its elements.
 */
package com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixSummaryWidget.data.model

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
    val typeEnum: String? = ""
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(createdTime)
        parcel.writeInt(criteriaId)
        // Flags go out as 1 or 0, and the reader counts any nonzero int as true.
        parcel.writeInt(if(custom) 1 else 0)
        parcel.writeInt(dataInterval)
        // description and typeEnum may be null; writeString accepts null and readString gives it
        // back as null.
        parcel.writeString(description)
        parcel.writeString(displayName)
        // The size comes before the elements so the reader knows how many ints to consume; for
        // example, [4, 9] writes 2, 4, 9.
        parcel.writeInt(extendedModuleIds.size)
        for (i in extendedModuleIds) {
            parcel.writeInt(i)
        }
        parcel.writeInt(if(hideFromParents) 1 else 0)
        parcel.writeLong(moduleId)
        parcel.writeString(name)
        parcel.writeInt(orgId)
        parcel.writeInt(if(showAsView) 1 else 0)
        parcel.writeInt(if(stateFlowEnabled) 1 else 0)
        parcel.writeString(tableName)
        parcel.writeInt(if(trashEnabled) 1 else 0)
        parcel.writeInt(type)
        parcel.writeString(typeEnum)
    }

    /**
     * 0 signals that no file descriptors are among the flattened contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the creator through the static CREATOR field that this named companion object
     * produces.
     */
    companion object CREATOR : Parcelable.Creator<Module> {

        override fun createFromParcel(parcel: Parcel): Module {
            val createdTime = parcel.readLong()
            val criteriaId = parcel.readInt()
            val custom = parcel.readInt() != 0
            val dataInterval = parcel.readInt()
            val description = parcel.readString()
            val displayName = parcel.readString()
            val extendedModuleIds = arrayListOf<Int>()
            // A count of 0 reads nothing and leaves the list empty.
            repeat(parcel.readInt()) { extendedModuleIds.add(parcel.readInt()) }
            val hideFromParents = parcel.readInt() != 0
            val moduleId = parcel.readLong()
            val name = parcel.readString()
            val orgId = parcel.readInt()
            val showAsView = parcel.readInt() != 0
            val stateFlowEnabled = parcel.readInt() != 0
            val tableName = parcel.readString()
            val trashEnabled = parcel.readInt() != 0
            val type = parcel.readInt()
            val typeEnum = parcel.readString()

            // displayName, name and tableName are non-null properties, so !! throws
            // NullPointerException if the parcel held null in their slots.
            return Module(createdTime = createdTime,
                criteriaId = criteriaId,
                custom = custom,
                dataInterval  = dataInterval,
                description = description,
                displayName = displayName!!,
                extendedModuleIds = extendedModuleIds,
                hideFromParents = hideFromParents,
                moduleId = moduleId,
                name = name!!,
                orgId = orgId,
                showAsView = showAsView,
                stateFlowEnabled = stateFlowEnabled,
                tableName = tableName!!,
                trashEnabled = trashEnabled,
                type = type,
                typeEnum = typeEnum
            )
        }

        override fun newArray(size: Int): Array<Module?> {
            return arrayOfNulls(size)
        }
    }
}
