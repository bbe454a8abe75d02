/*
 * Holds a menu's id, module name and optional Bundle, and implements Parcelable by hand.
 * writeToParcel and createFromParcel must use the same field order: the long id, then the module
 * name, then the bundle.
 */
package com.cyvalix.mobile.cyvalixPortal.pagebuilder.widgets.menuOptionBottomSheet

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import com.cyvalix.mobile.fc_base.fcWidget.BaseWidgetData

data class MenuDataModel(
    override var id: Long,
    var moduleName: String,
    var bundle: Bundle?
) : BaseWidgetData(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeLong(id)
            writeString(moduleName)
            writeBundle(bundle)
        }
    }

    companion object CREATOR : Parcelable.Creator<MenuDataModel> {
        override fun createFromParcel(parcel: Parcel): MenuDataModel {
            return MenuDataModel(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readBundle(MenuDataModel::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<MenuDataModel?> {
            return arrayOfNulls(size)
        }
    }
}
