/*
 * Maps each DataTypeEnum to a list of Operator objects and flattens that map into a Parcel. The
 * writer emits a presence flag and the entry count. Then, for each entry, it writes the enum name,
 * the list size and each Operator through its own writeToParcel. The Creator rebuilds the map by
 * reading in the same sequence and hands each element to Operator.CREATOR.
 */
package com.cyvalix.mobile.cyvalixCore.model

import android.os.Parcel
import android.os.Parcelable
import com.cyvalix.mobile.cyvalixCore.Constants.DataTypeEnum

data class Operators (
        var operators: HashMap<DataTypeEnum, List<Operator>>? = null


) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (operators == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(operators!!.size)
            for (entry in operators!!.entries) {

                // Keys travel as enum names and are read back with DataTypeEnum.valueOf, which
                // throws if the name matches no constant.
                parcel.writeString(entry.key.name)

                val listSize = entry.value.size
                parcel.writeInt(listSize)
                for (operator in entry.value) {
                    operator.writeToParcel(parcel, flags)
                }
            }
        }
    }

    class Creator : Parcelable.Creator<Operators> {
        override fun createFromParcel(source: Parcel): Operators {
            var operators: HashMap<DataTypeEnum, List<Operator>>? = null
            if (source.readInt() != 0) {

                val hashSize = source.readInt()

                // The map is presized with the entry count. A count of 0 gives an empty map, not
                // null, because only the leading flag decides null.
                operators = HashMap<DataTypeEnum, List<Operator>>(hashSize)

                for (index in 0 until hashSize) {
                    val dataTypeEnum: DataTypeEnum = DataTypeEnum.valueOf(source.readString()!!)

                    val listSize = source.readInt()
                    val operatorList: MutableList<Operator> = ArrayList(listSize)

                    for (index in 0 until listSize) {
                        operatorList.add(Operator.CREATOR.createFromParcel(source))
                    }
                    operators.put(dataTypeEnum, operatorList)
                }
            }

            return Operators(operators)
        }

        override fun newArray(size: Int): Array<Operators?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Operators> = Creator()
    }

}
