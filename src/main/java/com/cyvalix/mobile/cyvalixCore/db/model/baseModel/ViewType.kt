/*
 * Describes a view type within a module as a mutable model that Android can pass in a Parcel. It
 * holds the type and view names along with their display names. withData refills the fields in
 * place, and writeToParcel and the Parcel constructor must agree on field order. toString prints
 * the fields one per line, and baseType exposes the object under its base static type.
 */
package com.cyvalix.mobile.cyvalixCore.db.model.baseModel

import android.os.Parcel
import android.os.Parcelable

open class ViewType(
         var id: Long = 0,
         var moduleName: String = "",
         var viewTypeName: String = "",
         var viewTypeDisplayName: String = "",
         var viewName: String = "",
         var viewDisplayName: String = "",
) : Parcelable {

    /**
     * The first four arguments default to 0 or empty text. A call that passes only viewName and
     * viewDisplayName therefore also clears the id, module and type names on this object.
     */
    inline fun <reified T : ViewType> withData(id:Long = 0,
                                         moduleName: String = "",
                                         viewTypeName: String = "",
                                         viewTypeDisplayName: String = "",
                                         viewName:String,
                                         viewDisplayName:String):T{

        this.id = id
        this.moduleName = moduleName
        this.viewTypeName = viewTypeName
        this.viewTypeDisplayName = viewTypeDisplayName
        this.viewName = viewName
        this.viewDisplayName = viewDisplayName

        return this as T
    }

    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString()) {
    }

    override fun toString(): String {
        return "{" +
                "id : $id\n" +
                " moduleName : $moduleName\n" +
                " viewTypeName : $viewTypeName\n" +
                " viewTypeDisplayName : $viewTypeDisplayName\n" +
                " viewName : $viewName\n" +
                " viewDisplayName : $viewDisplayName"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(moduleName)
        parcel.writeString(viewTypeName)
        parcel.writeString(viewTypeDisplayName)
        parcel.writeString(viewName)
        parcel.writeString(viewDisplayName)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Returns the same instance, typed as ViewType, which lets a subclass be handled as its base
     * type.
     */
    val baseType: ViewType
        get() = this

    companion object CREATOR : Parcelable.Creator<ViewType> {
        override fun createFromParcel(parcel: Parcel): ViewType {
            return ViewType(parcel)
        }

        override fun newArray(size: Int): Array<ViewType?> {
            return arrayOfNulls(size)
        }
    }
}
