/*
 * Carries a cost entry's name, amount, type and id across Android Parcels, written and read as
 * string, double, int and long in that fixed order.
 */
package com.cyvalix.mobile.cyvalixCore.model

import android.os.Parcel
import android.os.Parcelable

data class WOCost(
	var name: String = "", var cost: Double = 0.0,
	var costType: Int = 0, var id: Long = -1
) : Parcelable {
	/**
	 * The !! throws if a null string is read; writeToParcel writes name, which is non-null.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readString()!!,
		parcel.readDouble(),
		parcel.readInt(),
		parcel.readLong()
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(name)
		parcel.writeDouble(cost)
		parcel.writeInt(costType)
		parcel.writeLong(id)
	}

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Naming the companion CREATOR gives the class the static CREATOR field Android looks up.
	 */
	companion object CREATOR : Parcelable.Creator<WOCost> {
		override fun createFromParcel(parcel: Parcel): WOCost {
			return WOCost(parcel)
		}

		override fun newArray(size: Int): Array<WOCost?> {
			return arrayOfNulls(size)
		}
	}
}
