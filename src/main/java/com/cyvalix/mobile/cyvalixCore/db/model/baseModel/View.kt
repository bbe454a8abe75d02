/*
 * Holds one view's ids, names and selection value as a mutable model that Android can pass in a
 * Parcel. withData refills an existing instance in place, and the Parcel constructor reads the
 * fields in the same order that writeToParcel writes them.
 */
package com.cyvalix.mobile.cyvalixCore.db.model.baseModel

import android.os.Parcel
import android.os.Parcelable

open class View(
        var viewId: Long = 0,
        var groupId: Long = 0,
        var viewName: String = "",
        var viewDisplayName: String = "",
        var selectedView: Int = 0,
) : Parcelable {

    /**
     * Sets every field and returns this same object as T. Because T is reified, the cast is
     * checked, so asking for a T that this object isn't throws ClassCastException.
     */
    internal inline fun <reified T : View> withData(id:Long,
                                     groupId: Long,
                                     viewName: String,
                                     viewDisplayName: String,
                                     isSelectedView: Int):T{

        this.viewId = id
        this.groupId = groupId
        this.viewName = viewName
        this.viewDisplayName = viewDisplayName
        this.selectedView = isSelectedView

        return this as T
    }

    /**
     * A null string read from the parcel becomes the text "null" here.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readLong(),
            parcel.readString().toString(),
            parcel.readString().toString(),
            parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(viewId)
        parcel.writeLong(groupId)
        parcel.writeString(viewName)
        parcel.writeString(viewDisplayName)
        parcel.writeInt(selectedView)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<View> {
        override fun createFromParcel(parcel: Parcel): View {
            return View(parcel)
        }

        override fun newArray(size: Int): Array<View?> {
            return arrayOfNulls(size)
        }
    }
}
