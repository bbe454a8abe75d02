/*
 * Carries a map from strings to lists of Operator as a Parcelable. The parcel holds a 0/1 marker
 * for a null map, then the entry count, then for each entry the key, the list length and each
 * Operator written by itself. The private constructor reads this layout back in the same order.
 */
package com.cyvalix.mobile.cyvalixCore.model

import android.os.Parcel
import android.os.Parcelable

data class StringOperators(var operators: HashMap<String, List<Operator>>? = null) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            if (operators == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The count lets the reader size the map and know how many entries to read. An
                // empty map writes 1 followed by 0.
                writeInt(operators!!.size)
                operators!!.forEach { (key, list) ->
                    writeString(key)
                    writeInt(list.size)
                    list.forEach {
                        it.writeToParcel(dest, flags)
                    }
                }
            }
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StringOperators> {

            override fun createFromParcel(parcel: Parcel) = StringOperators(parcel)

            override fun newArray(size: Int): Array<StringOperators?> = arrayOfNulls(size)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else {
            val count = parcel.readInt()
            // keys are taken as read, even if the parcel holds a null string
            HashMap<String?, List<Operator>>(count).apply {
                repeat(count) {
                    // Arguments are evaluated left to right, so the key is read before the list
                    // length and its Operators, which matches the write order.
                    put(parcel.readString(), List<Operator>(parcel.readInt()) { Operator.CREATOR.createFromParcel(parcel) })
                }
            } as HashMap<String, List<Operator>>
        }
    )
}
