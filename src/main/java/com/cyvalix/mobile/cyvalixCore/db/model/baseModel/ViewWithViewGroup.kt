/*
 * Combines a view with its group's module and names, plus a selection value, into one mutable
 * model that Android can pass in a Parcel. Unlike View and ViewGroup, it carries no ids, only
 * names. withData refills it in place, and toString lists the fields one per line.
 */
package com.cyvalix.mobile.cyvalixCore.db.model.baseModel

import android.os.Parcel
import android.os.Parcelable

open class ViewWithViewGroup(
         var moduleName: String = "",
         var groupName: String = "",
         var groupDisplayName: String = "",
         var viewName: String = "",
         var viewDisplayName: String = "",
         var selectedView: Int = 0,
) : Parcelable {

    override fun toString(): String {
        return "{\n" +
                " moduleName : $moduleName\n" +
                " groupName : $groupName\n" +
                " groupDisplayName : $groupDisplayName\n" +
                " viewName : $viewName\n" +
                " viewDisplayName : $viewDisplayName\n" +
                " selectedView : $selectedView"
    }

    /**
     * Overwrites all six fields and returns this object as a checked, reified T, so the caller
     * gets the same instance back, ready for chaining.
     */
    inline fun <reified T : ViewWithViewGroup> withData(moduleName: String,
                                                  groupName: String,
                                                  groupDisplayName: String,
                                                  viewName: String,
                                                  viewDisplayName: String,
                                                  selectedView: Int):T{

        this.moduleName = moduleName
        this.groupName = groupName
        this.groupDisplayName = groupDisplayName
        this.viewName = viewName
        this.viewDisplayName = viewDisplayName
        this.selectedView = selectedView

        return this as T;
    }

    /**
     * Reads five strings, then an int, in the exact order that writeToParcel writes them.
     * Reordering either side would shift values into the wrong fields, and a null string becomes
     * the text "null".
     */
    constructor(parcel: Parcel) : this(
            parcel.readString().toString(),
            parcel.readString().toString(),
            parcel.readString().toString(),
            parcel.readString().toString(),
            parcel.readString().toString(),
            parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(moduleName)
        parcel.writeString(groupName)
        parcel.writeString(groupDisplayName)
        parcel.writeString(viewName)
        parcel.writeString(viewDisplayName)
        parcel.writeInt(selectedView)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Always unparcels as a plain ViewWithViewGroup, whatever subclass was written.
     */
    companion object CREATOR : Parcelable.Creator<ViewWithViewGroup> {
        override fun createFromParcel(parcel: Parcel): ViewWithViewGroup {
            return ViewWithViewGroup(parcel)
        }

        override fun newArray(size: Int): Array<ViewWithViewGroup?> {
            return arrayOfNulls(size)
        }
    }
}
