/*
 * Carries an evaluation's ids, exchange rate and approval flag between Android components as a
 * Parcelable. The Parcel constructor reads the five values in the same order writeToParcel writes
 * them.
 */
package com.cyvalix.mobile.cyvalixPortal.flaggedEvent.list.model

import android.os.Parcel
import android.os.Parcelable

data class BureauEvaluation(
    val id: Int,
    val actionFormId: Int,
    val localId: Int,
    val exchangeRate: Int,
    val currentUserAuthorizedToApprove: Boolean
):Parcelable{
    /**
     * The Boolean travels as an int: writeToParcel stores 1 or 0, and any nonzero int reads back
     * as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(actionFormId)
        parcel.writeInt(localId)
        parcel.writeInt(exchangeRate)
        parcel.writeInt(if (currentUserAuthorizedToApprove) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<BureauEvaluation> {
        override fun createFromParcel(parcel: Parcel): BureauEvaluation {
            return BureauEvaluation(parcel)
        }

        override fun newArray(size: Int): Array<BureauEvaluation?> {
            return arrayOfNulls(size)
        }
    }

}
