/*
 * Parcelable link between a view name, a module record id and a row id. withData overwrites all
 * three fields, defaulting to empty and zero, and returns this instance cast to the requested
 * subtype; parceling uses the same field order in both directions.
 */
package com.cyvalix.mobile.cyvalixCore.db.model.baseModel

import android.os.Parcel
import android.os.Parcelable

open class CrossRef(
    var viewName: String = "",
    var moduleDataID: Int = 0,
    var rowid: Int = 0
) : Parcelable {

    /**
     * Matches writeToParcel's order; a null view name reads back as the text "null".
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().toString(),
        parcel.readInt(),
        parcel.readInt()
    )

    @Suppress("UNCHECKED_CAST")
    internal inline fun <reified T : CrossRef> withData(
        viewName: String = "",
        moduleDataID: Int = 0,
        rowid: Int = 0
    ): T {
        this.viewName = viewName
        this.moduleDataID = moduleDataID
        this.rowid = rowid
        return this as T
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(viewName)
        parcel.writeInt(moduleDataID)
        parcel.writeInt(rowid)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CrossRef> {
        override fun createFromParcel(parcel: Parcel): CrossRef {
            return CrossRef(parcel)
        }

        override fun newArray(size: Int): Array<CrossRef?> {
            return arrayOfNulls(size)
        }
    }
}
