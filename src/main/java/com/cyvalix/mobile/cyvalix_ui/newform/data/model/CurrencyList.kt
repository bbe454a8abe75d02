/*
 * Carries a list of Currency values plus a widget id through an Android Parcel, written as a
 * count, each currency, then the id.
 */
package com.cyvalix.mobile.cyvalix_ui.newform.data.model

import android.os.Parcel
import android.os.Parcelable
import com.cyvalix.mobile.cyvalixCore.currency.model.Currency

data class CurrencyList(
    val data: List<Currency>,
    val widgetId: Int,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CurrencyList> {
            override fun createFromParcel(parcel: Parcel): CurrencyList {
                // Reads mirror the write order: the size prefix sets how many currencies to read
                // before the widget id, so a count of 0 reads none and goes straight to the id.
                return CurrencyList(
                    data = List(parcel.readInt()) {
                        parcel.readParcelable(CurrencyList::class.java.classLoader)
                    },
                    widgetId = parcel.readInt(),
                )
            }

            override fun newArray(size: Int): Array<CurrencyList?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(data.size)
        data.forEach { currency ->
            parcel.writeParcelable(currency, flags)
        }
        parcel.writeInt(widgetId)
    }
}
