/*
 * Packs a bottom-list entry (label, optional icon id, action and an extras Bundle) into a Parcel
 * and rebuilds it in the same field order.
 */
package com.cyvalix.mobile.cyvalixCore.model

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.cyvalix.mobile.cyvalixCore.Constants

data class BottomListItem(
        val displayName: String = "",
        val icon: Int? = null,
        val action: Constants.ItemAction = Constants.ItemAction.DEFAULT,
        val extras: Bundle = Bundle()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(displayName)
        if(icon == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(icon)
        }
        // The action travels as its enum constant name, so the reader's valueOf needs a constant
        // with exactly that name and throws IllegalArgumentException otherwise.
        parcel.writeString(action.name)
        parcel.writeBundle(extras)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BottomListItem> {
        override fun createFromParcel(parcel: Parcel): BottomListItem {
            return BottomListItem(
                parcel.readString()!!,
                parcel.run { if(readInt() == 0) null else readInt() },
                Constants.ItemAction.valueOf(parcel.readString()!!),
                parcel.readBundle(BottomListItem::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<BottomListItem?> {
            return arrayOfNulls(size)
        }
    }
}
