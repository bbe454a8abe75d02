/*
 * Holds lookup and filter options whose values may all be absent, and carries them through a
 * Parcel. Apart from lookupModuleName, each value is written as a presence flag followed by its
 * data, so an absent value keeps its null across the parcel. createFromParcel reads the values
 * back in the exact order writeToParcel wrote them.
 */
package com.cyvalix.mobile.cyvalixCore.model

import android.os.Parcel
import android.os.Parcelable

data class FormConfiguration(
        val filterValue : Int? = -1,
        val isFiltersEnabled : Boolean? = false,
        val lookupModuleName : String? = null,
        val skipSiteFilter : Boolean? = null,
        val showName : Boolean? = null,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nullable values are preceded by a presence flag
        dest.let {
            if (filterValue == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                // The null check smart-casts filterValue to Int here; the default of -1 is written
                // as 1 then -1.
                it.writeInt(filterValue)
            }
        }

        dest.let {
            if (isFiltersEnabled == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                // Booleans become an int after the flag, so null, false and true give three
                // distinct sequences: [0], [1,0] and [1,1].
                it.writeInt(if (isFiltersEnabled) 1 else 0)
            }
        }
        // The module name uses writeString's own null handling and sits between the second and
        // third flagged values, so the reader must read it at that position too.
        dest.writeString(lookupModuleName)

        dest.let {
            if (skipSiteFilter == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                it.writeInt(if (skipSiteFilter) 1 else 0)
            }

        }

        dest.let {
            if (showName == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                it.writeInt(if (showName) 1 else 0)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FormConfiguration> {
        override fun createFromParcel(parcel: Parcel): FormConfiguration {
            return FormConfiguration(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<FormConfiguration?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FormConfiguration> = Creator()
    }
}
