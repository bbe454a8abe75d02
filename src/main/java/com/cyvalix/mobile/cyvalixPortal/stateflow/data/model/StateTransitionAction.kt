/*
 * Holds an optional id and action type for a state transition and makes it Parcelable, reading and
 * writing the same fields in the same order.
 */
package com.cyvalix.mobile.cyvalixPortal.stateflow.data.model

import android.os.Parcel
import android.os.Parcelable

data class StateTransitionAction(val id: Long? = null, val transitionActionType: String? = null) : Parcelable {

    /**
     * Reads fields in the exact order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
        parcel.run {
            // A leading 0 marks a missing id
            if (readInt() == 0) null else readLong()
        },
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // A flag int comes before the id so that a null id survives the round trip: null
            // writes only 0, while an id of 5 writes 1 and then 5.
            if (id == null) writeInt(0) else {
                writeInt(1)
                writeLong(id)
            }
            writeString(transitionActionType)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StateTransitionAction> {
        override fun createFromParcel(parcel: Parcel): StateTransitionAction {
            return StateTransitionAction(parcel)
        }

        override fun newArray(size: Int): Array<StateTransitionAction?> {
            return arrayOfNulls(size)
        }
    }
}
